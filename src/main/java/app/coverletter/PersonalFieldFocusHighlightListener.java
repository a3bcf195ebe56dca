/*
 * Turns the border of one PersonalDetailsFragment field blue while it has focus and grey when it
 * loses focus.
 */
package app.coverletter;

import android.view.View;

import com.belririo.talrenix.R;

public final class PersonalFieldFocusHighlightListener implements View.OnFocusChangeListener {
    public final int fieldIndex;
    public final PersonalDetailsFragment fragment;

    public PersonalFieldFocusHighlightListener(PersonalDetailsFragment personalDetailsFragment, int fieldIndex) {
        this.fieldIndex = fieldIndex;
        this.fragment = personalDetailsFragment;
    }

    @Override // android.view.View.OnFocusChangeListener
    public final void onFocusChange(View view, boolean hasFocus) {
        // The view argument is not used. Index 0 recolours the first name field, and any other
        // index, such as 1, recolours the email field.
        switch (this.fieldIndex) {
            case 0:
                fragment.firstNameInput.setBackgroundResource(hasFocus ? R.drawable.blue_stroke_bg : R.drawable.grey_stroke_bg);
                return;
            default:
                fragment.emailInput.setBackgroundResource(hasFocus ? R.drawable.blue_stroke_bg : R.drawable.grey_stroke_bg);
                return;
        }
    }
}
