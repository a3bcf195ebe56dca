/*
 * Asks the user to confirm deleting one experience. Each click logs an event and builds a fresh
 * dialog from the confirmation layout. Its delete button gets ExperienceDeleteConfirmListener and
 * its cancel button ExperienceCancelDialogListener, and both hold the same dialog, so either one
 * can close it. Nothing is deleted until the delete button is pressed.
 */
package app.cv.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AlertDialog;

import app.callbacks.WindowBackgroundHelper;

import com.belririo.talrenix.R;

import model.Experience;

public class ExperienceDeleteClickListener implements View.OnClickListener {
    public final ExperienceAdapter experienceAdapter;
    public final Experience experience;
    public final ExperienceViewHolder experienceHolder;

    public ExperienceDeleteClickListener(ExperienceAdapter adapter, Experience experience,
                              ExperienceViewHolder holder) {
        this.experienceAdapter =adapter;
        this.experience =experience;
        this.experienceHolder =holder;
    }

    @Override
    public void onClick(View view) {
        // This listener reads tracker and context from the adapter, so both must be set by the
        // time a row is clicked.
        experienceAdapter.tracker.logEvent("Experience tab : delete clicked");
        AlertDialog alertDialog;
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(experienceAdapter.context);
        // Inflating with a null parent ignores the layout's root layout parameters, so the dialog
        // decides how the content is sized.
        final View dialogView = LayoutInflater.from(experienceAdapter.context).
                inflate(R.layout.delete_file_conformation_dalog, null);
        Button btnCancelDialog = dialogView.findViewById(R.id.btn_cancel_rename_dialogue);
        Button btnDeleteDialog = dialogView.findViewById(R.id.btn_delete_dialog);
        // use the confirmation layout as the dialog's content
        dialogBuilder.setView(dialogView);
        alertDialog=dialogBuilder.create();
        // getWindow can return null, so the background call runs only when the dialog has a
        // window.
        if (alertDialog.getWindow() != null) {
            WindowBackgroundHelper.setWindowBackground(0,
                    alertDialog.getWindow());
        }
        btnDeleteDialog.setOnClickListener(new ExperienceDeleteConfirmListener(experienceAdapter,
                experience, experienceHolder, alertDialog));
        btnCancelDialog.setOnClickListener(new ExperienceCancelDialogListener(experienceAdapter,
                alertDialog));
        alertDialog.show();
    }
}
