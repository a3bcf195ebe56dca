/*
 * Reacts to the full-screen lifecycle of a rewarded ad shown over ResignationLetterActivity,
 * working directly on that activity's public fields. Dismissal and show failure both clear the
 * activity's rewardedAd reference. Showing the ad and failing to show it both close the loading
 * dialog. Dismissal then either generates the resignation PDF or prompts the user.
 */
package app.callbacks;

import android.util.Log;
import android.widget.Toast;

import com.belririo.talrenix.Activities.ResignationLetterActivity;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

public class RewardedFullScreenCallback extends FullScreenContentCallback {
    public final ResignationLetterActivity activity;

    public RewardedFullScreenCallback(ResignationLetterActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onAdDismissedFullScreenContent() {
        activity.rewardedAd = null;
        Log.d("ResignationActivity", "onAdDismissedFullScreenContent");
        // The PDF is produced only when the activity's adLoaded flag is true at dismissal;
        // otherwise the user gets a short toast and no PDF is made.
        if (activity.adLoaded) {
            activity.generateResignationPdf();
        } else {
            Toast.makeText(activity, "Watch ad to proceed!", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        Log.d("ResignationActivity", "onAdFailedToShowFullScreenContent: " + adError.getMessage());
        activity.rewardedAd = null;
        activity.loadingDialog.dismiss();
    }

    @Override
    public void onAdShowedFullScreenContent() {
        activity.loadingDialog.dismiss();
        Log.d("ResignationActivity", "onAdShowedFullScreenContent");
    }
}
