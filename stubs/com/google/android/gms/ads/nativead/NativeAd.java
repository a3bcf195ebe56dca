// Stand-in for Google Mobile Ads' NativeAd (com.google.android.gms:play-services-ads), which no
// registry here serves. No native ad is ever filled, so no NativeAd ever exists.
package com.google.android.gms.ads.nativead;

public abstract class NativeAd {
    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd nativeAd);
    }

    public abstract String getHeadline();
}
