package app.callbacks;

import android.annotation.SuppressLint;
import android.util.Log;

import com.belririo.talrenix.Activities.ResignationLetterActivity;

import v4.m_2;
import app.activeview.qc0;

/**
 * Reward callback for the resignation screen. It keeps no reference to the activity and only
 * writes a debug log.
 */
public class ResignationRewardListener implements m_2 {
    public ResignationRewardListener(ResignationLetterActivity resignationLetterActivity) {
    }

    @Override
    @SuppressLint("LongLogTag")
    public void a(qc0 reward) {
        Log.d("ResignationActivity", "The user earned the reward.");
    }
}
