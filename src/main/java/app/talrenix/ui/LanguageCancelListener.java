/*
 * Serves four controls of the languages form, and the mode picks which: opening the form, choosing
 * the Beginner or Proficient level, and cancelling. The level cases store a number in the
 * fragment's selectedLevel and recolour the five level bars through updateSkillLevels, so the
 * stored value and the bars change together. Cancelling hides the keyboard, picks the list or the
 * empty-state prompt from the stored language count, resets an Update label and clears the title
 * field.
 */
package app.talrenix.ui;

import android.content.Context;
import android.transition.TransitionManager;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.belririo.talrenix.R;

public final class LanguageCancelListener implements View.OnClickListener {
    // Selects which control of the fragment this listener handles.
    public final int mode;
    public final LanguagesFragment fragment;

    public LanguageCancelListener(LanguagesFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        // Mode 0 opens the form, modes 1 and 2 set levels, and any other value falls to the cancel
        // path.
        switch (mode) {
            case 0:
                fragment.languageListLayout.setVisibility(View.GONE);
                fragment.addScroll.setVisibility(View.GONE);
                fragment.formScroll.setVisibility(View.VISIBLE);
                break;
            case 1:
                fragment.tracker.logEvent("Language tab : Beginner");
                // Beginner is the second of five steps of 20, so 40 goes with two colorPrimary
                // bars and three light ones.
                fragment.selectedLevel = 40;

                // The transition must start before the colour change so the framework can capture
                // the old state and animate to the new one; started afterwards, the change would
                // not animate.
                TransitionManager.beginDelayedTransition(fragment.skillsLayout);
                fragment.updateSkillLevels(fragment.getResources().getColor(R.color.colorPrimary),
                        fragment.getResources().getColor(R.color.colorPrimary),
                        fragment.getResources().getColor(R.color.lightBlueClr),
                        fragment.getResources().getColor(R.color.lightBlueClr),
                        fragment.getResources().getColor(R.color.lightBlueClr),
                        fragment.getString(R.string.advance_beginner));
                break;
            case 2:
                fragment.tracker.logEvent("Language tab : Proficient");
                // Proficient, at 80, lights four of the five bars; only the last one stays light
                // blue.
                fragment.selectedLevel = 80;

                TransitionManager.beginDelayedTransition(fragment.skillsLayout);
                fragment.updateSkillLevels(fragment.getResources().getColor(R.color.colorPrimary),
                        fragment.getResources().getColor(R.color.colorPrimary),
                        fragment.getResources().getColor(R.color.colorPrimary),
                        fragment.getResources().getColor(R.color.colorPrimary),
                        fragment.getResources().getColor(R.color.lightBlueClr),
                        fragment.getString(R.string.proficient));
                break;
            default:
                fragment.tracker.logEvent("Language tab : cancel clicked");

                Context ctx = fragment.requireContext();
                View titleInput = fragment.titleInput;
                InputMethodManager imm = (InputMethodManager) ctx.getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(titleInput.getWindowToken(), 0);

                // The list shows when at least one language is stored; otherwise the prompt to add
                // the first one shows.
                if (fragment.languageStore.getLanguages().size() > 0) {
                    fragment.formScroll.setVisibility(View.GONE);
                    fragment.addScroll.setVisibility(View.GONE);
                    fragment.languageListLayout.setVisibility(View.VISIBLE);
                } else {
                    fragment.formScroll.setVisibility(View.GONE);
                    fragment.languageListLayout.setVisibility(View.GONE);
                    fragment.addScroll.setVisibility(View.VISIBLE);
                }

                // Leaving edit mode: with Save as the label, the next save inserts a row rather
                // than updating one.
                if (fragment.saveButton.getText().equals("Update")) {
                    fragment.saveButton.setText("Save");
                }

                fragment.titleInput.setError(null);
                // Only the text and its error are reset on this path; selectedLevel and the bar
                // colours stay as they were.
                fragment.titleInput.getText().clear();
        }
    }
}
