// Stand-in for Google Mobile Ads' AdLoader (com.google.android.gms:play-services-ads), which
// doesn't resolve here: play-services-ads 25.5.0 is served, but not its play-services-ads-lite and
// -api. A load fills no native ad, so the listener never hears of one.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.Log;

import com.google.android.gms.ads.nativead.NativeAd;

public class AdLoader {
    public final String adUnitId;

    public AdLoader(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void loadAd(AdRequest request) {
        Log.w("AdLoader", "No native ad was filled for " + adUnitId);
    }

    public static class Builder {
        public final String adUnitId;

        public Builder(Context context, String adUnitId) {
            this.adUnitId = adUnitId;
        }

        public Builder forNativeAd(NativeAd.OnNativeAdLoadedListener listener) {
            return this;
        }

        public AdLoader build() {
            return new AdLoader(adUnitId);
        }
    }
}
