/*
 * Click handler for the CV view screen with two roles: action 0 shares the PDF at the activity's
 * filePath through the system chooser, and any other action dismisses the activity's
 * loadingDialog, which is how the file-name dialog's Discard button closes it.
 */
package app.callbacks;

import android.content.Intent;
import android.view.View;

import androidx.core.content.FileProvider;

import com.belririo.talrenix.Activities.CVViewActivity;

import java.io.File;

public final class CvShareClickListener implements View.OnClickListener {
    public final int action;
    public final CVViewActivity activity;

    public CvShareClickListener(CVViewActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        switch (action) {
            case 0: {
                activity.firebaseAnalytics.logEvent("Cv View screen : share clicked");
                File file = new File(activity.filePath);
                // If the file is missing, the click does nothing beyond the analytics event.
                if (file.exists()) {
                    Intent intent = new Intent(Intent.ACTION_SEND);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.putExtra(Intent.EXTRA_STREAM,
                            FileProvider.getUriForFile(activity, "com.belririo.talrenix.Modal.provider", file));
                    // The read grant lets the receiving app open the FileProvider content URI
                    // without file access of its own.
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    intent.setType("application/pdf");
                    activity.startActivity(Intent.createChooser(intent, "Share image via"));
                }
                break;
            }
            default:
                activity.loadingDialog.dismiss();
                break;
        }
    }

}
