package app.cv.ui;

import android.view.View;

import app.cv.model.Skill;
import app.talrenix.ui.SkillsFragment;
import app.util.TextFieldHelper;

/**
 * Loads a skill into the fragment's form and puts the form into update mode.
 */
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
        adapter.helper.log("Skills tab : edit clicked");

        SkillsFragment fragment = (SkillsFragment) adapter.screen;
        fragment.listLayout.setVisibility(View.GONE);
        fragment.formLayout.setVisibility(View.VISIBLE);
        fragment.emptyStateLayout.setVisibility(View.GONE);
        fragment.saveButton.setText("Update");
        fragment.editingId = item.id;
        // Clears an error left on the field by an earlier attempt.
        fragment.skillInput.setError(null);
        fragment.skillInput.setText(item.name);

        // select the level option matching the saved level
        switch (item.level) {
            // Levels are stored in steps of 20 up to 100. callOnClick runs that option's own click
            // listener, which selects it. Any other value selects nothing and leaves the previous
            // selection.
            case 20:
                fragment.level20Layout.callOnClick();
                break;
            case 40:
                fragment.level40Layout.callOnClick();
                break;
            case 60:
                fragment.level60Layout.callOnClick();
                break;
            case 80:
                fragment.level80Layout.callOnClick();
                break;
            case 100:
                fragment.level100Layout.callOnClick();
                break;
        }
        TextFieldHelper.prepare(fragment.skillInput);
    }
}
