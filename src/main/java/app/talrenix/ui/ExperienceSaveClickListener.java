/*
 * Handles the add-first button, the currently-working checkbox and the save button of the
 * experience screen, chosen by mode. Save checks the form, then either updates the entry named by
 * editingPosition or inserts a new one through the fragment's experience store, rebuilds the list
 * adapter from the store and resets the form and panels. Whether to update or insert is read from
 * the save button's label, which the cancel handler and this class set back to "Save".
 */
package app.talrenix.ui;

import android.text.TextUtils;
import android.view.View;
import android.widget.ScrollView;

import app.cv.ui.ExperienceAdapter;

import com.belririo.talrenix.R;

/**
 * Save / Add / Currently working clicks.
 */
public final class ExperienceSaveClickListener implements View.OnClickListener {
    public final int mode;
    public final ExperienceFragment fragment;

    public ExperienceSaveClickListener(final ExperienceFragment fragment, final int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(final View view) {
        switch (mode) {
            case 0:
                fragment.formScroll.setVisibility(View.VISIBLE);
                fragment.addScroll.setVisibility(View.GONE);
                fragment.listLayout.setVisibility(View.GONE);
                fragment.formScroll.fullScroll(ScrollView.FOCUS_UP);
                break;
            // The dates row turns INVISIBLE rather than GONE while the box is checked, so it keeps
            // its space and the views below do not shift.
            case 1:
                boolean working = fragment.workingCheckBox.isChecked();
                fragment.datesLayout.setVisibility(working ? View.INVISIBLE : View.VISIBLE);
                break;
            default:
                fragment.logger.logEvent("Experience tab : saved clicked");
                // Fields are checked in the order title, company, start date, end date, and only
                // the first empty one gets an error per click; for example a filled title with an
                // empty company shows only the company error and stores nothing. The end date is
                // required only when the working box is unchecked.
                if (TextUtils.isEmpty(fragment.titleField.getText().toString())) {
                    fragment.titleField.setError(fragment.getString(R.string.enter_title));
                } else if (TextUtils.isEmpty(fragment.companyField.getText().toString())) {
                    fragment.companyField.setError(fragment.getString(R.string.enter_company));
                } else if (TextUtils.isEmpty(fragment.startDateView.getText().toString())) {
                    fragment.startDateView.setError(fragment.getString(R.string.enter_start_date));
                } else if (!fragment.workingCheckBox.isChecked() && TextUtils.isEmpty(fragment.endDateView.getText().toString())) {
                    fragment.endDateView.setError(fragment.getString(R.string.enter_end_date));
                } else {
                    if (fragment.saveButton.getText().equals("Update")) {
                        // A current job is stored with end date 0 in place of endDate.
                        if (fragment.workingCheckBox.isChecked()) {
                            fragment.experienceStore.updateExperience(fragment.editingPosition, fragment.titleField.getText().toString(), fragment.companyField.getText().toString(), fragment.startDate, 0L, fragment.detailsField.getText().toString());
                        } else {
                            fragment.experienceStore.updateExperience(fragment.editingPosition, fragment.titleField.getText().toString(), fragment.companyField.getText().toString(), fragment.startDate, fragment.endDate, fragment.detailsField.getText().toString());
                        }
                        fragment.saveButton.setText("Save");

                    } else {
                        // Insert takes details before the dates and trims them, while update takes
                        // details last and as typed.
                        if (fragment.workingCheckBox.isChecked()) {
                            fragment.experienceStore.insertExperience(fragment.titleField.getText().toString(), fragment.companyField.getText().toString(), fragment.detailsField.getText().toString().trim(), fragment.startDate, 0L);
                        } else {

                            fragment.experienceStore.insertExperience(fragment.titleField.getText().toString(), fragment.companyField.getText().toString(), fragment.detailsField.getText().toString().trim(), fragment.startDate, fragment.endDate);
                        }
                    }

                    // A fresh adapter over a new query makes the list show the row just written.
                    ExperienceAdapter adapter = new ExperienceAdapter(fragment.experienceStore.getExperiences(), fragment.listLayout, fragment.addScroll, fragment);
                    fragment.experienceRecycler.setAdapter(adapter);
                    fragment.titleField.setError(null);
                    fragment.companyField.setError(null);
                    fragment.detailsField.setError(null);
                    fragment.startDateView.setError(null);
                    fragment.endDateView.setError(null);
                    fragment.titleField.getText().clear();
                    fragment.companyField.getText().clear();
                    fragment.startDateView.setText(null);
                    fragment.endDateView.setText(null);
                    fragment.datesLayout.setVisibility(View.VISIBLE);
                    fragment.detailsField.getText().clear();
                    fragment.workingCheckBox.setChecked(false);
                    fragment.formScroll.setVisibility(View.GONE);
                    fragment.addScroll.setVisibility(View.GONE);
                    fragment.listLayout.setVisibility(View.VISIBLE);
                    ExperienceFragment.hideKeyboard(fragment.requireActivity(), fragment.titleField);
                    ExperienceFragment.hideKeyboard(fragment.requireActivity(), fragment.companyField);
                    ExperienceFragment.hideKeyboard(fragment.requireActivity(), fragment.detailsField);
                    // Zeroing both dates keeps the next entry from carrying over this one's
                    // values.
                    fragment.startDate = 0L;
                    fragment.endDate = 0L;
                }
                break;
        }
    }
}
