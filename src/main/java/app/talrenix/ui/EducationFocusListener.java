/*
 * Colours education fields by focus, a blue stroke when focused and grey when not, with the action
 * picking the view: 0 the end date, 1 the school field, any other value the start date. For the
 * two date views, gaining focus also opens the date picker. The target comes from the fragment's
 * field, not from the view passed in.
 */
package app.talrenix.ui;

import android.view.View;

import com.belririo.talrenix.R;

public final class EducationFocusListener implements View.OnFocusChangeListener {
    public final int action;
    public final EducationFragment fragment;
    public final void onFocusChange(View view, boolean focusable) {
        switch (this.action) {
            case 0:
                if (focusable==true){
                    this.fragment.endDateText.setBackgroundResource(R.drawable.blue_stroke_bg);
                    fragment.showDatePicker(fragment.endDateText);

                }
                else{
                    this.fragment.endDateText.setBackgroundResource(R.drawable.grey_stroke_bg);
                }
                break;

            // Only the background changes here; the school field opens no picker.
            case 1:
                int background;
                if (focusable){
                    background= R.drawable.blue_stroke_bg;
                }else{
                    background=R.drawable.grey_stroke_bg;
                }
                this.fragment.schoolEdit.setBackgroundResource(background);
                break;

            default:
                if (focusable==true) {
                    this.fragment.startDateText.setBackgroundResource(R.drawable.blue_stroke_bg);
                    fragment.showDatePicker(fragment.startDateText);
                }else{
                    this.fragment.startDateText.setBackgroundResource(R.drawable.grey_stroke_bg);
                }
                break;

        }
    }

    public EducationFocusListener(EducationFragment fragment, int action){
        this.action = action;
        this.fragment = fragment;
    }
}
