/*
 * Toggles a closing-screen field's border: blue stroke while it has focus, grey stroke once focus
 * leaves. The field is fetched from owner by index rather than from the view argument, so each
 * index must match the field the listener is attached to.
 */
package promotion;

import android.view.View;

import com.belririo.talrenix.R;

public final class ClosingFocusListener implements View.OnFocusChangeListener {

    public final PromotionClosingFragment owner;
    public final int index;

    public ClosingFocusListener(PromotionClosingFragment fragment, int i) {
        index = i;
        owner = fragment;
    }

    // index picks the field whose border is highlighted while focused
    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        int color;
        switch (index) {
            case 0:
                color = R.drawable.blue_stroke_bg;
                owner.closingParagraph.setBackgroundResource((hasFocus) ? color : R.drawable.grey_stroke_bg);
                break;
            // Every index except 0 lands here; PromotionClosingFragment passes 1 for the HR name.
            default:
                color = R.drawable.blue_stroke_bg;
                owner.hrName.setBackgroundResource((hasFocus) ? color : R.drawable.grey_stroke_bg);
                break;
        }

    }

}
