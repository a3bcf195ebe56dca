/*
 * Handles two reference-tab clicks: action 0 shows the form scrolled to the top, and any other
 * action cancels. Cancel logs the event, returns to the list or the add-first panel depending on
 * the stored reference count, sets the save label back to "Save", and clears errors and text from
 * the name, designation, email and phone fields before hiding the keyboard for each.
 */
package app.talrenix.ui;

import android.view.View;

public final class ReferenceButtonListener implements View.OnClickListener {
    public final int action;
    public final ReferenceFragment fragment;

    @Override
    public final void onClick(View view) {
        switch (this.action) {

            case 0:
                this.fragment.addFormScroll.setVisibility(View.GONE);
                this.fragment.listLayout.setVisibility(View.GONE);
                this.fragment.formScroll.setVisibility(View.VISIBLE);
                this.fragment.formScroll.fullScroll(View.FOCUS_UP);
                break;

            default:
                this.fragment.logger.logEvent("Reference tab : cancel clicked");
                // With any stored reference the list shows; with none, for example size 0, the
                // add-first panel shows instead.
                if (this.fragment.database.getReferences().size()>0){
                    this.fragment.formScroll.setVisibility(View.GONE);
                    this.fragment.addFormScroll.setVisibility(View.GONE);
                    this.fragment.listLayout.setVisibility(View.VISIBLE);
                }else{
                    this.fragment.formScroll.setVisibility(View.GONE);
                    this.fragment.listLayout.setVisibility(View.GONE);
                    this.fragment.addFormScroll.setVisibility(View.VISIBLE);
                }

                // A label of "Update" is put back to "Save", so the form does not reopen still
                // showing the edit label.
                if (this.fragment.saveButton.getText().equals("Update")){
                    this.fragment.saveButton.setText("Save");
                }
                this.fragment.nameField.setError(null);
                this.fragment.designationField.setError(null);
                this.fragment.emailField.setError(null);
                this.fragment.phoneField.setError(null);

                this.fragment.nameField.getText().clear();
                this.fragment.designationField.getText().clear();
                this.fragment.emailField.getText().clear();
                this.fragment.phoneField.getText().clear();

                // Each call uses that field's own window token.
                this.fragment.hideKeyboard(fragment.requireActivity(), this.fragment.nameField);
                this.fragment.hideKeyboard(fragment.requireActivity(), this.fragment.designationField);
                this.fragment.hideKeyboard(fragment.requireActivity(), this.fragment.emailField);
                this.fragment.hideKeyboard(fragment.requireActivity(), this.fragment.phoneField);
                break;

        }
    }

    public ReferenceButtonListener(ReferenceFragment fragment, int action){
        this.action = action;
        this.fragment = fragment;
    }
}
