/*
 * Changes field borders on focus in the certifications form. Mode 0 switches organizationEdit
 * between blue and grey strokes. Other modes do the same for dateText and also open the date
 * picker each time dateText gains focus.
 */
package app.talrenix.ui;

import android.view.View;

import com.belririo.talrenix.R;

final class CertificationsFocusListener implements View.OnFocusChangeListener {

    private final CertificationsFragment owner;

    private final int mode;

    CertificationsFocusListener(CertificationsFragment owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        switch (mode) {
            case 0:
                // Styles organizationEdit, not the view passed in, so this mode only suits that
                // field.
                this.owner.organizationEdit.setBackgroundResource(hasFocus ? R.drawable.blue_stroke_bg : R.drawable.grey_stroke_bg);
                break;
            default: {
                if (hasFocus) {
                    owner.dateText.setBackgroundResource(R.drawable.blue_stroke_bg);
                    owner.showDatePicker(owner.dateText);
                } else {
                    owner.dateText.setBackgroundResource(R.drawable.grey_stroke_bg);
                }
                break;
            }
        }
    }
}
