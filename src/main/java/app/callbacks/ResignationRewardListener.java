/*
 * Handles the reward event of a rewarded ad on the resignation letter screen by setting the
 * activity's adLoaded flag and showing a short toast.
 */
package app.callbacks;

import android.annotation.SuppressLint;
import android.util.Log;
import android.widget.Toast;

import com.belririo.talrenix.Activities.ResignationLetterActivity;

import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;

/**
 * Reward callback for the resignation screen. It sets adLoaded, which RewardedFullScreenCallback
 * checks when the ad closes.
 */
public class ResignationRewardListener implements OnUserEarnedRewardListener {
    public final ResignationLetterActivity activity;

    public ResignationRewardListener(ResignationLetterActivity resignationLetterActivity) {
        this.activity = resignationLetterActivity;
    }

    @Override
    @SuppressLint("LongLogTag")
    public void onUserEarnedReward(RewardItem reward) {
        Log.d("ResignationActivity", "The user earned the reward.");
        // Called only when the ad library reports an earned reward, so the flag marks a completed
        // view rather than a mere display.
        activity.adLoaded = true;
        Toast.makeText(activity, "Completed!", Toast.LENGTH_SHORT).show();
    }
}
