package app.callbacks;

import android.util.Log;

import com.belririo.talrenix.Activities.ResignationLetterActivity;
import k5.a_2;
import k5.b_2;
import v4.j_2;

public class RewardedInterstitialLoadCallback extends b_2 {
    public final ResignationLetterActivity activity;

    public RewardedInterstitialLoadCallback(ResignationLetterActivity activity) {
        this.activity = activity;
    }

    /**
     * On failure the stored ad is cleared and the PDF is still generated, so the user is never
     * blocked by a missing ad.
     */
    @Override
            public void a(j_2 loadAdError) {
                Log.d("ResignationActivity", "onAdFailedToLoad: " + loadAdError.b);
                activity.interstitialAd = null;
                // Just proceed without watching ad
                activity.generateResignationPdf();
                activity.loadingDialog.dismiss();
            }
            @Override
            public void b(Object loaded) {
                a_2 ad = (a_2) loaded;
                Log.d("ResignationActivity", "onAdLoaded");
                activity.interstitialAd = ad;

                // Only true when the loaded object itself was null, since it was just assigned.
                if (activity.interstitialAd == null) {
                    Log.d("ResignationActivity", "The rewarded interstitial ad wasn't ready yet.");
                } else {
                    // The full-screen callback is attached before the reward listener call, so its
                    // dismiss and error handlers cover what follows.
                    activity.interstitialAd.b(new RewardedFullScreenCallback(activity));
                    activity.interstitialAd.c(activity, new ResignationRewardListener(activity));
                }
            }
}
