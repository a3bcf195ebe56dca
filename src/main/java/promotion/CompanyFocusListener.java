/*
 * Applies the same blue and grey border toggle to the department field (index 0) and the website
 * field (any other index); PromotionCompanyFragment attaches 0 and 1. The view argument is
 * ignored, so a mismatched index would recolour the wrong field.
 */
package promotion;

import android.view.View;

import com.belririo.talrenix.R;

public final class CompanyFocusListener implements View.OnFocusChangeListener {

    public final PromotionCompanyFragment owner;
    public final int index;

    public CompanyFocusListener(PromotionCompanyFragment fragment, int i) {
        owner = fragment;
        index = i;
    }

    // index picks the field whose border is highlighted while focused
    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        int color;
        switch (index) {
            case 0:
                color = R.drawable.blue_stroke_bg;
                owner.department.setBackgroundResource((hasFocus) ? color : R.drawable.grey_stroke_bg);
                break;
            default:
                color = R.drawable.blue_stroke_bg;
                owner.website.setBackgroundResource((hasFocus) ? color : R.drawable.grey_stroke_bg);
                break;
        }
    }
}
