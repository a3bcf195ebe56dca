/*
 * Focus listener for two of EmployerDetailsFragment's fields. Kind 0 swaps employerNameInput's
 * background and any other kind swaps employerEmailInput's: the blue stroke while focused, the
 * grey stroke otherwise. The View passed in is ignored, so each instance must be attached to the
 * field its kind names.
 */
package app.coverletter;

import android.view.View;

import com.belririo.talrenix.R;

public final class EmployerFocusHighlightListener implements View.OnFocusChangeListener {
    public final EmployerDetailsFragment fragment;
    public final int kind;

    public EmployerFocusHighlightListener(EmployerDetailsFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        switch (kind) {
            case 0: {
                fragment.employerNameInput.setBackgroundResource(hasFocus
                        ? R.drawable.blue_stroke_bg
                        : R.drawable.grey_stroke_bg);
                break;
            }
            default: {
                fragment.employerEmailInput.setBackgroundResource(hasFocus
                        ? R.drawable.blue_stroke_bg
                        : R.drawable.grey_stroke_bg);
            }
        }
    }
}
