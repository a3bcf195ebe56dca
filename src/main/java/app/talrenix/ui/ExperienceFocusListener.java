package app.talrenix.ui;

import android.view.View;

import com.belririo.talrenix.R;

/**
 * Highlights the title and end-date fields; the end-date field also opens a date picker.
 * <p>
 * field 0 = end date field, any other = title field.
 */
public final class ExperienceFocusListener implements View.OnFocusChangeListener {
    public final int field;
    public final ExperienceFragment fragment;

    public ExperienceFocusListener(final ExperienceFragment fragment, final int field) {
        this.field = field;
        this.fragment = fragment;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        // Field 0 is the end-date view and any other value maps to the title field.
        switch (this.field) {
            case 0:
                if (hasFocus) {
                    fragment.endDateView.setBackgroundResource(R.drawable.blue_stroke_bg);
                    // Gaining focus opens the picker on its own. The same view also has a click
                    // listener that opens one.
                    fragment.showDatePicker(fragment.endDateView);
                } else {
                    fragment.endDateView.setBackgroundResource(R.drawable.grey_stroke_bg);
                }
                break;
            default:
                fragment.titleField.setBackgroundResource(hasFocus ? R.drawable.blue_stroke_bg : R.drawable.grey_stroke_bg);
                break;
        }
    }
}
