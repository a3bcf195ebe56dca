// Stand-in for Google Mobile Ads' LoadAdError (com.google.android.gms:play-services-ads), which no
// registry here serves. The stand-in's loads fail with it when no ad was filled.
package com.google.android.gms.ads;

public class LoadAdError extends AdError {
    public LoadAdError(String message) {
        super(message);
    }
}
