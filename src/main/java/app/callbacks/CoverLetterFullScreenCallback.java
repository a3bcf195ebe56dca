/*
 * Reacts to the full-screen lifecycle of the cover-letter rewarded interstitial. Showing the ad,
 * or failing to show it, closes the activity's loading dialog. On dismissal the PDF is generated
 * only if CoverLetterRewardListener has already set adsShown; otherwise the user is told to watch
 * the ad.
 */
package app.callbacks;

import android.util.Log;
import android.widget.Toast;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.belririo.talrenix.Activities.CoverLetterActivity;

public class CoverLetterFullScreenCallback extends FullScreenContentCallback {
    public final CoverLetterActivity activity;
    
    public CoverLetterFullScreenCallback(CoverLetterActivity activity) { this.activity = activity; }

    @Override
    public void onAdDismissedFullScreenContent() {
        // Cleared on every dismissal, whether or not the reward was earned.
        activity.rewardedAd = null;
        Log.d("CoverLetterActivity", "onAdDismissedFullScreenContent");
        // adsShown is false when the ad was closed before the reward fired, and then no PDF is
        // made.
        if (activity.adsShown) {
            activity.generateCoverLetterPdf();
        } else {
            Toast.makeText(this.activity, "Watch ad to proceed!", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        Log.d("CoverLetterActivity", "onAdFailedToShowFullScreenContent: " + adError.getMessage());
        // Dropping rewardedAd makes a later attempt load a new ad.
        activity.rewardedAd = null;
        activity.dialog.dismiss();
    }

    @Override
    public void onAdShowedFullScreenContent() {
        activity.dialog.dismiss();
        Log.d("CoverLetterActivity", "onAdShowedFullScreenContent");
    }
}
