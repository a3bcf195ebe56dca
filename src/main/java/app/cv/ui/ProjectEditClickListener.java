/*
 * Opens the projects screen's form filled with one project for updating. The list and add panes
 * are hidden, the form is shown from its top, the save button reads "Update" and projectId holds
 * the project's id. Errors are cleared before the title, description and link are refilled.
 */
package app.cv.ui;

import android.view.View;

import app.talrenix.ui.ProjectsFragment;
import model.Project;
import ui.EditTextHelper;

public class ProjectEditClickListener implements View.OnClickListener{
    public final ProjectAdapter projectAdapter;
    public final Project project;
    public ProjectEditClickListener(ProjectAdapter projectAdapter, Project project){
        this.projectAdapter=projectAdapter;
        this.project=project;
    }

    @Override
    public void onClick(View view) {
        projectAdapter.tracker.logEvent("Projects tab : edit clicked");
        // The cast throws ClassCastException if screen is any ProjectsTab other than a
        // ProjectsFragment.
        ProjectsFragment fragment = (ProjectsFragment)projectAdapter.screen;
        fragment.listLayout.setVisibility(View.GONE);
        fragment.addScrollView.setVisibility(View.GONE);
        fragment.formScrollView.setVisibility(View.VISIBLE);
        fragment.formScrollView.fullScroll(View.FOCUS_UP);
        fragment.saveButton.setText("Update");
        fragment.projectId= project.id;
        fragment.titleEdit.setError(null);
        fragment.descriptionEdit.setError(null);
        fragment.linkEdit.setError(null);
        fragment.titleEdit.setText(project.title);
        fragment.descriptionEdit.setText(project.detail);
        fragment.linkEdit.setText(project.link);
        EditTextHelper.prepare(fragment.titleEdit);
        EditTextHelper.prepare(fragment.descriptionEdit);
        EditTextHelper.prepare(fragment.linkEdit);
    }
}
