package app.callbacks;

import android.annotation.SuppressLint;
import android.util.Log;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.belririo.talrenix.Activities.PromotionalLetterActivity;

/**
 * Only logs the reward. The generating flag is set by the listener in
 * PromotionalFullScreenCallback, and the activity argument is not kept.
 */
public class RewardEarnedListener implements OnUserEarnedRewardListener {
    public RewardEarnedListener(PromotionalLetterActivity activity) {
    }

    @SuppressLint("LongLogTag")
    @Override
    public void onUserEarnedReward(@NonNull RewardItem rewardItem) {
        Log.d("PromotionalActivity", "The user earned the reward.");
    }

}
