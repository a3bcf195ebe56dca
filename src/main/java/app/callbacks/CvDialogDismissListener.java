/*
 * Click handler that closes the AlertDialog it was built with; every action value, including 0,
 * takes the same path and only dismisses the dialog.
 */
package app.callbacks;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

public final class CvDialogDismissListener implements View.OnClickListener {
    public final int action;
    public final AlertDialog dialog;

    public CvDialogDismissListener(AlertDialog dialog, int action) {
        this.action = action;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        switch (action) {
            case 0:
                dialog.dismiss();
                break;
            default:
                dialog.dismiss();
        }
    }
}
