/*
 * Focus listener for two more of EmployerDetailsFragment's fields. Kind 0 swaps
 * employerDesignationInput's background and any other kind swaps employerAddressInput's: the blue
 * stroke while focused, grey otherwise. The View argument is not read, so each instance belongs on
 * the field its kind selects.
 */
package app.coverletter;

import android.view.View;

import com.belririo.talrenix.R;

public final class EmployerSecondaryFocusHighlightListener implements View.OnFocusChangeListener {
    public final EmployerDetailsFragment fragment;
    public final int kind;

    public EmployerSecondaryFocusHighlightListener(EmployerDetailsFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        switch (kind) {
            case 0: {
                fragment.employerDesignationInput.setBackgroundResource(hasFocus
                        ? R.drawable.blue_stroke_bg
                        : R.drawable.grey_stroke_bg);
                break;
            }
            default: {
                fragment.employerAddressInput.setBackgroundResource(hasFocus
                        ? R.drawable.blue_stroke_bg
                        : R.drawable.grey_stroke_bg);
            }
        }
    }
}
