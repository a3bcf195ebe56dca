/*
 * Tracks the promotional screen's rewarded ad while on screen: the loading dialog closes once the
 * ad shows or fails to show, and rewardedAd is cleared when the ad closes or fails to show.
 */
package app.callbacks;

import android.util.Log;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.belririo.talrenix.Activities.PromotionalLetterActivity;

public class PromotionalFullScreenCallback extends FullScreenContentCallback {
    public final PromotionalLetterActivity activity;

    public PromotionalFullScreenCallback(PromotionalLetterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        activity.rewardedAd = null;
        Log.d("PromotionalActivity", "onAdDismissedFullScreenContent");
        if (activity.generating) {  // only if the user earned the reward.
            activity.generateAndPreviewPdf();
        } else {
            // Without the reward no PDF is generated; the toast is all the user gets.
            Toast.makeText(activity, "Watch ad to proceed!", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
        Log.d("PromotionalActivity", "onAdFailedToShowFullScreenContent: " + adError.getMessage());
        // A failure to show ends the flow with no PDF and no message beyond the log.
        activity.rewardedAd = null;
        activity.loadingDialog.dismiss();
    }

    @Override
    public void onAdShowedFullScreenContent() {
        activity.loadingDialog.dismiss();
        Log.d("PromotionalActivity", "onAdShowedFullScreenContent");
    }
}
