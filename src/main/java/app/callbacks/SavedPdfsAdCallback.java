package app.callbacks;

import com.belririo.talrenix.Activities.SavedPdfs;

public class SavedPdfsAdCallback extends v4.i_2 {
    public final SavedPdfs activity;

    public SavedPdfsAdCallback(SavedPdfs activity) { this.activity = activity; }

    @Override
    public void c() {
        // Nulling the field lets the activity's null checks treat this ad as gone.
        activity.interstitialAd = null;
    }

    @Override
    public void a() {
        activity.loadingDialog.dismiss();
    }
}
