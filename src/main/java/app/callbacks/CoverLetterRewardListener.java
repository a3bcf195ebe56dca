package app.callbacks;

import android.util.Log;

import com.belririo.talrenix.Activities.CoverLetterActivity;
import com.google.android.gms.ads.OnUserEarnedRewardListener;

import com.google.android.gms.ads.rewarded.RewardItem;

public class CoverLetterRewardListener implements OnUserEarnedRewardListener {
    /**
     * The activity argument is not kept; this listener only logs.
     */
    public CoverLetterRewardListener(CoverLetterActivity activity) { }

    @Override
    public void onUserEarnedReward(RewardItem rewardItem) {
        Log.d("CoverLetterActivity", "The user earned the reward.");
    }
}
