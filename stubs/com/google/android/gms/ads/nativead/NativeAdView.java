// Stand-in for Google Mobile Ads' NativeAdView (com.google.android.gms:play-services-ads), which no
// registry here serves: a plain frame that layouts can hold.
package com.google.android.gms.ads.nativead;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class NativeAdView extends FrameLayout {
    public NativeAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
