/*
 * Marks the promotional letter screen as allowed to generate once the user earns the ad reward,
 * and confirms it with a short toast.
 */
package app.callbacks;

import android.annotation.SuppressLint;
import android.util.Log;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.belririo.talrenix.Activities.PromotionalLetterActivity;

/**
 * The reward sets generating, which PromotionalFullScreenCallback checks when the ad closes.
 */
public class RewardEarnedListener implements OnUserEarnedRewardListener {
    public final PromotionalLetterActivity activity;

    public RewardEarnedListener(PromotionalLetterActivity activity) {
        this.activity = activity;
    }

    @SuppressLint("LongLogTag")
    @Override
    public void onUserEarnedReward(@NonNull RewardItem rewardItem) {
        Log.d("PromotionalActivity", "The user earned the reward.");
        activity.generating = true;
        Toast.makeText(activity, "Completed!", Toast.LENGTH_SHORT).show();
    }

}
