/*
 * Delete button of a reference row: it builds a confirmation dialog and gives both of its buttons
 * listeners holding that dialog, so either can dismiss it. The item and holder captured at bind
 * time pass on to the confirm listener, which deletes by item.id and removes the row at the
 * holder's current position.
 */
package app.cv.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AlertDialog;

import app.callbacks.WindowBackgroundHelper;

import com.belririo.talrenix.R;

import model.Reference;

/**
 * Row delete button: asks in the confirmation dialog, and the row is deleted only on confirm.
 */
public class ReferenceDeleteClickListener implements View.OnClickListener {
    public final ReferenceAdapter adapter;
    public final Reference item;
    public final ReferenceViewHolder holder;

    public ReferenceDeleteClickListener(ReferenceAdapter adapter, Reference item, ReferenceViewHolder holder) {
        this.adapter = adapter;
        this.item = item;
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        adapter.tracker.logEvent("Reference tab : delete clicked");
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(adapter.context);
        // Inflated with no parent because the dialog provides the container through setView.
        View dialogView = LayoutInflater.from(adapter.context).inflate(R.layout.delete_file_conformation_dalog, null);
        Button btnCancelDialog = dialogView.findViewById(R.id.btn_cancel_rename_dialogue);
        Button btnDeleteDialog = dialogView.findViewById(R.id.btn_delete_dialog);
        dialogBuilder.setView(dialogView);
        // The dialog is created before the listeners are attached because both need it to dismiss.
        AlertDialog alertDialog = dialogBuilder.create();
        if (alertDialog.getWindow() != null) {
            WindowBackgroundHelper.setWindowBackground(0, alertDialog.getWindow());
        }
        btnDeleteDialog.setOnClickListener(new ReferenceDeleteConfirmListener(adapter, item, holder, alertDialog));
        btnCancelDialog.setOnClickListener(new ReferenceCancelDialogListener(adapter, alertDialog));
        // Only the dialog is shown here; the database and the list are untouched until confirm.
        alertDialog.show();
    }
}
