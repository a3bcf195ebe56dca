/*
 * Handles the result of loading a rewarded interstitial ad for ResignationLetterActivity. A failed
 * load clears the activity's ad, generates the PDF without any ad and closes the loading dialog. A
 * successful load stores the ad, attaches a RewardedFullScreenCallback and shows the ad at once
 * with a ResignationRewardListener, so PDF generation then rests on that callback's dismissal
 * handling.
 */
package app.callbacks;

import android.util.Log;

import com.belririo.talrenix.Activities.ResignationLetterActivity;
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAd;
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAdLoadCallback;
import com.google.android.gms.ads.LoadAdError;

public class RewardedInterstitialLoadCallback extends RewardedInterstitialAdLoadCallback {
    public final ResignationLetterActivity activity;

    public RewardedInterstitialLoadCallback(ResignationLetterActivity activity) {
        this.activity = activity;
    }

    @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                Log.d("ResignationActivity", "onAdFailedToLoad: " + loadAdError.getMessage());
                activity.rewardedAd = null;
                // Just proceed without watching ad
                activity.generateResignationPdf();
                activity.loadingDialog.dismiss();
            }
            @Override
            public void onAdLoaded(RewardedInterstitialAd ad) {
                Log.d("ResignationActivity", "onAdLoaded");
                activity.rewardedAd = ad;

                // The ad was stored on the line above, so this branch is taken only when the SDK
                // hands back a null ad.
                if (activity.rewardedAd == null) {
                    Log.d("ResignationActivity", "The rewarded interstitial ad wasn't ready yet.");
                } else {
                    // The content callback is attached before show() so that dismissal and
                    // show-failure events reach it.
                    activity.rewardedAd.setFullScreenContentCallback(new RewardedFullScreenCallback(activity));
                    activity.rewardedAd.show(activity, new ResignationRewardListener(activity));
                }
            }
}
