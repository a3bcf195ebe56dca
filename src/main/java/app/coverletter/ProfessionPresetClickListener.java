/*
 * Each instance is bound by presetIndex to one template and to the dialog that offers it. On click
 * it works only through OpeningDetailsFragment's public paragraphInput and prefsEditor, so that
 * fragment's view must be created first. It writes the same keys as OpeningPresetClickListener, so
 * whichever of the two is clicked last decides the stored body and closing.
 */
package app.coverletter;

import android.app.Dialog;
import android.view.View;

import com.belririo.talrenix.R;

// Fills the opening paragraph from the chosen template and stores the matching body and closing text.
public final class ProfessionPresetClickListener implements View.OnClickListener {
    public final int presetIndex;
    public final OpeningDetailsFragment fragment;
    public final Dialog dialog;

    public ProfessionPresetClickListener(OpeningDetailsFragment fragment, Dialog dialog, int presetIndex) {
        this.presetIndex = presetIndex;
        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Indices 0, 1, 3 and 4 pick accounting, marketing, caregiver and customer service, and
        // index 2 blanks the letter. Every other value, for example 5 or -1, falls to health.
        switch (this.presetIndex) {
            case 0:
                // setText fires the fragment's paragraph watcher, which stores the new opening
                // under cover_opening_paragraph. Body and closing go to the shared editor
                // directly.
                fragment.paragraphInput.setText(fragment.getString(R.string.cover_accounting_opening));
                fragment.prefsEditor.putString("cover_body", fragment.getString(R.string.cover_accounting_body));
                fragment.prefsEditor.putString("cover_closing_paragraph", fragment.getString(R.string.cover_accounting_closing));
                // Committed before dismiss(), so the writes are queued even though the dialog
                // closes right after.
                fragment.prefsEditor.apply();
                dialog.dismiss();
                return;
            case 1:
                fragment.paragraphInput.setText(fragment.getString(R.string.cover_marketing_opening));
                fragment.prefsEditor.putString("cover_body", fragment.getString(R.string.cover_marketing_body));
                fragment.prefsEditor.putString("cover_closing_paragraph", fragment.getString(R.string.cover_marketing_closing));
                fragment.prefsEditor.apply();
                dialog.dismiss();
                return;
            case 2:
                // Index 2 stores empty strings for all three texts instead of removing the keys.
                // The empty setText is still saved by the paragraph watcher.
                fragment.paragraphInput.setText("");
                fragment.prefsEditor.putString("cover_body", "");
                fragment.prefsEditor.putString("cover_closing_paragraph", "");
                fragment.prefsEditor.apply();
                dialog.dismiss();
                return;
            case 3:
                fragment.paragraphInput.setText(fragment.getString(R.string.cover_caregiver_opening));
                fragment.prefsEditor.putString("cover_body", fragment.getString(R.string.cover_caregiver_body));
                fragment.prefsEditor.putString("cover_closing_paragraph", fragment.getString(R.string.cover_caregiver_closing));
                fragment.prefsEditor.apply();
                dialog.dismiss();
                return;
            case 4:
                fragment.paragraphInput.setText(fragment.getString(R.string.cover_customerService_opening));
                fragment.prefsEditor.putString("cover_body", fragment.getString(R.string.cover_customerService_body));
                fragment.prefsEditor.putString("cover_closing_paragraph", fragment.getString(R.string.cover_customerService_closing));
                fragment.prefsEditor.apply();
                dialog.dismiss();
                return;
            default:
                fragment.paragraphInput.setText(fragment.getString(R.string.cover_health_opening));
                fragment.prefsEditor.putString("cover_body", fragment.getString(R.string.cover_health_body));
                fragment.prefsEditor.putString("cover_closing_paragraph", fragment.getString(R.string.cover_health_closing));
                fragment.prefsEditor.apply();
                dialog.dismiss();
                return;
        }
    }
}
