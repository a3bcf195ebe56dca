/*
 * Toggles the stroke background of one employer-tab field on focus change: index 0 targets the
 * name field and any other index the email field, blue when focused and grey otherwise.
 */
package app.model;

import android.view.View;

import com.belririo.talrenix.R;

public final class ResignationFocusListener
implements View.OnFocusChangeListener {
	public final int index;
	public final EmployerDetailsFragment fragment;
	@Override
	public final void onFocusChange(View view, boolean hasFocus) {
		switch (this.index) {
			case 0: {
				this.fragment.employerNameField.setBackgroundResource(hasFocus ? R.drawable.blue_stroke_bg : R.drawable.grey_stroke_bg);
				return;
			}
		}
		// Reached for every index except 0.
		this.fragment.emailField.setBackgroundResource(hasFocus ? R.drawable.blue_stroke_bg : R.drawable.grey_stroke_bg);
	}

	public ResignationFocusListener(EmployerDetailsFragment employerDetailsFragment, int index) {
		this.index = index;
		this.fragment = employerDetailsFragment;
	}
}
