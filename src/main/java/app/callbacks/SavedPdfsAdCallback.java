/*
 * Clears SavedPdfs' interstitial reference once the ad is on screen, and closes the loading dialog
 * when the user dismisses the ad.
 */
package app.callbacks;

import com.belririo.talrenix.Activities.SavedPdfs;
import com.google.android.gms.ads.FullScreenContentCallback;

public class SavedPdfsAdCallback extends FullScreenContentCallback {
    public final SavedPdfs activity;

    public SavedPdfsAdCallback(SavedPdfs activity) { this.activity = activity; }

    @Override
    public void onAdShowedFullScreenContent() {
        activity.interstitialAd = null;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        activity.loadingDialog.dismiss();
    }
}
