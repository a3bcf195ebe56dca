/*
 * Click handler for the CV view screen. Action 0 acts like the back button. Any other action logs
 * an analytics event and opens a file-name dialog: its Discard button closes the dialog through
 * CvShareClickListener action 1, and its Save button passes the typed name to
 * MultiActionClickListener.
 */
package app.callbacks;

import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.belririo.talrenix.Activities.CVViewActivity;
import com.belririo.talrenix.R;

public final class CvDownloadClickListener implements View.OnClickListener {
    public final int action;
    public final CVViewActivity activity;

    public CvDownloadClickListener(CVViewActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        switch (action) {
            case 0:
                activity.onBackPressed();
                break;
            default: {
                activity.firebaseAnalytics.logEvent("Cv View screen : download clicked");
                AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                View dialogView = activity.getLayoutInflater().inflate(R.layout.savefilenamediloge, null);
                EditText nameInput = dialogView.findViewById(R.id.txtcvname);
                TextView discardButton = dialogView.findViewById(R.id.txtdiscard);
                TextView saveButton = dialogView.findViewById(R.id.txtsave);
                nameInput.setHint(R.string.letter_file_name);
                discardButton.setOnClickListener(new CvShareClickListener(activity, 1));
                saveButton.setOnClickListener(new MultiActionClickListener(activity, nameInput));
                builder.setView(dialogView);
                (activity.loadingDialog = builder.create()).getWindow().setBackgroundDrawable(new ColorDrawable(0));
                // loadingDialog now holds this dialog, so CvShareClickListener action 1 and
                // FileActionClickListener can later dismiss this same instance.
                activity.loadingDialog.show();
            }
        }
    }

}
