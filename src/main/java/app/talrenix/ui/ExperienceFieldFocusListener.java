/*
 * Swaps a field's background between the blue and grey stroke drawables as it gains or loses
 * focus, for the details, company or start-date field picked by the field number. Gaining focus on
 * the start-date field also opens the fragment's date picker, so the date can be chosen by moving
 * into the field as well as by clicking it.
 */
package app.talrenix.ui;

import android.view.View;

import com.belririo.talrenix.R;

/**
 * Highlights the details, company and start-date fields; the start-date field also opens a date picker.
 * <p>
 * field 0 = details field, 1 = company field, any other = start date field.
 */
public final class ExperienceFieldFocusListener implements View.OnFocusChangeListener {
    public final int field;
    public final ExperienceFragment fragment;

    public ExperienceFieldFocusListener(final ExperienceFragment fragment, final int field) {
        this.field = field;
        this.fragment = fragment;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        switch (this.field) {
            case 0:
                fragment.detailsField.setBackgroundResource(hasFocus ? R.drawable.blue_stroke_bg : R.drawable.grey_stroke_bg);
                break;
            case 1:
                fragment.companyField.setBackgroundResource(hasFocus ? R.drawable.blue_stroke_bg : R.drawable.grey_stroke_bg);
                break;
            default:
                // Only gaining focus opens the picker; losing it just restores the grey border.
                if (hasFocus) {
                    fragment.startDateView.setBackgroundResource(R.drawable.blue_stroke_bg);
                    fragment.showDatePicker(fragment.startDateView);
                } else {
                    fragment.startDateView.setBackgroundResource(R.drawable.grey_stroke_bg);
                }
                break;
        }
    }
}
