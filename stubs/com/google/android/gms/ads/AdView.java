// Stand-in for Google Mobile Ads' banner AdView (com.google.android.gms:play-services-ads), which
// doesn't resolve here: play-services-ads 25.5.0 is served, but not its play-services-ads-lite and
// -api. It is an empty view: a load fills nothing and shows nothing.
package com.google.android.gms.ads;

import android.content.Context;
import android.widget.FrameLayout;

public class AdView extends FrameLayout {
    private String adUnitId;
    private AdSize adSize;

    public AdView(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdSize(AdSize adSize) {
        this.adSize = adSize;
    }

    // No ad is ever filled, so the banner stays empty.
    public void loadAd(AdRequest adRequest) {
    }
}
