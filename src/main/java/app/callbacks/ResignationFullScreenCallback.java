/*
 * Clears the resignation screen's interstitialAd once the ad appears, and dismisses the activity's
 * loading dialog again when the ad closes.
 */
package app.callbacks;

import com.google.android.gms.ads.FullScreenContentCallback;
import com.belririo.talrenix.Activities.ResignationLetterActivity;

public class ResignationFullScreenCallback extends FullScreenContentCallback {
    public final ResignationLetterActivity activity;

    public ResignationFullScreenCallback(ResignationLetterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        activity.loadingDialog.dismiss();
    }

    @Override
    public void onAdShowedFullScreenContent() {
        activity.interstitialAd = null;
    }
}
