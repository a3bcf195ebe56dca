package app.callbacks;

import android.view.View;

import com.belririo.talrenix.Activities.CVViewActivity;

/**
 * Posted to the UI thread when a save ends, because progressBar may only change there.
 */
public final class HideProgressRunnable implements Runnable {
    public final CVViewActivity activity;

    public HideProgressRunnable(CVViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        activity.progressBar.setVisibility(View.GONE);
    }
}
