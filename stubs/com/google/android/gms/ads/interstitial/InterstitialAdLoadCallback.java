// Stand-in for Google Mobile Ads' InterstitialAdLoadCallback (com.google.android.gms:play-services-ads),
// which no registry here serves.
package com.google.android.gms.ads.interstitial;

import com.google.android.gms.ads.LoadAdError;

public abstract class InterstitialAdLoadCallback {
    public abstract void onAdLoaded(InterstitialAd ad);

    public abstract void onAdFailedToLoad(LoadAdError loadAdError);
}
