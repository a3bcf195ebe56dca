// Stand-in for Facebook Audience Network's AdSize (com.facebook.android:audience-network-sdk), which
// is served, but whose dependencies don't resolve.
package com.facebook.ads;

public final class AdSize {
    public static final AdSize BANNER_HEIGHT_50 = new AdSize();

    private AdSize() {
    }
}
