/*
 * Turns the border of one PersonalDetailsFragment field blue while it has focus and grey when it
 * loses focus, for the last name and address fields.
 */
package app.coverletter;

import android.view.View;

import com.belririo.talrenix.R;

public final class PersonalTextFocusHighlightListener implements View.OnFocusChangeListener {
    public final int fieldIndex;
    public final PersonalDetailsFragment fragment;

    public PersonalTextFocusHighlightListener(PersonalDetailsFragment personalDetailsFragment, int fieldIndex) {
        this.fieldIndex = fieldIndex;
        this.fragment = personalDetailsFragment;
    }

    @Override // android.view.View.OnFocusChangeListener
    public final void onFocusChange(View view, boolean hasFocus) {
        // The view argument is not used. Index 0 recolours the last name field, and any other
        // index, such as 1, recolours the address field.
        switch (this.fieldIndex) {
            case 0:
                fragment.lastNameInput.setBackgroundResource(hasFocus ? R.drawable.blue_stroke_bg : R.drawable.grey_stroke_bg);
                return;
            default:
                fragment.addressInput.setBackgroundResource(hasFocus ? R.drawable.blue_stroke_bg : R.drawable.grey_stroke_bg);
                return;
        }
    }
}
