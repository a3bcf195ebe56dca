// Stand-in for Google Mobile Ads' RewardedInterstitialAdLoadCallback
// (com.google.android.gms:play-services-ads), which no registry here serves.
package com.google.android.gms.ads.rewardedinterstitial;

import com.google.android.gms.ads.LoadAdError;

public abstract class RewardedInterstitialAdLoadCallback {
    public abstract void onAdLoaded(RewardedInterstitialAd ad);

    public abstract void onAdFailedToLoad(LoadAdError loadAdError);
}
