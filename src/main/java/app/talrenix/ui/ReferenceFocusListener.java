/*
 * Both reference fields share this class; the fragment wires it to the name field with 0 and to
 * the email field with 1, and the focus state alone picks the drawable, blue while focused and
 * grey after.
 */
package app.talrenix.ui;

import android.view.View;

import com.belririo.talrenix.R;

/**
 * Highlights the name field (field 0) or the email field (any other field) while focused.
 */
public final class ReferenceFocusListener implements View.OnFocusChangeListener {
    public final int field;
    public final ReferenceFragment fragment;

    public ReferenceFocusListener(final ReferenceFragment fragment, final int field) {
        this.field = field;
        this.fragment = fragment;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        switch (this.field) {
            case 0:
                fragment.nameField.setBackgroundResource(hasFocus ? R.drawable.blue_stroke_bg : R.drawable.grey_stroke_bg);
                break;
            default:
                fragment.emailField.setBackgroundResource(hasFocus ? R.drawable.blue_stroke_bg : R.drawable.grey_stroke_bg);
                break;
        }
    }
}
