/*
 * Opens the delete confirmation for one achievement row: it logs the click, builds an AlertDialog
 * from delete_file_conformation_dalog, and wires the dialog's two buttons to the confirm and
 * cancel listeners before showing it. Context and tracker come from the adapter, so a holder must
 * have been created first.
 */
package app.cv.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AlertDialog;

import app.callbacks.WindowBackgroundHelper;

import com.belririo.talrenix.R;

import model.Achievement;

/**
 * Row delete button: asks in the confirmation dialog, and the row is deleted only on confirm.
 */
public class AchievementDeleteClickListener implements View.OnClickListener {
    public final AchievementAdapter adapter;
    public final Achievement item;
    public final AchievementViewHolder holder;

    public AchievementDeleteClickListener(AchievementAdapter adapter, Achievement item, AchievementViewHolder holder) {
        this.adapter = adapter;
        this.item = item;
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        adapter.tracker.logEvent("Achievement tab : delete clicked");
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(adapter.context);
        // Inflated with a null parent because the view is handed to the dialog builder rather than
        // attached to a tree here.
        View dialogView = LayoutInflater.from(adapter.context).inflate(R.layout.delete_file_conformation_dalog, null);
        Button btnCancelDialog = dialogView.findViewById(R.id.btn_cancel_rename_dialogue);
        Button btnDeleteDialog = dialogView.findViewById(R.id.btn_delete_dialog);
        dialogBuilder.setView(dialogView);
        AlertDialog alertDialog = dialogBuilder.create();
        if (alertDialog.getWindow() != null) {
            WindowBackgroundHelper.setWindowBackground(0, alertDialog.getWindow());
        }
        // The listeners are attached after create() so each can hold the dialog it dismisses;
        // confirm also gets the item and holder captured at bind time.
        btnDeleteDialog.setOnClickListener(new AchievementDeleteConfirmListener(adapter, item, holder, alertDialog));
        btnCancelDialog.setOnClickListener(new AchievementCancelDialogListener(adapter, alertDialog));
        alertDialog.show();
    }
}
