package ads;

import android.widget.TextView;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;

/**
 * Fills the small native ad view (small_native_ad_view) with a loaded ad: its headline, and the ad
 * registered with the view so that its clicks and impressions count.
 */
public final class NativeAdBinder {
    public static void bind(NativeAd nativeAd, NativeAdView adView) {
        TextView headline = new TextView(adView.getContext());
        headline.setText(nativeAd.getHeadline());
        adView.removeAllViews();
        adView.addView(headline);
        adView.setHeadlineView(headline);
        adView.setNativeAd(nativeAd);
    }
}
