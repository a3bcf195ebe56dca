package app.cv.ui;

import android.view.View;

import app.cv.model.Education;
import app.talrenix.ui.EducationFragment;
import app.util.TextFieldHelper;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Loads an education entry into the fragment's form and puts the form into update mode.
 */
public class EducationEditListener implements View.OnClickListener {
    public final EducationAdapter2 adapter;
    public final Education item;

    public EducationEditListener(
            EducationAdapter2 adapter,
            Education item
    ) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        adapter.helper.log("Education tab : edit clicked");

        EducationFragment fragment = (EducationFragment) adapter.screen;
        fragment.emptyStateLayout.setVisibility(View.GONE);
        fragment.listLayout.setVisibility(View.GONE);
        fragment.formScrollView.setVisibility(View.VISIBLE);
        fragment.formScrollView.fullScroll(View.FOCUS_UP);
        fragment.saveButton.setText("Update");
        // editingId records which stored entry the form now holds.
        fragment.editingId = item.id;
        // Clears errors left on the fields by an earlier attempt, so stale messages do not show on
        // the loaded entry.
        fragment.titleInput.setError(null);
        fragment.subtitleInput.setError(null);
        fragment.startDateInput.setError(null);
        fragment.endDateInput.setError(null);
        fragment.titleInput.setText(item.title);
        fragment.subtitleInput.setText(item.subtitle);
        // Dates are stored as epoch milliseconds and shown as MM/yyyy; a March 2020 timestamp
        // shows as "03/2020". Locale.US keeps the digits ASCII on every device locale.
        fragment.startDateInput.setText(
                new SimpleDateFormat("MM/yyyy", Locale.US)
                        .format(new Date(item.startDate))
        );
        // an end date of 0 means the entry is still ongoing
        if (item.endDate == 0L) {
            fragment.presentCheckBox.setChecked(true);
            fragment.endDateLayout.setVisibility(View.GONE);
        } else {
            fragment.presentCheckBox.setChecked(false);
            fragment.endDateLayout.setVisibility(View.VISIBLE);
            fragment.endDateInput.setText(
                    new SimpleDateFormat("MM/yyyy", Locale.US)
                            .format(new Date(item.endDate))
            );
        }
        TextFieldHelper.prepare(fragment.titleInput);
        TextFieldHelper.prepare(fragment.subtitleInput);
    }
}
