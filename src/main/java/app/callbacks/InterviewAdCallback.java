package app.callbacks;

import com.belririo.talrenix.Activities.InterviewQuestionsActivity;

public class InterviewAdCallback extends v4.i_2 {
    public final InterviewQuestionsActivity activity;

    public InterviewAdCallback(InterviewQuestionsActivity activity) { this.activity = activity; }

    @Override
    public void c() {
        activity.interstitialAd = null;
    }

    @Override
    public void a() {
        // The activity closes from this callback rather than directly.
        activity.finish();
    }
}
