package app.coverletter;

import android.app.Dialog;
import android.view.View;

import com.belririo.talrenix.R;

// Fills the opening paragraph from the chosen template and stores the matching body and closing text.
public final class OpeningPresetClickListener implements View.OnClickListener {
    /**
     * Template index: 0 law, 1 teacher, 2 business, 3 counselling. Any other value, including
     * negatives, loads the food template.
     */
    public final int presetIndex;
    public final OpeningDetailsFragment fragment;
    public final Dialog dialog;

    public OpeningPresetClickListener(OpeningDetailsFragment fragment, Dialog dialog, int presetIndex) {
        this.presetIndex = presetIndex;
        this.fragment = fragment;
        this.dialog = dialog;
    }

    /**
     * Setting the paragraph text fires the paragraph TextWatcher added in
     * OpeningDetailsFragment.T, which saves cover_opening_paragraph. That is why only body and
     * closing are written here. Both keys are overwritten, so a chosen template replaces any body
     * or closing text saved earlier.
     */
    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.presetIndex) {
            case 0:
                Dialog dialog = this.dialog;
                OpeningDetailsFragment openingDetailsFragment = this.fragment;
                openingDetailsFragment.paragraphInput.setText(openingDetailsFragment.getString(R.string.cover_law_opening));
                openingDetailsFragment.prefsEditor.putString("cover_body", openingDetailsFragment.getString(R.string.cover_law_body));
                openingDetailsFragment.prefsEditor.putString("cover_closing_paragraph", openingDetailsFragment.getString(R.string.cover_law_closing));
                // The editor is shared with the fragment's watchers, so this apply() commits every
                // pending write from any of them, not only this case's.
                openingDetailsFragment.prefsEditor.apply();
                // The dialog closes only after the template is written. Each case returns straight
                // away, so only one template is ever applied per click.
                dialog.dismiss();
                return;
            case 1:
                Dialog dialog2 = this.dialog;
                OpeningDetailsFragment openingDetailsFragment2 = this.fragment;
                openingDetailsFragment2.paragraphInput.setText(openingDetailsFragment2.getString(R.string.cover_teacher_opening));
                openingDetailsFragment2.prefsEditor.putString("cover_body", openingDetailsFragment2.getString(R.string.cover_teacher_body));
                openingDetailsFragment2.prefsEditor.putString("cover_closing_paragraph", openingDetailsFragment2.getString(R.string.cover_teacher_closing));
                openingDetailsFragment2.prefsEditor.apply();
                dialog2.dismiss();
                return;
            case 2:
                Dialog dialog3 = this.dialog;
                OpeningDetailsFragment openingDetailsFragment3 = this.fragment;
                openingDetailsFragment3.paragraphInput.setText(openingDetailsFragment3.getString(R.string.cover_business_opening));
                openingDetailsFragment3.prefsEditor.putString("cover_body", openingDetailsFragment3.getString(R.string.cover_business_body));
                openingDetailsFragment3.prefsEditor.putString("cover_closing_paragraph", openingDetailsFragment3.getString(R.string.cover_business_closing));
                openingDetailsFragment3.prefsEditor.apply();
                dialog3.dismiss();
                return;
            case 3:
                Dialog dialog4 = this.dialog;
                OpeningDetailsFragment openingDetailsFragment4 = this.fragment;
                openingDetailsFragment4.paragraphInput.setText(openingDetailsFragment4.getString(R.string.cover_counselling_opening));
                openingDetailsFragment4.prefsEditor.putString("cover_body", openingDetailsFragment4.getString(R.string.cover_counselling_body));
                openingDetailsFragment4.prefsEditor.putString("cover_closing_paragraph", openingDetailsFragment4.getString(R.string.cover_counselling_closing));
                openingDetailsFragment4.prefsEditor.apply();
                dialog4.dismiss();
                return;
            // Reached for every index outside 0 to 3.
            default:
                Dialog dialog5 = this.dialog;
                OpeningDetailsFragment openingDetailsFragment5 = this.fragment;
                openingDetailsFragment5.paragraphInput.setText(openingDetailsFragment5.getString(R.string.cover_food_opening));
                openingDetailsFragment5.prefsEditor.putString("cover_body", openingDetailsFragment5.getString(R.string.cover_food_body));
                openingDetailsFragment5.prefsEditor.putString("cover_closing_paragraph", openingDetailsFragment5.getString(R.string.cover_food_closing));
                openingDetailsFragment5.prefsEditor.apply();
                dialog5.dismiss();
                return;
        }
    }
}
