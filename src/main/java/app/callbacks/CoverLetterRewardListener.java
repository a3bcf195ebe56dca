package app.callbacks;

import android.util.Log;

import com.belririo.talrenix.Activities.CoverLetterActivity;

import app.activeview.qc0;

public class CoverLetterRewardListener implements v4.m_2 {
    /**
     * The activity argument is not kept; this listener only logs.
     */
    public CoverLetterRewardListener(CoverLetterActivity activity) { }

    @Override
    public void a(qc0 rewardItem) {
        Log.d("CoverLetterActivity", "The user earned the reward.");
    }
}
