/*
 * Asks the user to confirm deleting one project. Each click logs an event and builds a new dialog
 * from the confirmation layout. Its delete button is wired to ProjectDeleteConfirmListener and its
 * cancel button to ProjectCancelDialogListener. Both share the one dialog, so either can close it.
 */
package app.cv.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AlertDialog;

import app.callbacks.WindowBackgroundHelper;

import com.belririo.talrenix.R;

import model.Project;

public class ProjectDeleteClickListener implements View.OnClickListener {
    public final ProjectAdapter projectAdapter;
    public final Project project;
    public final ProjectViewHolder projectHolder;

    public ProjectDeleteClickListener(ProjectAdapter projectAdapter, Project project,
                             ProjectViewHolder projectHolder) {
        this.projectAdapter = projectAdapter;
        this.project = project;
        this.projectHolder = projectHolder;
    }

    @Override
    public void onClick(View view) {
        // tracker and context come from ProjectAdapter.onCreateViewHolder and are non-null once any
        // row exists.
        projectAdapter.tracker.logEvent("Projects tab : delete clicked");
        AlertDialog alertDialog;
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(projectAdapter.context);
        // A null parent means the layout's root layout parameters are dropped, and the dialog
        // sizes the content.
        final View dialogView = LayoutInflater.from(projectAdapter.context).
                inflate(R.layout.delete_file_conformation_dalog, null);
        Button btnCancelDialog = dialogView.findViewById(R.id.btn_cancel_rename_dialogue);
        Button btnDeleteDialog = dialogView.findViewById(R.id.btn_delete_dialog);
        // use the confirmation layout as the dialog's content
        dialogBuilder.setView(dialogView);
        alertDialog=dialogBuilder.create();
        // The background is set only when getWindow returns a window, since it can return null.
        if (alertDialog.getWindow() != null) {
            WindowBackgroundHelper.setWindowBackground(0,
                    alertDialog.getWindow());
        }
        // The confirm listener also gets the holder, so it can find the row's current position
        // when the user finally confirms.
        btnDeleteDialog.setOnClickListener(new ProjectDeleteConfirmListener(projectAdapter,
                project, projectHolder, alertDialog));
        btnCancelDialog.setOnClickListener(new ProjectCancelDialogListener(projectAdapter,
                alertDialog));
        alertDialog.show();
    }
}
