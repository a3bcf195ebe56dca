/*
 * Handles the opening tab's clicks: index 0 logs a next-click event and advances the step
 * navigator when one is set, and any other index opens a date picker.
 */
package app.model;

import android.app.DatePickerDialog;
import android.view.View;

import java.util.Calendar;

import navigation.StepNavigator;

public final class OpeningClickListener
implements View.OnClickListener {
	public final int tabIndex;
	public final ResignationOpeningFragment fragment;
	@Override
	public final void onClick(View view) {
		StepNavigator stepNavigator;
		switch (this.tabIndex) {
			case 0: {
				this.fragment.tracker.logEvent("Resignational Letter OpeningDetails tab : next clicked");
				stepNavigator = this.fragment.navigator;
				if (stepNavigator != null) {
					stepNavigator.next();
				}
				return;
			}
			default: {
				// A fresh Calendar starts the picker on today's date, and the same instance is
				// handed to DateSetListener, which writes the chosen date into it.
				Calendar calendar = Calendar.getInstance();
				DateSetListener dateSetListener = new DateSetListener(fragment, calendar);
				DatePickerDialog datePickerDialog = new DatePickerDialog(fragment.getActivity(), dateSetListener, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
				datePickerDialog.show();
			}
		}
	}

	public OpeningClickListener(ResignationOpeningFragment resignationOpeningFragment, int tabIndex) {
		this.tabIndex = tabIndex;
		this.fragment = resignationOpeningFragment;
	}
}
