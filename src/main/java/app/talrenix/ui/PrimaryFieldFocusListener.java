/*
 * Recolors the border of a personal-details field when its focus changes: the blue drawable while
 * focused and the grey one otherwise.
 */
package app.talrenix.ui;

import android.view.View;

import com.belririo.talrenix.R;

public final class PrimaryFieldFocusListener implements View.OnFocusChangeListener {
    public final int index;
    public final PersonalDetailsFragment owner;

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        // Index 0 selects the first-name field; any other index selects email.
        switch (index) {
            case 0:
                if (hasFocus) {
                    owner.firstNameInput.setBackgroundResource(R.drawable.blue_stroke_bg);
                    break;
                } else {
                    owner.firstNameInput.setBackgroundResource(R.drawable.grey_stroke_bg);
                    break;
                }
            default:
                if (hasFocus) {
                    owner.emailInput.setBackgroundResource(R.drawable.blue_stroke_bg);
                    break;
                } else {
                    owner.emailInput.setBackgroundResource(R.drawable.grey_stroke_bg);
                    break;
                }
        }
    }

    /**
     * The owner's views must be bound before any focus change, because the fields are read from
     * the owner only when the event fires.
     */
    public PrimaryFieldFocusListener(PersonalDetailsFragment owner, int id) {
        this.index = id;
        this.owner = owner;
    }
}
