/*
 * Toggles the border of the employee ID field (index 0) and the branch field (any other index) of
 * PromotionEmployeeFragment: blue stroke while focused, grey otherwise. The target comes from
 * owner rather than the view argument, so owner's fields must already be assigned; onViewCreated
 * assigns them before it attaches listeners.
 */
package promotion;

import android.view.View;

import com.belririo.talrenix.R;

public final class EmployeeFocusListener implements View.OnFocusChangeListener {

    public final PromotionEmployeeFragment owner;
    public final int index;

    public EmployeeFocusListener(PromotionEmployeeFragment fragment, int i) {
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
                owner.employeeId.setBackgroundResource((hasFocus) ? color : R.drawable.grey_stroke_bg);
                break;
            default:
                color = R.drawable.blue_stroke_bg;
                owner.branch.setBackgroundResource((hasFocus) ? color : R.drawable.grey_stroke_bg);
                break;
        }

    }

}
