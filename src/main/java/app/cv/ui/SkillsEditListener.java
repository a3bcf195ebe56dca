/*
 * Puts the skills screen into edit mode for one skill. It shows the form and hides the list and
 * add views, sets editingId and relabels the save button. It fills in the title and selects the
 * level option by clicking it programmatically, so the same code runs as for a tap.
 */
package app.cv.ui;

import android.view.View;

import model.Skill;
import app.talrenix.ui.SkillsFragment;
import ui.EditTextHelper;

public class SkillsEditListener implements View.OnClickListener {
    public final SkillAdapter adapter;
    public final Skill item;

    public SkillsEditListener(
            SkillAdapter adapter,
            Skill item
    ) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        adapter.tracker.logEvent("Skills tab : edit clicked");

        // adapter.screen must be a SkillsFragment for this cast to succeed.
        SkillsFragment fragment = (SkillsFragment) adapter.screen;
        fragment.skillListContainer.setVisibility(View.GONE);
        fragment.formScroll.setVisibility(View.VISIBLE);
        fragment.addScroll.setVisibility(View.GONE);
        fragment.saveButton.setText("Update");
        fragment.editingId = item.id;
        fragment.titleInput.setError(null);
        fragment.titleInput.setText(item.title);

        // select the level option matching the saved level
        switch (item.level) {
            // callOnClick runs the layout's own click listener. Levels run from 20 to 100 in steps
            // of 20, and any other value clicks nothing.
            case 20:
                fragment.noviceLayout.callOnClick();
                break;
            case 40:
                fragment.advancedBeginnerLayout.callOnClick();
                break;
            case 60:
                fragment.competentLayout.callOnClick();
                break;
            case 80:
                fragment.proficientLayout.callOnClick();
                break;
            case 100:
                fragment.expertLayout.callOnClick();
                break;
        }
        // This runs last, after the title text has been set.
        EditTextHelper.prepare(fragment.titleInput);
    }
}
