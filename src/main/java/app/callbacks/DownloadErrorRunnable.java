/*
 * Shows a short "File not Downloaded" toast; the background save runnables post it through
 * runOnUiThread after a failed write.
 */
package app.callbacks;

import android.widget.Toast;

import com.belririo.talrenix.Activities.CVViewActivity;

public final class DownloadErrorRunnable implements Runnable {
    public final CVViewActivity activity;

    public DownloadErrorRunnable(CVViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        Toast.makeText(activity, "File not Downloaded", Toast.LENGTH_SHORT).show();
    }
}
