// Stand-in for Google Mobile Ads' FullScreenContentCallback (com.google.android.gms:play-services-ads),
// which no registry here serves. The stand-in never shows an ad, so none of these is called.
package com.google.android.gms.ads;

public abstract class FullScreenContentCallback {
    public void onAdDismissedFullScreenContent() {
    }

    public void onAdFailedToShowFullScreenContent(AdError adError) {
    }

    public void onAdShowedFullScreenContent() {
    }
}
