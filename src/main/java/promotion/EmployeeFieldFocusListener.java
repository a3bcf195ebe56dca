/*
 * Switches an employee-screen field to the blue stroke background on focus and back to grey on
 * blur. The field is looked up on owner by index: 0 is the employee name, 1 the designation, and
 * every other value the company name, matching the indexes PromotionEmployeeFragment passes. The
 * view argument goes unused.
 */
package promotion;

import android.view.View;

import com.belririo.talrenix.R;

public final class EmployeeFieldFocusListener implements View.OnFocusChangeListener {

    public final PromotionEmployeeFragment owner;
    public final int index;

    public EmployeeFieldFocusListener(PromotionEmployeeFragment fragment, int i) {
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
                owner.name.setBackgroundResource((hasFocus) ? color : R.drawable.grey_stroke_bg);
                break;
            case 1:
                color = R.drawable.blue_stroke_bg;
                owner.designation.setBackgroundResource((hasFocus) ? color : R.drawable.grey_stroke_bg);
                break;
            default:
                color = R.drawable.blue_stroke_bg;
                owner.companyName.setBackgroundResource((hasFocus) ? color : R.drawable.grey_stroke_bg);
                break;
        }

    }

}
