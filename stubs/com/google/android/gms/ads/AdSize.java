// Stand-in for Google Mobile Ads' AdSize (com.google.android.gms:play-services-ads), which doesn't
// resolve here: play-services-ads 25.5.0 is served, but not its play-services-ads-lite and -api. It
// only holds the banner size the app asks for.
package com.google.android.gms.ads;

import android.content.Context;

public final class AdSize {
    private final int width;
    private final int height;

    private AdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    // An anchored banner as wide as asked (in dp), at the standard banner height of 50 dp.
    public static AdSize getCurrentOrientationAnchoredAdaptiveBannerAdSize(Context context, int width) {
        return new AdSize(width, 50);
    }
}
