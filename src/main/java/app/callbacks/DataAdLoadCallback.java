/*
 * Loads an interstitial for DataActivity and shows it at once. On success the ad is stored, wired
 * to DataAdCallback and shown after the loading dialog is closed. On failure only the dialog is
 * closed, so the screen goes on without an ad.
 */
package app.callbacks;

import com.belririo.talrenix.Activities.DataActivity;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public class DataAdLoadCallback extends InterstitialAdLoadCallback {
    public final DataActivity activity;

    public DataAdLoadCallback(DataActivity activity) { this.activity = activity; }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        activity.loadingDialog.dismiss();
    }

    @Override
    public void onAdLoaded(InterstitialAd interstitialAd) {
        activity.interstitialAd = interstitialAd;
        // The full-screen callback is attached before show is called, so the activity gets that ad's
        // events.
        activity.interstitialAd.setFullScreenContentCallback(new DataAdCallback(this.activity));
        // The dialog is closed here before show, and DataAdCallback closes it again on dismissal.
        activity.loadingDialog.dismiss();
        if (activity.interstitialAd != null) {
            activity.interstitialAd.show(activity);
        }
    }
}
