/*
 * Toggles the stroke background of one employer field on focus change: index 0 targets the
 * designation field and any other index the address field, blue when focused and grey otherwise.
 */
package app.model;

import android.view.View;

import com.belririo.talrenix.R;

public final class EmployerFocusListener
implements View.OnFocusChangeListener {
	public final int index;
	public final EmployerDetailsFragment fragment;
	@Override
	public final void onFocusChange(View view, boolean hasFocus) {
		switch (this.index) {
			case 0: {
				this.fragment.designationField.setBackgroundResource(hasFocus ? R.drawable.blue_stroke_bg : R.drawable.grey_stroke_bg);
				return;
			}
		}
		// Reached for every index except 0.
		this.fragment.addressField.setBackgroundResource(hasFocus ? R.drawable.blue_stroke_bg : R.drawable.grey_stroke_bg);
	}

	public EmployerFocusListener(EmployerDetailsFragment employerDetailsFragment, int index) {
		this.index = index;
		this.fragment = employerDetailsFragment;
	}
}
