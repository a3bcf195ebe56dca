// Stand-in for Google Mobile Ads' LoadAdError (com.google.android.gms:play-services-ads), which
// doesn't resolve here: play-services-ads 25.5.0 is served, but not its play-services-ads-lite and
// -api. The stand-in's loads fail with it when no ad was filled.
package com.google.android.gms.ads;

public class LoadAdError extends AdError {
    public LoadAdError(String message) {
        super(message);
    }
}
