// Stand-in for Google Mobile Ads' AdRequest (com.google.android.gms:play-services-ads), which
// doesn't resolve here: play-services-ads 25.5.0 is served, but not its play-services-ads-lite and
// -api. A request carries nothing: the stand-in never fills an ad.
package com.google.android.gms.ads;

public class AdRequest {
    protected AdRequest(Builder builder) {
    }

    public static class Builder {
        public AdRequest build() {
            return new AdRequest(this);
        }
    }
}
