/*
 * Toggles the border of one of three company-screen fields: blue stroke while focused, grey once
 * focus leaves. owner supplies the field by index rather than the view argument, so the fragment
 * must attach index 0 to the company name, 1 to the email and 2 to the address.
 */
package promotion;

import android.view.View;

import com.belririo.talrenix.R;

public final class CompanyFieldFocusListener implements View.OnFocusChangeListener {

    public final PromotionCompanyFragment owner;
    public final int index;
    
    public CompanyFieldFocusListener(PromotionCompanyFragment fragment, int i) {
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
                owner.companyName.setBackgroundResource((hasFocus) ? color : R.drawable.grey_stroke_bg);
                break;
            case 1:
                color = R.drawable.blue_stroke_bg;
                owner.email.setBackgroundResource((hasFocus) ? color : R.drawable.grey_stroke_bg);
                break;
            // Any index past 1 lands here, not just 2.
            default:
                color = R.drawable.blue_stroke_bg;
                owner.address.setBackgroundResource((hasFocus) ? color : R.drawable.grey_stroke_bg);
                break;
        }

    }

}
