// Stand-in for Facebook Audience Network's banner AdView (com.facebook.android:audience-network-sdk),
// which no registry here serves. It is an empty view: a load fills nothing and shows nothing.
package com.facebook.ads;

import android.content.Context;
import android.view.View;

public class AdView extends View {
    public AdView(Context context, String placementId, AdSize adSize) {
        super(context);
    }

    // No ad is ever filled, so the banner stays empty.
    public void loadAd() {
    }
}
