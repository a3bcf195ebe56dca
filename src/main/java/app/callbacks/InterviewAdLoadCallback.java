/*
 * Stores a loaded interstitial on InterviewQuestionsActivity and attaches InterviewAdCallback, but
 * does not show it here; a failed load does nothing and leaves interstitialAd as it was.
 */
package app.callbacks;

import com.belririo.talrenix.Activities.InterviewQuestionsActivity;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public class InterviewAdLoadCallback extends InterstitialAdLoadCallback {
    public final InterviewQuestionsActivity activity;

    public InterviewAdLoadCallback(InterviewQuestionsActivity activity) { this.activity = activity; }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
    }

    @Override
    public void onAdLoaded(InterstitialAd interstitialAd) {
        activity.interstitialAd = interstitialAd;
        // Because this callback finishes the activity on dismissal, showing the stored ad later
        // also ends the screen.
        activity.interstitialAd.setFullScreenContentCallback(new InterviewAdCallback(activity));

    }
}
