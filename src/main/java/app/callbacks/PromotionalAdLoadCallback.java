/*
 * Load callback for a rewarded interstitial ad on the promotional letter screen. If loading fails,
 * the PDF is generated without the ad. If it loads, it is stored on the activity, given
 * PromotionalFullScreenCallback and shown with RewardEarnedListener, and those two decide whether
 * generation runs.
 */
package app.callbacks;

import android.util.Log;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAd;
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAdLoadCallback;
import com.belririo.talrenix.Activities.PromotionalLetterActivity;

public class PromotionalAdLoadCallback extends RewardedInterstitialAdLoadCallback {
    public final PromotionalLetterActivity activity;

    public PromotionalAdLoadCallback(PromotionalLetterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
        Log.d("PromotionalActivity", "onAdFailedToLoad: " + loadAdError.getMessage());
        activity.rewardedAd = null;
        activity.generateAndPreviewPdf();
        // The loading dialog closes only after generateAndPreviewPdf returns, so it stays up
        // during that call.
        activity.loadingDialog.dismiss();
    }

    @Override
    public void onAdLoaded(@NonNull RewardedInterstitialAd ad) {
        Log.d("PromotionalActivity", "onAdLoaded");
        // rewardedAd is set before any callback runs, because PromotionalFullScreenCallback clears it
        // when the ad closes.
        activity.rewardedAd = ad;
        if (ad == null) {
            Log.d("PromotionalActivity", "The rewarded interstitial ad wasn't ready yet.");
        } else {
            ad.setFullScreenContentCallback(new PromotionalFullScreenCallback(activity));
            activity.rewardedAd.show(activity, new RewardEarnedListener(activity));
        }
    }
}
