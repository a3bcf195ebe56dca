package app.callbacks;

import android.widget.FrameLayout;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.material.navigation.NavigationView;
import com.belririo.talrenix.Activities.MainActivity;
import com.belririo.talrenix.R;

import ads.NativeAdBinder;

/**
 * Fills the small native ad slot on the main screen each time an ad loads.
 */
public final class MainNativeAdListener implements NavigationView.OnNavigationItemSelectedListener, NativeAd.OnNativeAdLoadedListener {
    public final MainActivity activity;

    public MainNativeAdListener(MainActivity activity, int index) {
        this.activity = activity;
    }

    @Override
    public void onNativeAdLoaded(NativeAd nativeAd) {
        FrameLayout adPlaceholder = (FrameLayout) activity.findViewById(R.id.fl_adplaceholder);
        NativeAdView adView = (NativeAdView) activity.getLayoutInflater().inflate(R.layout.small_native_ad_view, null, false);
        NativeAdBinder.populate(nativeAd, adView);
        // Old children are removed first, so a later load replaces the ad rather than stacking a
        // second one.
        adPlaceholder.removeAllViews();
        adPlaceholder.addView(adView);
    }

}
