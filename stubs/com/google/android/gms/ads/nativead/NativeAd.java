// Stand-in for Google Mobile Ads' NativeAd (com.google.android.gms:play-services-ads), which
// doesn't resolve here: play-services-ads 25.5.0 is served, but not its play-services-ads-lite and
// -api. No native ad is ever filled, so no NativeAd ever exists.
package com.google.android.gms.ads.nativead;

public abstract class NativeAd {
    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd nativeAd);
    }

    public abstract String getHeadline();
}
