/*
 * Turns the education screen into edit mode for one entry. It hides the list and add views, shows
 * the form scrolled to the top, and fills the form with the entry's course, school and dates. It
 * sets editingId and relabels the save button so the next save acts as an update. Dates are shown
 * as MM/yyyy text, and the raw timestamps are kept on the fragment.
 */
package app.cv.ui;

import android.view.View;

import model.Education;
import app.talrenix.ui.EducationFragment;
import ui.EditTextHelper;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class EducationEditListener implements View.OnClickListener {
    public final EducationListAdapter adapter;
    public final Education item;

    public EducationEditListener(
            EducationListAdapter adapter,
            Education item
    ) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        adapter.tracker.logEvent("Education tab : edit clicked");

        // adapter.screen must be an EducationFragment, or this cast throws ClassCastException.
        EducationFragment fragment = (EducationFragment) adapter.screen;
        fragment.addScrollView.setVisibility(View.GONE);
        fragment.listLayout.setVisibility(View.GONE);
        fragment.formScrollView.setVisibility(View.VISIBLE);
        fragment.formScrollView.fullScroll(View.FOCUS_UP);
        fragment.saveButton.setText("Update");
        fragment.editingId = item.id;
        // Error messages left over from an earlier validation are cleared so the form opens
        // without them.
        fragment.courseEdit.setError(null);
        fragment.schoolEdit.setError(null);
        fragment.startDateText.setError(null);
        fragment.endDateText.setError(null);
        fragment.courseEdit.setText(item.title);
        fragment.schoolEdit.setText(item.institute);
        // new Date(long) reads startDate as milliseconds since the epoch. A timestamp in March
        // 2021 shows as "03/2021" in the default time zone.
        fragment.startDateText.setText(
                new SimpleDateFormat("MM/yyyy", Locale.US)
                        .format(new Date(item.startDate))
        );
        // The stored dates go back into the fragment, which the update writes unless re-picked.
        fragment.startDate = item.startDate;
        fragment.endDate = item.endDate;
        // an end date of 0 means the entry is still ongoing
        if (item.endDate == 0L) {
            // In this case endDateText keeps whatever text it had, but its layout is hidden.
            fragment.studyingCheck.setChecked(true);
            fragment.endLayout.setVisibility(View.GONE);
        } else {
            fragment.studyingCheck.setChecked(false);
            fragment.endLayout.setVisibility(View.VISIBLE);
            fragment.endDateText.setText(
                    new SimpleDateFormat("MM/yyyy", Locale.US)
                            .format(new Date(item.endDate))
            );
        }
        EditTextHelper.prepare(fragment.courseEdit);
        EditTextHelper.prepare(fragment.schoolEdit);
    }
}
