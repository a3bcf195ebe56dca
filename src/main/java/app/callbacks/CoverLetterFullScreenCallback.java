package app.callbacks;

import android.util.Log;
import android.widget.Toast;

import com.belririo.talrenix.Activities.CoverLetterActivity;

import app.activeview.qc0;

public class CoverLetterFullScreenCallback extends v4.i_2 {
    public final CoverLetterActivity activity;
    
    public CoverLetterFullScreenCallback(CoverLetterActivity activity) { this.activity = activity; }

    @Override
    public void a() {
        // The PDF is generated only if the reward callback set adsShown first. Closing without the
        // reward only shows a toast.
        activity.adConfig = null;
        Log.d("CoverLetterActivity", "onAdDismissedFullScreenContent");
        if (activity.adsShown) {
            activity.generateCoverLetterPdf();
        } else {
            Toast.makeText(this.activity, "Watch ad to proceed!", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void b(v4.a_2 adError) {
        Log.d("CoverLetterActivity", "onAdFailedToShowFullScreenContent: " + adError.b);
        // Dropping adConfig makes a later attempt load a new ad.
        CoverLetterFullScreenCallback.this.activity.adConfig = null;
        activity.dialog.dismiss();
    }

    @Override
    public void c() {
        // The progress dialog closes as soon as the ad appears.
        activity.dialog.dismiss();
        Log.d("CoverLetterActivity", "onAdShowedFullScreenContent");
        CoverLetterFullScreenCallback.this.activity.adConfig.c(CoverLetterFullScreenCallback.this.activity, new v4.m_2() {
            @Override
            public void a(qc0 rewardItem) {
                // This flag is what a() checks when the ad closes.
                activity.adsShown = true;
                Toast.makeText(CoverLetterFullScreenCallback.this.activity, "Completed!", Toast.LENGTH_SHORT).show();
            }
        });
    }
}
