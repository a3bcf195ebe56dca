/*
 * Handles a date chosen in the picker: stores it in the shared Calendar, writes it into the
 * opening fragment's date field and clears any error shown there.
 */
package app.model;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;
import java.util.Objects;

public final class DateSetListener
implements DatePickerDialog.OnDateSetListener {
	public final Calendar calendar;
	public final ResignationOpeningFragment fragment;
	@Override
	public final void onDateSet(DatePicker datePicker, int year, int month, int dayOfMonth) {
		int state = ResignationOpeningFragment.INITIAL_STATE;
		Objects.requireNonNull(fragment);
		calendar.set(Calendar.YEAR, year);
		// DatePicker months are zero-based, like Calendar.MONTH, so the value passes through
		// unchanged.
		calendar.set(Calendar.MONTH, month);
		calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
		// Locale.US keeps English month names on any device; month index 2 and day 5 print as Mar
		// 05, with no space before the year.
		SimpleDateFormat format = new SimpleDateFormat("MMM dd,yyyy", Locale.US);
		fragment.dateView.setText(format.format(calendar.getTime()));
		if (fragment.dateView.getError() != null) {
			fragment.dateView.setError(null);
		}
	}

	public DateSetListener(ResignationOpeningFragment resignationOpeningFragment, Calendar calendar) {
		this.fragment = resignationOpeningFragment;
		this.calendar = calendar;
	}
}
