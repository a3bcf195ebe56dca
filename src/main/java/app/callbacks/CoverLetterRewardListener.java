/*
 * Marks the cover-letter activity's adsShown flag and shows a "Completed!" toast when the user
 * earns the rewarded ad's reward. It does not start the PDF itself; that is left to the
 * full-screen callback on dismissal.
 */
package app.callbacks;

import android.util.Log;
import android.widget.Toast;

import com.belririo.talrenix.Activities.CoverLetterActivity;
import com.google.android.gms.ads.OnUserEarnedRewardListener;

import com.google.android.gms.ads.rewarded.RewardItem;

public class CoverLetterRewardListener implements OnUserEarnedRewardListener {
    public final CoverLetterActivity activity;

    /**
     * The reward sets adsShown, which the full-screen callback checks when the ad closes.
     */
    public CoverLetterRewardListener(CoverLetterActivity activity) { this.activity = activity; }

    @Override
    public void onUserEarnedReward(RewardItem rewardItem) {
        Log.d("CoverLetterActivity", "The user earned the reward.");
        activity.adsShown = true;
        Toast.makeText(activity, "Completed!", Toast.LENGTH_SHORT).show();
    }
}
