/*
 * Switches the experience screen from its list to its entry form, filled with one stored
 * experience so that saving updates it instead of adding a new one. All changes go straight to
 * public fields of ExperienceFragment. The panes are swapped, the save button is relabelled, the
 * item's id and dates are stored, and the title, company, details and date views are refilled.
 */
package app.cv.ui;

import android.view.View;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import app.talrenix.ui.ExperienceFragment;
import model.Experience;
import ui.EditTextHelper;

public class ExperienceEditClickListener implements View.OnClickListener {
    public final ExperienceAdapter experienceAdapter;
    public final Experience experience;
    public ExperienceEditClickListener(ExperienceAdapter adapter,Experience experience){
        this.experienceAdapter =adapter;
        this.experience =experience;

    }
    @Override
    public void onClick(View view) {
        experienceAdapter.tracker.logEvent("Experience tab : edit clicked");
        // screen must be an ExperienceFragment, or the cast below throws ClassCastException.
        // Errors left from an earlier use of the form are cleared before the fields are refilled.
        ExperienceFragment experienceFragment=(ExperienceFragment) experienceAdapter.screen;

        // The list and add panes are hidden and the form is shown, and fullScroll(FOCUS_UP) starts
        // the form at its top even if it was left scrolled down.
        experienceFragment.listLayout.
                setVisibility(View.GONE);
        experienceFragment.addScroll.
                setVisibility(View.GONE);
        experienceFragment.formScroll.
                setVisibility(View.VISIBLE);
        experienceFragment.formScroll.
                fullScroll(View.FOCUS_UP);
        // The "Update" label and the value in editingPosition mark the form as editing an existing
        // row; editingPosition gets the item's id, not a list index.
        experienceFragment.saveButton.
                setText("Update");
        experienceFragment.editingPosition
                = experience.id;
        experienceFragment.titleField.
                setError(null);
        experienceFragment.companyField.
                setError(null);
        experienceFragment.detailsField.
                setError(null);
        experienceFragment.startDateView.
                setError(null);
        experienceFragment.endDateView.
                setError(null);
        experienceFragment.titleField.
                setText(experience.title);
        experienceFragment.companyField.
                setText(experience.company);
        experienceFragment.detailsField.
                setText(experience.detail);

        // Experience dates use two-digit months, unlike the education list: a start in March 2020
        // shows as "03/2020".
        String startDate=new SimpleDateFormat("MM/yyyy", Locale.US).
                format(new Date(experience.startDate));
        experienceFragment.
                startDateView.setText(startDate);
        // The stored dates go back into the fragment, which the update writes unless re-picked.
        experienceFragment.startDate = experience.startDate;
        experienceFragment.endDate = experience.endDate;
        // An endDate of 0 means a current job. The working box is ticked, the date row is hidden,
        // and the end date view is not refilled.
        if(experience.endDate==0){
            experienceFragment.
                    workingCheckBox.setChecked(true);
            experienceFragment.datesLayout.
                    setVisibility(View.GONE);
        }else{
            experienceFragment.
                    workingCheckBox.setChecked(false);
            experienceFragment.datesLayout.
                    setVisibility(View.VISIBLE);
            // Only a real end date is written back: a job ending in June 2021 shows "06/2021".
            experienceFragment.
                    endDateView.setText(new SimpleDateFormat("MM/yyyy", Locale.US)
                            .format(new Date(experience.endDate)));
        }


        // Runs after the texts are set, on the three text fields only; the date views are not
        // passed.
        EditTextHelper.prepare(experienceFragment.
                titleField);
        EditTextHelper.prepare(experienceFragment.
                companyField);
        EditTextHelper.prepare(experienceFragment.
                detailsField);
    }
}
