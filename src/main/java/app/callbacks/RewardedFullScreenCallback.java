package app.callbacks;

import android.util.Log;
import android.widget.Toast;

import com.belririo.talrenix.Activities.ResignationLetterActivity;
import v4.a_2;
import v4.i_2;
import v4.m_2;
import app.activeview.qc0;

public class RewardedFullScreenCallback extends i_2 {
    public final ResignationLetterActivity activity;

    public RewardedFullScreenCallback(ResignationLetterActivity activity) {
        this.activity = activity;
    }
    @Override
    public void a() {
        activity.interstitialAd = null;
        Log.d("ResignationActivity", "onAdDismissedFullScreenContent");
        // adLoaded is set only by the reward handler, so closing early gives a toast instead of
        // the PDF.
        if (activity.adLoaded) {
            activity.generateResignationPdf();
        } else {
            Toast.makeText(activity, "Watch ad to proceed!", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void b(a_2 adError) {
        Log.d("ResignationActivity", "onAdFailedToShowFullScreenContent: " + adError.b);
        activity.interstitialAd = null;
        // This error path dismisses the dialog but produces no PDF.
        activity.loadingDialog.dismiss();
    }

    @Override
    public void c() {
        activity.loadingDialog.dismiss();
        Log.d("ResignationActivity", "onAdShowedFullScreenContent");
        // Depends on interstitialAd still being set; a() and b() null it.
        activity.interstitialAd.c(activity, new m_2() {
            @Override
            public void a(qc0 rewardItem) {
                activity.adLoaded = true;
                Toast.makeText(activity, "Completed!", Toast.LENGTH_SHORT).show();
            }
        });
    }
}
