// Stand-in for Facebook Audience Network's banner AdView (com.facebook.android:audience-network-sdk),
// which is served, but whose dependencies don't resolve. It is an empty frame: a load fills nothing,
// so it takes no room and shows nothing.
package com.facebook.ads;

import android.content.Context;
import android.widget.FrameLayout;

public class AdView extends FrameLayout {
    public AdView(Context context, String placementId, AdSize adSize) {
        super(context);
    }

    // No ad is ever filled, so the banner stays empty.
    public void loadAd() {
    }

    // Nothing was loaded, so there is nothing to release.
    public void destroy() {
    }
}
