package app.callbacks;

import android.util.Log;

import com.belririo.talrenix.Activities.CoverLetterActivity;

public class CoverLetterRewardLoadCallback extends k5.b_2 {
    public final CoverLetterActivity activity;
    
    public CoverLetterRewardLoadCallback(CoverLetterActivity activity) { this.activity = activity; }

    @Override
    public void a(v4.j_2 loadAdError) {
        Log.d("CoverLetterActivity", "onAdFailedToLoad: " + loadAdError.b);
        // On failure the PDF is still generated, so a failed ad load does not block the cover
        // letter.
        this.activity.adConfig = null;
        activity.generateCoverLetterPdf();
        activity.dialog.dismiss();
    }

    @Override
    public void b(Object obj) {
        k5.a_2 ad = (k5.a_2) obj;
        Log.d("CoverLetterActivity", "onAdLoaded");
        activity.adConfig = ad;
        if (activity.adConfig == null) {
            Log.d("CoverLetterActivity", "The rewarded interstitial ad wasn't ready yet.");
            return;
        }
        // The full-screen callback is attached before c is called on the ad, so its events reach
        // the activity.
        activity.adConfig.b(new CoverLetterFullScreenCallback(activity));
        activity.adConfig.c(this.activity, new CoverLetterRewardListener(this.activity));
    }
}
