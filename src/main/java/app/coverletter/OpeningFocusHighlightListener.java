/*
 * Swaps the border drawable of one OpeningDetailsFragment field to blue while it holds focus and
 * back to grey when it loses focus.
 */
package app.coverletter;

import android.view.View;

import com.belririo.talrenix.R;

public final class OpeningFocusHighlightListener implements View.OnFocusChangeListener {
    public final int fieldIndex;
    public final OpeningDetailsFragment fragment;

    public OpeningFocusHighlightListener(OpeningDetailsFragment openingDetailsFragment, int fieldIndex) {
        this.fieldIndex = fieldIndex;
        this.fragment = openingDetailsFragment;
    }

    @Override // android.view.View.OnFocusChangeListener
    public final void onFocusChange(View view, boolean hasFocus) {
        // The view passed in is ignored. Index 0 picks the paragraph field, and any other value,
        // such as 1, picks the date view.
        switch (this.fieldIndex) {
            case 0:
                fragment.paragraphInput.setBackgroundResource(hasFocus ? R.drawable.blue_stroke_bg : R.drawable.grey_stroke_bg);
                return;
            default:
                fragment.dateView.setBackgroundResource(hasFocus ? R.drawable.blue_stroke_bg : R.drawable.grey_stroke_bg);
                return;
        }
    }
}
