/*
 * Switches the Achievements screen from its list to the form for one entry and fills the form with
 * that entry's fields. The adapter's screen is cast to AchievementFragment, so any other screen
 * type makes the click throw ClassCastException.
 */
package app.cv.ui;

import android.view.View;

import app.talrenix.ui.AchievementFragment;
import model.Achievement;
import ui.EditTextHelper;

/**
 * Switches the Achievements screen from its list to the form and fills the form with this entry
 * for editing.
 */
public class AchievementEditListener implements View.OnClickListener {
    public final AchievementAdapter adapter;
    public final Achievement item;

    public AchievementEditListener(AchievementAdapter adapter, Achievement item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public void onClick(View view) {
        adapter.tracker.logEvent("Achievement tab : edit clicked");
        AchievementFragment fragment = (AchievementFragment) adapter.screen;
        fragment.listLayout.setVisibility(View.GONE);
        fragment.addScroll.setVisibility(View.GONE);
        fragment.formScroll.setVisibility(View.VISIBLE);
        fragment.formScroll.fullScroll(View.FOCUS_UP);
        fragment.saveButton.setText("Update");
        // The fragment keeps this entry's id while the form shows it, next to the Update label set
        // above.
        fragment.editingId = item.id;
        // Errors left from an earlier pass over the form are cleared before the new text is set.
        fragment.titleEditText.setError(null);
        fragment.descriptionEditText.setError(null);
        fragment.titleEditText.setText(item.title);
        fragment.descriptionEditText.setText(item.detail);
        EditTextHelper.prepare(fragment.titleEditText);
        EditTextHelper.prepare(fragment.descriptionEditText);
    }
}
