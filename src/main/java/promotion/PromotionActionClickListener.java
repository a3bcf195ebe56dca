/*
 * Handles the two action buttons of the opening screen: one fills in sample letter text, the other
 * opens a date picker. In sample mode the opening paragraph is set directly on its field. The body
 * and closing paragraph are only written through owner's preferences editor, under the keys that
 * PromotionBodyFragment and PromotionClosingFragment read back in onResume, so those screens show
 * the sample text the next time they resume.
 */
package promotion;

import android.app.DatePickerDialog;
import android.view.View;

import com.belririo.talrenix.R;

import java.util.Calendar;

import app.coverletter.DatePickedListener;

/**
 * Click handler for PromotionOpeningFragment, whose action is chosen by mode.
 */
public final class PromotionActionClickListener implements View.OnClickListener {
    
    public final PromotionOpeningFragment owner;
    public final int mode;
    
    public PromotionActionClickListener(PromotionOpeningFragment fragment, int i) {
        mode = i;
        owner = fragment;
    }
    
    // mode 0 fills in the sample letter texts, any other mode opens a date picker
    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0:
                PromotionOpeningFragment fragment;
                fragment = owner;
                fragment.openingParagraph.setText(fragment.getString(R.string.promotion_sample_opening));
                // The apply() below saves both keys asynchronously; the views of the other screens
                // are not touched here.
                fragment.editor.putString("promotion_body", fragment.getString(R.string.promotion_sample_body));
                fragment.editor.putString("promotion_closing_paragraph", fragment.getString(R.string.promotion_sample_closing));
                fragment.editor.apply();
                break;
            default:
                fragment = owner;
                Calendar calendar;
                DatePickerDialog datePickerDialog;
                // The picker opens on today's date, and the same Calendar is handed to
                // DatePickedListener. Calendar.MONTH is zero-based, which is what DatePickerDialog
                // expects.
                calendar = Calendar.getInstance();
                DatePickerDialog.OnDateSetListener dateSetListener;
                dateSetListener = new DatePickedListener(fragment, calendar);
                datePickerDialog = new DatePickerDialog(fragment.getActivity(), dateSetListener, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
                datePickerDialog.show();
                break;
        }
    }
}
