/*
 * Serves the main screen as both the native ad load listener and the drawer item handler, working
 * through MainActivity's views and fields. Most drawer items reuse MainMenuClickListener or
 * MainOptionsClickListener by calling onClick with a null view, so analytics match the buttons.
 */
package app.callbacks;

import android.content.Intent;
import android.view.MenuItem;
import android.widget.FrameLayout;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.material.navigation.NavigationView;
import com.belririo.talrenix.Activities.MainActivity;
import com.belririo.talrenix.Activities.Templates;
import com.belririo.talrenix.R;

import ads.NativeAdBinder;

public final class MainNativeAdListener implements NavigationView.OnNavigationItemSelectedListener, NativeAd.OnNativeAdLoadedListener {
    public final MainActivity activity;

    public MainNativeAdListener(MainActivity activity, int index) {
        this.activity = activity;
    }

    @Override
    public void onNativeAdLoaded(NativeAd nativeAd) {
        FrameLayout adPlaceholder = activity.findViewById(R.id.fl_adplaceholder);
        // The ad layout is inflated without a parent and attached later, so NativeAdBinder fills
        // its views before it is added.
        NativeAdView adView = (NativeAdView) activity.getLayoutInflater().inflate(R.layout.small_native_ad_view, null, false);
        NativeAdBinder.bind(nativeAd, adView);
        // Clearing the frame first means a later ad replaces the earlier one instead of stacking.
        adPlaceholder.removeAllViews();
        adPlaceholder.addView(adView);
    }

    /**
     * Each drawer item runs the action of the button or dialog it names, then the drawer closes.
     * The sample CV opens Templates with no template, so it shows the built-in sample.
     */
    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        // An id not in this chain does nothing except close the drawer below.
        int id = item.getItemId();
        if (id == R.id.nav_create_cv) {
            new MainMenuClickListener(activity, 2).onClick(null);
        } else if (id == R.id.nav_cover_letter) {
            // MainOptionsClickListener action 2 opens CoverLetterActivity with id 2.
            new MainOptionsClickListener(activity, 2).onClick(null);
        } else if (id == R.id.nav_resignation_letter) {
            new MainMenuClickListener(activity, 3).onClick(null);
        } else if (id == R.id.nav_promotional_letter) {
            new MainOptionsClickListener(activity, 3).onClick(null);
        } else if (id == R.id.nav_interview) {
            new MainMenuClickListener(activity, 4).onClick(null);
        } else if (id == R.id.nav_downloads) {
            new MainMenuClickListener(activity, 0).onClick(null);
        } else if (id == R.id.nav_sample_cv) {
            activity.analytics.logEvent("options screen : sample cv clicked");
            activity.startActivity(new Intent(activity, Templates.class));
        } else if (id == R.id.nav_premium) {
            // MainOptionsClickListener action 0 opens InAppActivity.
            new MainOptionsClickListener(activity, 0).onClick(null);
        } else if (id == R.id.nav_language) {
            activity.showLanguageDialog();
        } else if (id == R.id.nav_rate) {
            activity.showRateDialog();
        } else if (id == R.id.nav_feedback) {
            activity.sendMail();
        }
        activity.drawerLayout.closeDrawer(activity.drawerView);
        // Returning true marks the item as handled, so the navigation view shows it as selected.
        return true;
    }

}
