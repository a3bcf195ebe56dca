/*
 * Closes the delete confirmation dialog without deleting anything when its cancel button is
 * tapped, leaving the education list unchanged.
 */
package app.cv.ui;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

public class EducationCancelListener implements View.OnClickListener {
    public final AlertDialog dialog;

    public EducationCancelListener(
            EducationListAdapter adapter,
            AlertDialog dialog
    ) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // Dismissing is the only action, so the dialog's view and the list stay as they were.
        dialog.dismiss();
    }
}
