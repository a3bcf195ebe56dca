package app.callbacks;

import com.belririo.talrenix.Activities.SavedPdfs;

public class SavedPdfsAdLoadCallback extends d5.b_2 {
    public final SavedPdfs activity;
    
    public SavedPdfsAdLoadCallback(SavedPdfs activity) { this.activity = activity; }

    @Override
    public void a(v4.j_2 loadAdError) {
        // When the load fails, only the loading dialog closes.
        activity.loadingDialog.dismiss();
    }

    @Override
    public void b(Object obj) {
        d5.a_2 interstitialAd = (d5.a_2) obj;
        activity.interstitialAd = interstitialAd;
        // The full-screen callback is attached before d is called, so the activity gets that ad's
        // events.
        interstitialAd.b(new SavedPdfsAdCallback(activity));

        activity.loadingDialog.dismiss();
        d5.a_2 interstitialAd2 = activity.interstitialAd;
        if (interstitialAd2 != null) {
            interstitialAd2.d(activity);
        }
    }
}
