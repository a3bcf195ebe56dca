/*
 * Handles four kinds of clicks on the experience screen, picked by the mode fixed at construction:
 * opening the empty form, cancelling the form, and opening the date picker for the start or end
 * date. Every branch works directly on the public views and the store held by ExperienceFragment,
 * so those views must be bound in onViewCreated before any click arrives.
 */
package app.talrenix.ui;

import android.view.View;
import android.widget.ScrollView;

/**
 * Handles add/cancel/date actions.
 */
public final class ExperienceActionClickListener implements View.OnClickListener {
    public final int mode;
    public final ExperienceFragment fragment;

    public ExperienceActionClickListener(final ExperienceFragment fragment, final int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(final View view) {
        // As wired in ExperienceFragment, mode 0 is the floating add button, 1 cancel, 2 the
        // start-date view and 3 the end-date view; any other value also opens the end-date picker.
        switch (mode) {
            case 0:
                fragment.formScroll.setVisibility(View.VISIBLE);
                fragment.addScroll.setVisibility(View.GONE);
                fragment.listLayout.setVisibility(View.GONE);
                fragment.formScroll.fullScroll(ScrollView.FOCUS_UP);
                break;
            case 1:
                fragment.logger.logEvent("Experience tab : cancel clicked");
                // Cancel goes back to the list when any experience is stored and to the add prompt
                // otherwise, the same choice onViewCreated makes.
                if (fragment.experienceStore.getExperiences().size() > 0) {
                    fragment.formScroll.setVisibility(View.GONE);
                    fragment.addScroll.setVisibility(View.GONE);
                    fragment.listLayout.setVisibility(View.VISIBLE);
                } else {
                    fragment.formScroll.setVisibility(View.GONE);
                    fragment.listLayout.setVisibility(View.GONE);
                    fragment.addScroll.setVisibility(View.VISIBLE);
                }
                // Resetting the label ends edit mode, because the save handler picks update or
                // insert by this text.
                if (fragment.saveButton.getText().equals("Update")) {
                    fragment.saveButton.setText("Save");
                }
                fragment.titleField.setError(null);
                fragment.companyField.setError(null);
                fragment.detailsField.setError(null);
                fragment.startDateView.setError(null);
                fragment.endDateView.setError(null);
                fragment.titleField.getText().clear();
                fragment.companyField.getText().clear();
                fragment.startDateView.setText(null);
                fragment.endDateView.setText(null);
                // Shown again because checking the working box may have hidden it.
                fragment.datesLayout.setVisibility(View.VISIBLE);
                fragment.detailsField.getText().clear();
                fragment.workingCheckBox.setChecked(false);
                ExperienceFragment.hideKeyboard(fragment.requireContext(), fragment.titleField);
                ExperienceFragment.hideKeyboard(fragment.requireContext(), fragment.companyField);
                ExperienceFragment.hideKeyboard(fragment.requireContext(), fragment.detailsField);
                break;
            case 2:
                fragment.showDatePicker(fragment.startDateView);
                break;
            default:
                fragment.showDatePicker(fragment.endDateView);
        }
    }
}
