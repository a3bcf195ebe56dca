package app.callbacks;

import com.belririo.talrenix.Activities.InterviewQuestionsActivity;

public class InterviewAdLoadCallback extends d5.b_2 {
    public final InterviewQuestionsActivity activity;

    public InterviewAdLoadCallback(InterviewQuestionsActivity activity) { this.activity = activity; }

    /**
     * Load failures are ignored, and interstitialAd keeps its earlier value.
     */
    @Override
    public void a(v4.j_2 loadAdError) {
    }

    @Override
    public void b(Object obj) {
        // Unlike the other load callbacks, this one never calls d. The ad is only stored and given
        // its callback.
        activity.interstitialAd = (d5.a_2) obj;
        activity.interstitialAd.b(new InterviewAdCallback(activity));

    }
}
