/*
 * Handles the load result of the cover-letter rewarded interstitial. A successful load stores the
 * ad on the activity, attaches CoverLetterFullScreenCallback and shows the ad at once with
 * CoverLetterRewardListener, so the PDF is produced later, on dismissal. A failed load clears the
 * ad and generates the PDF immediately, so the user is not blocked when no ad is available.
 */
package app.callbacks;

import android.util.Log;

import com.belririo.talrenix.Activities.CoverLetterActivity;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAd;
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAdLoadCallback;

public class CoverLetterRewardLoadCallback extends RewardedInterstitialAdLoadCallback {
    public final CoverLetterActivity activity;
    
    public CoverLetterRewardLoadCallback(CoverLetterActivity activity) { this.activity = activity; }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        Log.d("CoverLetterActivity", "onAdFailedToLoad: " + loadAdError.getMessage());
        this.activity.rewardedAd = null;
        // With no ad, no reward is required: the PDF is generated before the dialog is closed.
        activity.generateCoverLetterPdf();
        activity.dialog.dismiss();
    }

    @Override
    public void onAdLoaded(RewardedInterstitialAd ad) {
        Log.d("CoverLetterActivity", "onAdLoaded");
        activity.rewardedAd = ad;
        if (activity.rewardedAd == null) {
            Log.d("CoverLetterActivity", "The rewarded interstitial ad wasn't ready yet.");
            return;
        }
        // The full-screen callback is attached before show is called on the ad, so its events reach
        // the activity.
        activity.rewardedAd.setFullScreenContentCallback(new CoverLetterFullScreenCallback(activity));
        activity.rewardedAd.show(this.activity, new CoverLetterRewardListener(this.activity));
    }
}
