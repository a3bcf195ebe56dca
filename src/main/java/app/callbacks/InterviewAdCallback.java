/*
 * Drops InterviewQuestionsActivity's interstitial reference once the ad appears, and finishes the
 * activity when the user dismisses the ad, so closing the ad also leaves the screen.
 */
package app.callbacks;

import com.belririo.talrenix.Activities.InterviewQuestionsActivity;
import com.google.android.gms.ads.FullScreenContentCallback;

public class InterviewAdCallback extends FullScreenContentCallback {
    public final InterviewQuestionsActivity activity;

    public InterviewAdCallback(InterviewQuestionsActivity activity) { this.activity = activity; }

    @Override
    public void onAdShowedFullScreenContent() {
        activity.interstitialAd = null;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        activity.finish();
    }
}
