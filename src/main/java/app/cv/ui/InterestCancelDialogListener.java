package app.cv.ui;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

/**
 * Cancel button: closes the confirmation dialog, and the row stays in the database and the list.
 */
public class InterestCancelDialogListener implements View.OnClickListener {
    public final AlertDialog dialog;
    public InterestCancelDialogListener(InterestAdapter adapter, AlertDialog dialog) {
        this.dialog = dialog;
    }
    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
