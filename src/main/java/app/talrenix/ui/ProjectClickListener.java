/*
 * Two actions for the projects screen, chosen by mode: 0 opens the entry form scrolled to the top,
 * and any other value cancels. Cancel logs the event and shows the list or the empty prompt
 * according to the stored project count. It also turns an "Update" label back to "Save", clears
 * errors and text on the title, description and link fields, and hides the keyboard for each
 * field.
 */
package app.talrenix.ui;

import android.view.View;

final class ProjectClickListener implements View.OnClickListener {

    private final ProjectsFragment owner;

    private final int mode;

    ProjectClickListener(ProjectsFragment owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0: {
                owner.listLayout.setVisibility(View.GONE);
                owner.addScrollView.setVisibility(View.GONE);
                owner.formScrollView.setVisibility(View.VISIBLE);
                owner.formScrollView.fullScroll(View.FOCUS_UP);
                break;
            }
            default: {
                owner.eventLogger.logEvent("Projects tab : cancel clicked");
                // The count comes from a fresh store read at the moment of the click: at least one
                // project shows the list, zero shows the prompt.
                if (owner.projectStore.getProjects().size() > 0) {
                    owner.formScrollView.setVisibility(View.GONE);
                    owner.addScrollView.setVisibility(View.GONE);
                    owner.listLayout.setVisibility(View.VISIBLE);
                } else {
                    owner.formScrollView.setVisibility(View.GONE);
                    owner.listLayout.setVisibility(View.GONE);
                    owner.addScrollView.setVisibility(View.VISIBLE);
                }
                // After an abandoned edit the button reads "Save" again.
                if (owner.saveButton.getText().equals("Update")) {
                    owner.saveButton.setText("Save");
                }
                owner.titleEdit.setError(null);
                owner.descriptionEdit.setError(null);
                owner.linkEdit.setError(null);
                owner.titleEdit.getText().clear();
                owner.descriptionEdit.getText().clear();
                owner.linkEdit.getText().clear();
                // Each call uses that field's window token, and the activity serves as the
                // context.
                ProjectsFragment.hideKeyboard(owner.requireActivity(), owner.titleEdit);
                ProjectsFragment.hideKeyboard(owner.requireActivity(), owner.descriptionEdit);
                ProjectsFragment.hideKeyboard(owner.requireActivity(), owner.linkEdit);
                break;
            }
        }
    }
}
