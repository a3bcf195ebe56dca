/*
 * Each instance is bound by presetIndex to one template and to the dialog that lists it. It works
 * only through OpeningDetailsFragment's public paragraphInput and prefsEditor, so that fragment's
 * onViewCreated must have run before a click.
 */
package app.coverletter;

import android.app.Dialog;
import android.view.View;

import com.belririo.talrenix.R;

// Fills the opening paragraph from the chosen template and stores the matching body and closing text.
public final class OpeningPresetClickListener implements View.OnClickListener {
    public final int presetIndex;
    public final OpeningDetailsFragment fragment;
    public final Dialog dialog;

    public OpeningPresetClickListener(OpeningDetailsFragment fragment, Dialog dialog, int presetIndex) {
        this.presetIndex = presetIndex;
        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Indices 0 to 3 pick the law, teacher, business and counselling templates. Every other
        // value, for example 4 or -1, falls to the food template.
        switch (this.presetIndex) {
            case 0:
                // setText fires the fragment's paragraph watcher, which stores the new opening
                // under cover_opening_paragraph and applies it. Body and closing are not shown on
                // this tab, so they go straight to the editor.
                fragment.paragraphInput.setText(fragment.getString(R.string.cover_law_opening));
                fragment.prefsEditor.putString("cover_body", fragment.getString(R.string.cover_law_body));
                fragment.prefsEditor.putString("cover_closing_paragraph", fragment.getString(R.string.cover_law_closing));
                // This apply() commits the body and closing together, plus anything else still
                // queued on the shared editor.
                fragment.prefsEditor.apply();
                // The dialog closes only after the writes are queued, so every branch finishes its
                // writes before returning.
                dialog.dismiss();
                return;
            case 1:
                fragment.paragraphInput.setText(fragment.getString(R.string.cover_teacher_opening));
                fragment.prefsEditor.putString("cover_body", fragment.getString(R.string.cover_teacher_body));
                fragment.prefsEditor.putString("cover_closing_paragraph", fragment.getString(R.string.cover_teacher_closing));
                fragment.prefsEditor.apply();
                dialog.dismiss();
                return;
            case 2:
                fragment.paragraphInput.setText(fragment.getString(R.string.cover_business_opening));
                fragment.prefsEditor.putString("cover_body", fragment.getString(R.string.cover_business_body));
                fragment.prefsEditor.putString("cover_closing_paragraph", fragment.getString(R.string.cover_business_closing));
                fragment.prefsEditor.apply();
                dialog.dismiss();
                return;
            case 3:
                fragment.paragraphInput.setText(fragment.getString(R.string.cover_counselling_opening));
                fragment.prefsEditor.putString("cover_body", fragment.getString(R.string.cover_counselling_body));
                fragment.prefsEditor.putString("cover_closing_paragraph", fragment.getString(R.string.cover_counselling_closing));
                fragment.prefsEditor.apply();
                dialog.dismiss();
                return;
            default:
                fragment.paragraphInput.setText(fragment.getString(R.string.cover_food_opening));
                fragment.prefsEditor.putString("cover_body", fragment.getString(R.string.cover_food_body));
                fragment.prefsEditor.putString("cover_closing_paragraph", fragment.getString(R.string.cover_food_closing));
                fragment.prefsEditor.apply();
                dialog.dismiss();
                return;
        }
    }
}
