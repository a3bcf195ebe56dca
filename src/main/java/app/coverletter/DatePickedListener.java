/*
 * Handles the result of a DatePickerDialog for two fragments. The chosen year, month and day are
 * written into the Calendar passed in, that moment is formatted with "MMM dd,yyyy" in the US
 * locale, and the text goes into the fragment's date field. The kind fixed by the constructor
 * decides which fragment type the stored target is cast back to.
 */
package app.coverletter;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

import promotion.PromotionOpeningFragment;

/**
 * Writes a picked date into OpeningDetailsFragment.dateView (kind 0) or
 * PromotionOpeningFragment.date (any other kind).
 */
public final class DatePickedListener implements DatePickerDialog.OnDateSetListener {

    public final Object target;
    public final Calendar calendar;
    /**
     * 0 for OpeningDetailsFragment and 1 for PromotionOpeningFragment; onDateSet treats any
     * non-zero value as the promotion case.
     */
    public final int kind;

    public DatePickedListener(OpeningDetailsFragment target, Calendar calendar) {
        kind = 0;
        this.target = target;
        this.calendar = calendar;
    }

    public DatePickedListener(PromotionOpeningFragment target, Calendar calendar) {
        kind = 1;
        this.target = target;
        this.calendar = calendar;
    }

    @Override
    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
        switch (kind) {
            case 0: {
                OpeningDetailsFragment f = (OpeningDetailsFragment) target;
                calendar.set(Calendar.YEAR, year);
                // The DatePicker gives a zero-based month, which matches Calendar.MONTH, so no
                // adjustment is made; month 0 and day 7 format as "Jan 07," followed directly by
                // the four-digit year, with no space after the comma.
                calendar.set(Calendar.MONTH, month);
                calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                SimpleDateFormat format = new SimpleDateFormat("MMM dd,yyyy", Locale.US);
                f.dateView.setText(format.format(calendar.getTime()));
                // Now that a date is present, any error shown earlier on the field is cleared.
                if (f.dateView.getError() != null) {
                    f.dateView.setError(null);
                }
                break;
            }
            default: {
                PromotionOpeningFragment f = (PromotionOpeningFragment) target;
                calendar.set(Calendar.YEAR, year);
                calendar.set(Calendar.MONTH, month);
                calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                SimpleDateFormat format = new SimpleDateFormat("MMM dd,yyyy", Locale.US);
                f.date.setText(format.format(calendar.getTime()));
                if (f.date.getError() != null) {
                    f.date.setError(null);
                }
            }
        }
    }
}
