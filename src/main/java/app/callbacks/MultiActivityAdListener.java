/*
 * Serves two unrelated callbacks from one class: native ad loads for DataActivity or
 * PromotionalLetterActivity, and the in-app update check result for MainActivity. Each constructor
 * records its argument in target together with a fixed index. onNativeAdLoaded uses index to
 * choose the activity whose placeholder frame shows the ad, while onSuccess treats target as
 * MainActivity in every case. An instance must therefore be registered only for the callback its
 * constructor matches.
 */
package app.callbacks;

import android.content.IntentSender;
import android.widget.FrameLayout;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateOptions;
import com.google.android.play.core.install.model.AppUpdateType;
import com.google.android.play.core.install.model.UpdateAvailability;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.belririo.talrenix.Activities.DataActivity;
import com.belririo.talrenix.Activities.MainActivity;
import com.belririo.talrenix.Activities.PromotionalLetterActivity;
import com.belririo.talrenix.R;

import ads.NativeAdBinder;

/**
 * Consolidates AdMob native-ad load callbacks across multiple activities
 * (DataActivity, PromotionalLetterActivity) and handles MainActivity's update check result.
 */
public final class MultiActivityAdListener implements NativeAd.OnNativeAdLoadedListener, OnSuccessListener<AppUpdateInfo> {

    /**
     * Cast per callback: DataActivity or PromotionalLetterActivity for native ads, MainActivity
     * for onSuccess.
     */
    public final Object target;
    /**
     * 0 DataActivity, 1 MainActivity, 2 PromotionalLetterActivity; onSuccess ignores it.
     */
    public final int index;

    @Override
    public void onNativeAdLoaded(NativeAd unifiedNativeAd) {
        // Only index 0 has its own branch; any other index falls to the default branch, which
        // expects a PromotionalLetterActivity target (index 2).
        switch (index) {
            case 0: {
                DataActivity self = (DataActivity) target;
                FrameLayout adFrame = self.findViewById(R.id.fl_adplaceholder);
                NativeAdView adView = (NativeAdView) self.getLayoutInflater()
                        .inflate(R.layout.small_native_ad_view, null);
                // The ad is bound to the detached view first, and then the frame is emptied, so a
                // new ad replaces any earlier one rather than stacking beside it.
                NativeAdBinder.bind(unifiedNativeAd, adView);
                adFrame.removeAllViews();
                adFrame.addView(adView);
                break;
            }
            default: {
                PromotionalLetterActivity self = (PromotionalLetterActivity) target;
                FrameLayout adFrame = self.findViewById(R.id.fl_adplaceholder);
                NativeAdView adView = (NativeAdView) self.getLayoutInflater()
                        .inflate(R.layout.small_native_ad_view, null);
                NativeAdBinder.bind(unifiedNativeAd, adView);
                adFrame.removeAllViews();
                adFrame.addView(adView);
                break;
            }
        }
    }

    @Override
    public void onSuccess(AppUpdateInfo result) {
        MainActivity self = (MainActivity) target;
        // Any availability other than UPDATE_AVAILABLE, or UPDATE_AVAILABLE with neither flow type
        // allowed, does nothing.
        // With UPDATE_AVAILABLE, start the IMMEDIATE flow if allowed, otherwise the FLEXIBLE flow (request code 56).
        if (result.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE && result.isUpdateTypeAllowed(AppUpdateOptions.defaultOptions(AppUpdateType.IMMEDIATE))) {
            // IMMEDIATE takes precedence, so when both types are allowed only this flow starts.
            // Unlike the FLEXIBLE branch, it uses the AppUpdateOptions overload with asset pack
            // deletion allowed.
            self.appUpdateManager.startUpdateFlow(result, self, AppUpdateOptions.newBuilder(AppUpdateType.IMMEDIATE).setAllowAssetPackDeletion(true).build());
        } else if (result.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE && result.isUpdateTypeAllowed(AppUpdateOptions.defaultOptions(AppUpdateType.FLEXIBLE))) {
            try {
                // This overload returns its outcome through the activity's result handling and can
                // throw SendIntentException.
                self.appUpdateManager.startUpdateFlowForResult(result, AppUpdateType.FLEXIBLE, self, 56);
            } catch (IntentSender.SendIntentException e) {
                // A failed launch is only logged; no retry or fallback follows.
                e.printStackTrace();
            }
        }
    }

    public MultiActivityAdListener(DataActivity target) {
        this.index = 0;
        this.target = target;
    }

    public MultiActivityAdListener(MainActivity target) {
        this.index = 1;
        this.target = target;
    }

    public MultiActivityAdListener(PromotionalLetterActivity target) {
        this.index = 2;
        this.target = target;
    }
}
