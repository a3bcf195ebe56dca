/*
 * Asks the user to confirm deleting one skill. Each click logs an event and inflates a fresh
 * confirmation dialog. The delete button goes to SkillDeleteConfirmListener and the cancel button
 * to SkillCancelDialogListener, both sharing the one dialog so either can close it. Deletion waits
 * for the delete button.
 */
package app.cv.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AlertDialog;

import app.callbacks.WindowBackgroundHelper;

import com.belririo.talrenix.R;

import model.Skill;

public class SkillDeleteClickListener implements View.OnClickListener {
    public final SkillAdapter skillAdapter;
    public final Skill skill;
    public final SkillViewHolder skillHolder;

    public SkillDeleteClickListener(SkillAdapter skillAdapter, Skill skill, SkillViewHolder skillHolder) {
        this.skillAdapter = skillAdapter;
        this.skill = skill;
        this.skillHolder = skillHolder;
    }

    @Override
    public void onClick(View view) {
        // tracker and context are set in SkillAdapter.onCreateViewHolder, so they exist once a row,
        // and with it this button, has been created.
        skillAdapter.tracker.logEvent("Skills tab : delete clicked");
        AlertDialog alertDialog;
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(skillAdapter.context);
        // Inflating with a null parent ignores the root's layout parameters, leaving sizing to the
        // dialog.
        final View dialogView = LayoutInflater.from(skillAdapter.context).
                inflate(R.layout.delete_file_conformation_dalog, null);
        Button btnCancelDialog = dialogView.findViewById(R.id.btn_cancel_rename_dialogue);
        Button btnDeleteDialog = dialogView.findViewById(R.id.btn_delete_dialog);
        // use the confirmation layout as the dialog's content
        dialogBuilder.setView(dialogView);
        alertDialog=dialogBuilder.create();
        // getWindow may return null, so the background is applied only when a window exists.
        if (alertDialog.getWindow() != null) {
            WindowBackgroundHelper.setWindowBackground(0,
                    alertDialog.getWindow());
        }
        btnDeleteDialog.setOnClickListener(new SkillDeleteConfirmListener(skillAdapter,
                skill, skillHolder, alertDialog));
        btnCancelDialog.setOnClickListener(new SkillCancelDialogListener(skillAdapter,
                alertDialog));
        alertDialog.show();
    }
}
