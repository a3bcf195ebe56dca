package app.cv.ui;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

/**
 * Cancel button: closes the confirmation dialog, and the row stays in the database and the list.
 */
public class AchievementCancelDialogListener implements View.OnClickListener {
    public final AlertDialog dialog;
    public AchievementCancelDialogListener(AchievementAdapter adapter, AlertDialog dialog) {
        this.dialog = dialog;
    }
    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
