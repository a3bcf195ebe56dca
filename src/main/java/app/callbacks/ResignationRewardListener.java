package app.callbacks;

import android.annotation.SuppressLint;
import android.util.Log;

import com.belririo.talrenix.Activities.ResignationLetterActivity;

import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;

/**
 * Reward callback for the resignation screen. It keeps no reference to the activity and only
 * writes a debug log.
 */
public class ResignationRewardListener implements OnUserEarnedRewardListener {
    public ResignationRewardListener(ResignationLetterActivity resignationLetterActivity) {
    }

    @Override
    @SuppressLint("LongLogTag")
    public void onUserEarnedReward(RewardItem reward) {
        Log.d("ResignationActivity", "The user earned the reward.");
    }
}
