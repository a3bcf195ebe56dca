/*
 * Sets the languages form's level for Novice, Competent and Expert, and opens the form in mode 0.
 * Each level case logs the choice, stores the value in selectedLevel and recolours the five level
 * bars, with the matching label, through updateSkillLevels. Together with the Beginner (40) and
 * Proficient (80) cases of the cancel listener, it covers the values 20, 40, 60, 80 and 100.
 */
package app.talrenix.ui;

import android.transition.TransitionManager;
import android.view.View;

import com.belririo.talrenix.R;

public final class LanguageLevelListener implements View.OnClickListener {
    // Selects which control of the fragment this listener handles.
    public final int mode;
    public final LanguagesFragment fragment;

    public LanguageLevelListener(LanguagesFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // The fragment picks the mode for each control; any value other than 0, 1 and 2 reaches
        // the Expert case.
        switch (mode) {
            case 0:
                // Hides both the prompt and the list before showing the form, which gives the same
                // layout as mode 0 of the cancel listener.
                fragment.addScroll.setVisibility(View.GONE);
                fragment.languageListLayout.setVisibility(View.GONE);
                fragment.formScroll.setVisibility(View.VISIBLE);
                break;
            case 1:
                fragment.tracker.logEvent("Language tab : Novice");
                // selectedLevel receives the level value. The bars lit equal value/20, so 20 lights
                // one.
                fragment.selectedLevel = 20;

                // The transition is started on the bar container before the recolour, so the
                // change animates.
                TransitionManager.beginDelayedTransition(fragment.skillsLayout);
                fragment.updateSkillLevels(fragment.getResources().getColor(R.color.colorPrimary),
                        fragment.getResources().getColor(R.color.lightBlueClr),
                        fragment.getResources().getColor(R.color.lightBlueClr),
                        fragment.getResources().getColor(R.color.lightBlueClr),
                        fragment.getResources().getColor(R.color.lightBlueClr),
                        fragment.getString(R.string.novice));
                break;
            case 2:
                fragment.tracker.logEvent("Language tab : Competent");
                // Competent: 60/20 = 3, so the first three bars take colorPrimary and the last two
                // stay light blue.
                fragment.selectedLevel = 60;

                TransitionManager.beginDelayedTransition(fragment.skillsLayout);
                fragment.updateSkillLevels(fragment.getResources().getColor(R.color.colorPrimary),
                        fragment.getResources().getColor(R.color.colorPrimary),
                        fragment.getResources().getColor(R.color.colorPrimary),
                        fragment.getResources().getColor(R.color.lightBlueClr),
                        fragment.getResources().getColor(R.color.lightBlueClr),
                        fragment.getString(R.string.competent));
                break; // For case 2
            default:
                // Expert is the top value: 100/20 = 5, so every bar is lit.
                fragment.tracker.logEvent("Language tab : Expert");
                fragment.selectedLevel = 100;

                TransitionManager.beginDelayedTransition(fragment.skillsLayout);
                fragment.updateSkillLevels(fragment.getResources().getColor(R.color.colorPrimary),
                        fragment.getResources().getColor(R.color.colorPrimary),
                        fragment.getResources().getColor(R.color.colorPrimary),
                        fragment.getResources().getColor(R.color.colorPrimary),
                        fragment.getResources().getColor(R.color.colorPrimary),
                        fragment.getString(R.string.expert));
        }
    }
}
