/*
 * Applies one of five canned cover letter templates chosen in a Dialog, on behalf of
 * OpeningDetailsFragment. Each kind takes three string resources. The opening goes straight into
 * the on-screen paragraph field. The body and closing are written to the shared preferences under
 * "cover_body" and "cover_closing_paragraph", replacing what the user had there.
 * CoverLetterBodyFragment and CoverClosingDetailsFragment reload those keys in onResume, so the
 * template appears when those steps are shown, and the dialog is dismissed last.
 */
package app.coverletter;

import android.app.Dialog;
import android.view.View;

import com.belririo.talrenix.R;

public final class TemplateChoiceClickListener implements View.OnClickListener {

    public final OpeningDetailsFragment owner;
    public final Dialog dialog;
    /**
     * Values 0 to 3 pick the first four template sets; any other value picks the engineer set in
     * the default branch.
     */
    public final int kind;

    public TemplateChoiceClickListener(OpeningDetailsFragment owner, Dialog dialog, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        switch (kind) {
            case 0: {
                owner.paragraphInput.setText(owner.getString(R.string.cover_it_opening));
                owner.prefsEditor.putString("cover_body", owner.getString(R.string.cover_it_body));
                owner.prefsEditor.putString("cover_closing_paragraph", owner.getString(R.string.cover_it_closing));
                // apply updates the in-memory preferences before returning, so a step resumed
                // right after reads the new body and closing even if the disk write has not
                // finished.
                owner.prefsEditor.apply();
                dialog.dismiss();
                break;
            }
            case 1: {
                owner.paragraphInput.setText(owner.getString(R.string.cover_student_opening));
                owner.prefsEditor.putString("cover_body", owner.getString(R.string.cover_student_body));
                owner.prefsEditor.putString("cover_closing_paragraph", owner.getString(R.string.cover_student_closing));
                owner.prefsEditor.apply();
                dialog.dismiss();
                break;
            }
            case 2: {
                owner.paragraphInput.setText(owner.getString(R.string.cover_administration_opening));
                owner.prefsEditor.putString("cover_body", owner.getString(R.string.cover_administration_body));
                owner.prefsEditor.putString("cover_closing_paragraph", owner.getString(R.string.cover_administration_closing));
                owner.prefsEditor.apply();
                dialog.dismiss();
                break;
            }
            case 3: {
                owner.paragraphInput.setText(owner.getString(R.string.cover_construction_opening));
                owner.prefsEditor.putString("cover_body", owner.getString(R.string.cover_construction_body));
                owner.prefsEditor.putString("cover_closing_paragraph", owner.getString(R.string.cover_construction_closing));
                owner.prefsEditor.apply();
                dialog.dismiss();
                break;
            }
            default: {
                owner.paragraphInput.setText(owner.getString(R.string.cover_engineer_opening));
                owner.prefsEditor.putString("cover_body", owner.getString(R.string.cover_engineer_body));
                owner.prefsEditor.putString("cover_closing_paragraph", owner.getString(R.string.cover_engineer_closing));
                owner.prefsEditor.apply();
                dialog.dismiss();
            }
        }
    }
}
