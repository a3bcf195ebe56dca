/*
 * Click handler for the certifications screen, with the mode given at construction picking the
 * behaviour: mode 0 opens the entry form and every other mode cancels it. Cancel clears the field
 * errors and text, returns to the list or the empty prompt depending on the stored row count,
 * turns an "Update" label back to "Save" and hides the keyboard.
 */
package app.talrenix.ui;

import android.view.View;

final class CertificationClickListener implements View.OnClickListener {

    private final CertificationsFragment fragment;

    private final int mode;

    CertificationClickListener(CertificationsFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0: {
                fragment.addScrollView.setVisibility(View.GONE);
                fragment.listLayout.setVisibility(View.GONE);
                fragment.formScrollView.setVisibility(View.VISIBLE);
                // Scrolls the form to the top so it opens at its first field, even if it was left
                // scrolled down before.
                fragment.formScrollView.fullScroll(View.FOCUS_UP);
                break;
            }
            default: {
                fragment.eventLogger.logEvent("Certifications tab : cancel clicked");
                fragment.nameEdit.setError(null);
                fragment.organizationEdit.setError(null);
                fragment.dateText.setError(null);
                fragment.nameEdit.getText().clear();
                fragment.organizationEdit.getText().clear();
                // dateText is cleared with setText(null) rather than getText().clear(), so it is
                // handled like a plain text view, unlike the two edit fields.
                fragment.dateText.setText(null);
                // The count comes from a fresh store read at click time: at least one row shows
                // the list, zero rows show the add-first prompt.
                if (fragment.certificationStore.getCertifications().size() > 0) {
                    fragment.formScrollView.setVisibility(View.GONE);
                    fragment.addScrollView.setVisibility(View.GONE);
                    fragment.listLayout.setVisibility(View.VISIBLE);
                } else {
                    fragment.formScrollView.setVisibility(View.GONE);
                    fragment.listLayout.setVisibility(View.GONE);
                    fragment.addScrollView.setVisibility(View.VISIBLE);
                }
                // Resetting the label means the save listener, which checks for "Update", will
                // insert on its next save instead of updating.
                if (fragment.saveButton.getText().equals("Update")) {
                    fragment.saveButton.setText("Save");
                }
                CertificationsFragment.hideKeyboard(fragment.requireContext(), fragment.nameEdit);
                CertificationsFragment.hideKeyboard(fragment.requireContext(), fragment.organizationEdit);
                break;
            }
        }
    }
}
