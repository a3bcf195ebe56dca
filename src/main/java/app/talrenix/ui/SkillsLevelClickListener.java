/*
 * Handles clicks on the skills screen by mode: 0 opens the form, 1 and 2 pick the beginner or
 * proficient level, and any other mode cancels the form. Level picks store a number in the
 * fragment's selectedLevel and recolour the level indicator through setLevelColors, animated by a
 * delayed transition on skillsLayout. Cancel returns to the list or the add prompt depending on
 * whether the skills store holds any rows, ends edit mode and clears the title.
 */
package app.talrenix.ui;

import android.content.Context;
import android.transition.TransitionManager;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.belririo.talrenix.R;

/**
 * Skill-level picker (beginner/proficient) and the
 * Add/Cancel buttons on the skills screen.
 */
public final class SkillsLevelClickListener implements View.OnClickListener {
    public final int mode;
    public final SkillsFragment fragment;

    public SkillsLevelClickListener(final SkillsFragment fragment, final int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                fragment.skillListContainer.setVisibility(View.GONE);
                fragment.addScroll.setVisibility(View.GONE);
                fragment.formScroll.setVisibility(View.VISIBLE);
                break;
            case 1:
                fragment.logger.logEvent("Skills tab : Beginner");
                // Beginner stores 40; the first two of the five colour arguments get the primary
                // colour and the other three the light colour.
                fragment.selectedLevel = 40;
                TransitionManager.beginDelayedTransition(fragment.skillsLayout);
                fragment.setLevelColors(fragment.getResources().getColor(R.color.colorPrimary), fragment.getResources().getColor(R.color.colorPrimary), fragment.getResources().getColor(R.color.lightBlueClr), fragment.getResources().getColor(R.color.lightBlueClr), fragment.getResources().getColor(R.color.lightBlueClr), fragment.getString(R.string.advance_beginner));
                break;
            case 2:
                fragment.logger.logEvent("Skills tab : Proficient");
                // Proficient stores 80 and colours four of the five in primary, leaving the last
                // one light.
                fragment.selectedLevel = 80;
                TransitionManager.beginDelayedTransition(fragment.skillsLayout);
                fragment.setLevelColors(fragment.getResources().getColor(R.color.colorPrimary), fragment.getResources().getColor(R.color.colorPrimary), fragment.getResources().getColor(R.color.colorPrimary), fragment.getResources().getColor(R.color.colorPrimary), fragment.getResources().getColor(R.color.lightBlueClr), fragment.getString(R.string.proficient));
                break;
            default:
                fragment.logger.logEvent("Skills tab : cancel clicked");
                if (fragment.skillsDb.getSkills().size() > 0) {
                    fragment.skillListContainer.setVisibility(View.VISIBLE);
                    fragment.addScroll.setVisibility(View.GONE);
                    fragment.formScroll.setVisibility(View.GONE);
                } else {
                    fragment.skillListContainer.setVisibility(View.GONE);
                    fragment.addScroll.setVisibility(View.VISIBLE);
                    fragment.formScroll.setVisibility(View.GONE);
                }
                // Setting the label back to "Save" leaves edit mode, so the next save inserts
                // rather than updates.
                if (fragment.saveButton.getText().equals("Update")) {
                    fragment.saveButton.setText("Save");
                }
                fragment.titleInput.setError(null);
                fragment.titleInput.getText().clear();
                // Hides the keyboard for the title field's window, done inline here instead of
                // through a fragment helper.
                InputMethodManager imm = (InputMethodManager) fragment.requireContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(fragment.titleInput.getWindowToken(), 0);
                break;
        }
    }
}
