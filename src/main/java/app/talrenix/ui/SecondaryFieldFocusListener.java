/*
 * Toggles field borders on focus in the same way as the primary listener, here for the last-name
 * and address fields.
 */
package app.talrenix.ui;

import android.view.View;

import com.belririo.talrenix.R;

public final class SecondaryFieldFocusListener implements View.OnFocusChangeListener {
    public final int index;
    public final PersonalDetailsFragment owner;

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        // Index 0 selects last name, and any other index selects address; the fragment passes 1
        // for the address field.
        switch (index) {
            case 0:
                if (hasFocus)
                    owner.lastNameInput.setBackgroundResource(R.drawable.blue_stroke_bg);
                else
                    owner.lastNameInput.setBackgroundResource(R.drawable.grey_stroke_bg);
                break;
            default:
                if (hasFocus) {
                    owner.addressInput.setBackgroundResource(R.drawable.blue_stroke_bg);
                } else {
                    owner.addressInput.setBackgroundResource(R.drawable.grey_stroke_bg);
                }
        }
    }

    /**
     * Keeps the fragment rather than the field, so the field is read from the fragment only when
     * focus changes.
     */
    public SecondaryFieldFocusListener(PersonalDetailsFragment p, int id) {
        this.index = id;
        this.owner = p;
    }
}
