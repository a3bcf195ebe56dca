package app.cv.ui;

import android.view.View;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import app.talrenix.ui.ExperienceFragment;
import listeners.ExperienceViewCallbacks;
import model.Experience;
import ui.EditTextHelper;

/**
 * Opens the Experience form filled with this entry. It hides the list, shows the form scrolled to
 * the top and labels the save button "Update".
 */
public class ExperienceEditClickListener implements View.OnClickListener {
    public final ExperienceAdapter experienceAdapter;
    public final Experience experience;
    public ExperienceEditClickListener(ExperienceAdapter adapter,Experience experience){
        this.experienceAdapter =adapter;
        this.experience =experience;

    }
    @Override
    public void onClick(View view) {
        experienceAdapter.eventLogger.logEvent("Experience tab : edit clicked");
        ExperienceAdapter psInstance= experienceAdapter;
        Experience psCVerInstance= experience;
        // listener must be an ExperienceFragment, or the casts below throw ClassCastException.
        // Errors left from an earlier use of the form are cleared before the fields are refilled.
        ExperienceViewCallbacks experienceFragment=psInstance.listener;

        ((ExperienceFragment) experienceFragment).listLayout.
                setVisibility(View.GONE);
        ((ExperienceFragment) experienceFragment).addScroll.
                setVisibility(View.GONE);
        ((ExperienceFragment) experienceFragment).formScroll.
                setVisibility(View.VISIBLE);
        ((ExperienceFragment) experienceFragment).formScroll.
                fullScroll(View.FOCUS_UP);
        ((ExperienceFragment) experienceFragment).saveButton.
                setText("Update");
        ((ExperienceFragment) experienceFragment).editingPosition
                = psCVerInstance.id;
        ((ExperienceFragment) experienceFragment).titleField.
                setError(null);
        ((ExperienceFragment) experienceFragment).companyField.
                setError(null);
        ((ExperienceFragment) experienceFragment).detailsField.
                setError(null);
        ((ExperienceFragment) experienceFragment).startDateView.
                setError(null);
        ((ExperienceFragment) experienceFragment).endDateView.
                setError(null);
        ((ExperienceFragment) experienceFragment).titleField.
                setText(psCVerInstance.title);
        ((ExperienceFragment) experienceFragment).companyField.
                setText(psCVerInstance.company);
        ((ExperienceFragment) experienceFragment).detailsField.
                setText(psCVerInstance.detail);

        // Dates are epoch milliseconds shown as two-digit month and year in Locale.US, e.g.
        // "03/2019".
        String startDate=new SimpleDateFormat("MM/yyyy", Locale.US).
                format(new Date(psCVerInstance.startDate));
        ((ExperienceFragment) experienceFragment).
                startDateView.setText(startDate);
        // The stored dates go back into the fragment, which the update writes unless re-picked.
        ((ExperienceFragment) experienceFragment).startDate = psCVerInstance.startDate;
        ((ExperienceFragment) experienceFragment).endDate = psCVerInstance.endDate;
        // An end date of 0 marks a current job. The box is ticked, the date row is hidden and the
        // end date view keeps its old text. Otherwise the end date is formatted like the start
        // date.
        if(psCVerInstance.endDate==0){
            ((ExperienceFragment) experienceFragment).
                    workingCheckBox.setChecked(true);
            ((ExperienceFragment) experienceFragment).datesLayout.
                    setVisibility(View.GONE);
        }else{
            ((ExperienceFragment) experienceFragment).
                    workingCheckBox.setChecked(false);
            ((ExperienceFragment) experienceFragment).datesLayout.
                    setVisibility(View.VISIBLE);
            ((ExperienceFragment) experienceFragment).
                    endDateView.setText(new SimpleDateFormat("MM/yyyy", Locale.US)
                            .format(new Date(psCVerInstance.endDate)));
        }


        // Only the three text fields get this call; the date views are set directly above.
        EditTextHelper.prepare(((ExperienceFragment) experienceFragment).
                titleField);
        EditTextHelper.prepare(((ExperienceFragment) experienceFragment).
                companyField);
        EditTextHelper.prepare(((ExperienceFragment) experienceFragment).
                detailsField);
    }
}
