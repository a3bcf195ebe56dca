package app.cv.ui;

import android.view.View;

import app.talrenix.ui.ProjectsFragment;
import model.Project;
import ui.EditTextHelper;

/**
 * Switches the Projects screen from its list to the form and fills the form with this project for
 * editing.
 */
public class ProjectEditClickListener implements View.OnClickListener{
    public final ProjectAdapter projectAdapter;
    public final Project project;
    public ProjectEditClickListener(ProjectAdapter projectAdapter, Project project){
        this.projectAdapter=projectAdapter;
        this.project=project;
    }

    @Override
    public void onClick(View view) {
        projectAdapter.helper.logEvent("Projects tab : edit clicked");
        ProjectAdapter psInstance=projectAdapter;
        Project psCVerInstance=project;
        // screen must be a ProjectsFragment; any other ProjectsTab throws ClassCastException here.
        ProjectsFragment proInstance = (ProjectsFragment)psInstance.screen;
        proInstance.listLayout.setVisibility(View.GONE);
        proInstance.addScrollView.setVisibility(View.GONE);
        proInstance.formScrollView.setVisibility(View.VISIBLE);
        proInstance.formScrollView.fullScroll(View.FOCUS_UP);
        proInstance.saveButton.setText("Update");
        proInstance.projectId= psCVerInstance.id;
        // Clears validation errors left from an earlier use of the form before the fields are
        // refilled.
        proInstance.titleEdit.setError(null);
        proInstance.descriptionEdit.setError(null);
        proInstance.linkEdit.setError(null);
        proInstance.titleEdit.setText(psCVerInstance.title);
        proInstance.descriptionEdit.setText(psCVerInstance.detail);
        proInstance.linkEdit.setText(psCVerInstance.link);
        EditTextHelper.prepare(proInstance.titleEdit);
        EditTextHelper.prepare(proInstance.descriptionEdit);
        EditTextHelper.prepare(proInstance.linkEdit);
    }
}
