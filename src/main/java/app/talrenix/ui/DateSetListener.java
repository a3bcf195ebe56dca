/*
 * Receives a date chosen in a picker dialog and passes it to one of three fragments:
 * certifications, education or experience. Which fragment is fixed by the constructor that built
 * the listener. Each path writes the year, month and day into the shared Calendar, stores its time
 * in milliseconds on the fragment, shows month and year in the given TextView and clears any error
 * there. The education and experience paths decide between start and end date from the TextView's
 * id.
 */
package app.talrenix.ui;

import android.app.DatePickerDialog;
import android.widget.DatePicker;
import android.widget.TextView;

import com.belririo.talrenix.R;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

final class DateSetListener implements DatePickerDialog.OnDateSetListener {

    /**
     * Held as Object and cast in onDateSet according to kind. Each constructor pairs its kind with
     * its owner type, so the cast always matches.
     */
    private final Object owner;
    private final TextView textView;
    private final Calendar calendar;
    /**
     * 0 for certifications, 1 for education and 2 for experience; set only by the constructors.
     */
    private final int kind;

    DateSetListener(ExperienceFragment owner, Calendar calendar, TextView textView) {
        kind = 2;
        this.owner = owner;
        this.calendar = calendar;
        this.textView = textView;
    }

    DateSetListener(EducationFragment owner, Calendar calendar, TextView textView) {
        kind = 1;
        this.owner = owner;
        this.calendar = calendar;
        this.textView = textView;
    }

    DateSetListener(CertificationsFragment owner, Calendar calendar, TextView textView) {
        kind = 0;
        this.owner = owner;
        this.calendar = calendar;
        this.textView = textView;
    }

    @Override
    public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
        switch (kind) {
            case 0: {
                CertificationsFragment fragment = (CertificationsFragment) owner;
                // Only the date fields are set, so the hour and minute already in the calendar
                // carry over into the millisecond value.
                calendar.set(Calendar.YEAR, year);
                // DatePicker months are zero-based like Calendar.MONTH, so the value is passed on
                // without adjustment.
                calendar.set(Calendar.MONTH, monthOfYear);
                calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                // Four-digit year here; the education and experience paths use a two-digit year.
                SimpleDateFormat format = new SimpleDateFormat("MM/yyyy", Locale.US);
                // The save listener writes issueDate into the "date" column, so it holds the
                // picked date in milliseconds.
                fragment.issueDate = calendar.getTimeInMillis();
                textView.setText(format.format(calendar.getTime()));
                if (textView.getError() != null) {
                    textView.setError(null);
                }
                break;
            }
            case 1: {
                EducationFragment fragment = (EducationFragment) owner;
                calendar.set(Calendar.YEAR, year);
                calendar.set(Calendar.MONTH, monthOfYear);
                calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                SimpleDateFormat format = new SimpleDateFormat("MM/yy", Locale.US);
                // Any TextView other than tvStart counts as the end date.
                if (textView.getId() == R.id.tvStart) {
                    fragment.startDate = calendar.getTimeInMillis();
                } else {
                    fragment.endDate = calendar.getTimeInMillis();
                }
                if (textView.getError() != null) {
                    textView.setError(null);
                }
                textView.setText(format.format(calendar.getTime()));
                break;
            }
            default: {
                ExperienceFragment fragment = (ExperienceFragment) owner;
                calendar.set(Calendar.YEAR, year);
                calendar.set(Calendar.MONTH, monthOfYear);
                // Calendar.DATE is the same field as DAY_OF_MONTH, so this matches the other two
                // paths.
                calendar.set(Calendar.DATE, dayOfMonth);
                SimpleDateFormat format = new SimpleDateFormat("MM/yy", Locale.US);
                if (textView.getId() == R.id.tvStart) {
                    fragment.startDate = calendar.getTimeInMillis();
                } else {
                    fragment.endDate = calendar.getTimeInMillis();
                }
                if (textView.getError() != null) {
                    textView.setError(null);
                }
                textView.setText(format.format(calendar.getTime()));
                break;
            }
        }
    }
}
