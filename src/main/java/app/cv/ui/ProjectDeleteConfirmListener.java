/*
 * Removes one project after confirmation. The row is deleted from tblproject first, then from the
 * adapter's list, then RecyclerView is notified, and the dialog is dismissed last.
 */
package app.cv.ui;

import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import model.Project;
import text.ConditionBuilder;

public class ProjectDeleteConfirmListener implements View.OnClickListener {
    public final ProjectAdapter projectAdapter;
    public final Project project;
    public final RecyclerView.ViewHolder projectHolder;
    public final AlertDialog dialog;

    public ProjectDeleteConfirmListener(ProjectAdapter projectAdapter, Project project,
                               RecyclerView.ViewHolder projectHolder, AlertDialog dialog) {
        this.projectAdapter = projectAdapter;
        this.project = project;
        this.projectHolder = projectHolder;
        this.dialog = dialog;
    }
    @Override
    public void onClick(View v) {
        projectAdapter.projectStore.getWritableDatabase()
                .delete("tblproject", ConditionBuilder.build("id='", project.id, "'"),
                        null);
        // The list has to change before notifyItemRemoved, because RecyclerView checks the new
        // item count against the removal.
        projectAdapter.projectList.remove(project);
        projectAdapter.notifyItemRemoved(projectHolder.getAdapterPosition());
        // The new last row is rebound so it picks up the footer. With four projects, removing one
        // rebinds position 2.
        projectAdapter.notifyItemChanged(projectAdapter.projectList.size() - 1);
        if(projectAdapter.projectList.size()<1){
            projectAdapter.scrollView.setVisibility(View.VISIBLE);
            projectAdapter.emptyLayout.setVisibility(View.GONE);
        }
        dialog.dismiss();
    }
}
