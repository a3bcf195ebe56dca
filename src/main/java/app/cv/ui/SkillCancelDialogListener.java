/*
 * Closes the skill delete confirmation dialog; no skill, list or database change happens.
 */
package app.cv.ui;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

public class SkillCancelDialogListener implements View.OnClickListener {
    public final AlertDialog dialog;
    public SkillCancelDialogListener(SkillAdapter skillAdapter, AlertDialog dialog) {
        this.dialog = dialog;
    }
    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
