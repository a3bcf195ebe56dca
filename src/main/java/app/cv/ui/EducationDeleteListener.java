/*
 * Opens a confirmation dialog when an education row's delete button is tapped, and logs the tap
 * first. The dialog is inflated from a layout. Its confirm button goes to
 * EducationDeleteConfirmListener and its cancel button to EducationCancelListener. Both listeners
 * get the same dialog instance so either one can close it. Each tap builds and shows a new dialog.
 */
package app.cv.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AlertDialog;

import com.belririo.talrenix.R;

import app.callbacks.WindowBackgroundHelper;
import model.Education;

public class EducationDeleteListener implements View.OnClickListener {
    public final EducationListAdapter adapter;
    public final Education item;
    public final EducationItemViewHolder holder;

    public EducationDeleteListener(EducationListAdapter adapter,
                                   Education item,
                                   EducationItemViewHolder holder) {
        this.adapter = adapter;
        this.item = item;
        this.holder = holder;
    }

    @Override public void onClick(View v) {
        // adapter.tracker and adapter.context must already be set before a click arrives.
        adapter.tracker.logEvent("Education tab : delete clicked");

        AlertDialog.Builder builder =
                new AlertDialog.Builder(adapter.context);
        // The view is inflated with a null parent because the builder attaches it as the dialog's
        // content.
        View dialogView = LayoutInflater.from(adapter.context).inflate(
                R.layout.delete_file_conformation_dalog,
                null
        );
        Button cancelDelete =
                dialogView.findViewById(R.id.btn_cancel_rename_dialogue);
        Button confirmDelete =
                dialogView.findViewById(R.id.btn_delete_dialog);
        builder.setView(dialogView);

        // The dialog has to exist before the button listeners are built, because both listeners
        // keep it in order to dismiss it.
        AlertDialog dialog = builder.create();

        confirmDelete.setOnClickListener(
                new EducationDeleteConfirmListener(
                        adapter,
                        item,
                        holder,
                        dialog
                )
        );
        cancelDelete.setOnClickListener(
                new EducationCancelListener(
                        adapter,
                        dialog
                )
        );

        // Dialog.getWindow can return null, so the background is only set when there is a window.
        if (dialog.getWindow() != null) {
            WindowBackgroundHelper.setWindowBackground(
                    0,
                    dialog.getWindow()
            );
        }
        dialog.show();
    }
}
