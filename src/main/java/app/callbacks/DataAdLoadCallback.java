package app.callbacks;

import com.belririo.talrenix.Activities.DataActivity;

public class DataAdLoadCallback extends d5.b_2 {
    public final DataActivity activity;

    public DataAdLoadCallback(DataActivity activity) { this.activity = activity; }

    @Override
    public void a(v4.j_2 loadAdError) {
        // When the load fails, only the loading dialog closes.
        activity.loadingDialog.dismiss();
    }

    @Override
    public void b(Object obj) {
        d5.a_2 interstitialAd = (d5.a_2) obj;
        DataActivity dataActivity = activity;
        dataActivity.interstitialAd = interstitialAd;
        // The full-screen callback is attached before d is called, so the activity gets that ad's
        // events.
        dataActivity.interstitialAd.b(new DataAdCallback(this.activity));
        activity.loadingDialog.dismiss();
        d5.a_2 interstitialAd2 = activity.interstitialAd;
        if (interstitialAd2 != null) {
            interstitialAd2.d(activity);
        }
    }
}
