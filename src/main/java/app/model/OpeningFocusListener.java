/*
 * Toggles the stroke background of an opening-tab input on focus change: index 0 targets the
 * paragraph input and any other index the date view, blue when focused and grey otherwise.
 */
package app.model;

import android.view.View;

import com.belririo.talrenix.R;

public final class OpeningFocusListener
implements View.OnFocusChangeListener {
	public final int index;
	public final ResignationOpeningFragment fragment;
	@Override
	public final void onFocusChange(View view, boolean hasFocus) {
		switch (this.index) {
			case 0: {
				this.fragment.paragraphInput.setBackgroundResource(hasFocus ? R.drawable.blue_stroke_bg : R.drawable.grey_stroke_bg);
				return;
			}
		}
		// Reached for every index except 0.
		this.fragment.dateView.setBackgroundResource(hasFocus ? R.drawable.blue_stroke_bg : R.drawable.grey_stroke_bg);
	}

	public OpeningFocusListener(ResignationOpeningFragment resignationOpeningFragment, int index) {
		this.index = index;
		this.fragment = resignationOpeningFragment;
	}
}
