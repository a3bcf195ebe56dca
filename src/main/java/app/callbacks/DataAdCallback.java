/*
 * Clears DataActivity's interstitial reference as soon as the ad is on screen, and closes the
 * loading dialog when the user dismisses the ad.
 */
package app.callbacks;

import com.belririo.talrenix.Activities.DataActivity;
import com.google.android.gms.ads.FullScreenContentCallback;

public class DataAdCallback extends FullScreenContentCallback {
    public final DataActivity activity;

    public DataAdCallback(DataActivity activity) { this.activity = activity; }

    @Override
    public void onAdShowedFullScreenContent() {
        activity.interstitialAd = null;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        activity.loadingDialog.dismiss();
    }
}
