package app.coverletter;

import android.app.Dialog;
import android.view.View;

import com.belririo.talrenix.R;

// Fills the opening paragraph from the chosen template and stores the matching body and closing text.
public final class ProfessionPresetClickListener implements View.OnClickListener {
    /**
     * Template index: 0 accounting, 1 marketing, 2 blank, 3 caregiver, 4 customer service. Any
     * other value loads the health template.
     */
    public final int presetIndex;
    public final OpeningDetailsFragment fragment;
    public final Dialog dialog;

    public ProfessionPresetClickListener(OpeningDetailsFragment fragment, Dialog dialog, int presetIndex) {
        this.presetIndex = presetIndex;
        this.fragment = fragment;
        this.dialog = dialog;
    }

    /**
     * The paragraph is saved by the fragment's paragraph TextWatcher when setText fires it, so
     * only body and closing are stored here. A chosen template always overwrites the body and
     * closing saved before.
     */
    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.presetIndex) {
            case 0:
                Dialog dialog = this.dialog;
                OpeningDetailsFragment openingDetailsFragment = this.fragment;
                openingDetailsFragment.paragraphInput.setText(openingDetailsFragment.getString(R.string.cover_accounting_opening));
                openingDetailsFragment.prefsEditor.putString("cover_body", openingDetailsFragment.getString(R.string.cover_accounting_body));
                openingDetailsFragment.prefsEditor.putString("cover_closing_paragraph", openingDetailsFragment.getString(R.string.cover_accounting_closing));
                openingDetailsFragment.prefsEditor.apply();
                dialog.dismiss();
                return;
            case 1:
                Dialog dialog2 = this.dialog;
                OpeningDetailsFragment openingDetailsFragment2 = this.fragment;
                openingDetailsFragment2.paragraphInput.setText(openingDetailsFragment2.getString(R.string.cover_marketing_opening));
                openingDetailsFragment2.prefsEditor.putString("cover_body", openingDetailsFragment2.getString(R.string.cover_marketing_body));
                openingDetailsFragment2.prefsEditor.putString("cover_closing_paragraph", openingDetailsFragment2.getString(R.string.cover_marketing_closing));
                openingDetailsFragment2.prefsEditor.apply();
                dialog2.dismiss();
                return;
            case 2:
                Dialog dialog3 = this.dialog;
                OpeningDetailsFragment openingDetailsFragment3 = this.fragment;
                // Index 2 loads no template. It clears the paragraph, body and closing to empty
                // text. The empty setText still fires the paragraph watcher, so an empty
                // cover_opening_paragraph is stored too.
                openingDetailsFragment3.paragraphInput.setText("");
                openingDetailsFragment3.prefsEditor.putString("cover_body", "");
                openingDetailsFragment3.prefsEditor.putString("cover_closing_paragraph", "");
                // apply() on the shared editor also commits anything the watcher queued.
                openingDetailsFragment3.prefsEditor.apply();
                dialog3.dismiss();
                return;
            case 3:
                Dialog dialog4 = this.dialog;
                OpeningDetailsFragment openingDetailsFragment4 = this.fragment;
                openingDetailsFragment4.paragraphInput.setText(openingDetailsFragment4.getString(R.string.cover_caregiver_opening));
                openingDetailsFragment4.prefsEditor.putString("cover_body", openingDetailsFragment4.getString(R.string.cover_caregiver_body));
                openingDetailsFragment4.prefsEditor.putString("cover_closing_paragraph", openingDetailsFragment4.getString(R.string.cover_caregiver_closing));
                openingDetailsFragment4.prefsEditor.apply();
                dialog4.dismiss();
                return;
            case 4:
                Dialog dialog5 = this.dialog;
                OpeningDetailsFragment openingDetailsFragment5 = this.fragment;
                openingDetailsFragment5.paragraphInput.setText(openingDetailsFragment5.getString(R.string.cover_customerService_opening));
                openingDetailsFragment5.prefsEditor.putString("cover_body", openingDetailsFragment5.getString(R.string.cover_customerService_body));
                openingDetailsFragment5.prefsEditor.putString("cover_closing_paragraph", openingDetailsFragment5.getString(R.string.cover_customerService_closing));
                openingDetailsFragment5.prefsEditor.apply();
                dialog5.dismiss();
                return;
            // Reached for every index other than 0 to 4.
            default:
                Dialog dialog6 = this.dialog;
                OpeningDetailsFragment openingDetailsFragment6 = this.fragment;
                openingDetailsFragment6.paragraphInput.setText(openingDetailsFragment6.getString(R.string.cover_health_opening));
                openingDetailsFragment6.prefsEditor.putString("cover_body", openingDetailsFragment6.getString(R.string.cover_health_body));
                openingDetailsFragment6.prefsEditor.putString("cover_closing_paragraph", openingDetailsFragment6.getString(R.string.cover_health_closing));
                openingDetailsFragment6.prefsEditor.apply();
                dialog6.dismiss();
                return;
        }
    }
}
