package app.cv.ui;

import android.view.View;

import app.talrenix.ui.LanguagesFragment;
import model.Language;
import ui.EditTextHelper;

/**
 * Loads a language into the Languages form and puts the form into update mode, selecting the
 * level row that matches the saved level.
 */
public class LanguageEditListener implements View.OnClickListener {
    public final LanguageAdapter adapter;
    public final Language item;

    public LanguageEditListener(LanguageAdapter adapter, Language item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        adapter.tracker.logEvent("Language tab : edit clicked");

        LanguagesFragment fragment = (LanguagesFragment) adapter.screen;
        fragment.languageListLayout.setVisibility(View.GONE);
        fragment.formScroll.setVisibility(View.VISIBLE);
        fragment.addScroll.setVisibility(View.GONE);
        fragment.saveButton.setText("Update");
        fragment.editingId = item.id;
        fragment.titleInput.setError(null);
        fragment.titleInput.setText(item.title);

        // callOnClick runs the row's own level listener, which sets selectedLevel and the bars.
        switch (item.level) {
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
        EditTextHelper.prepare(fragment.titleInput);
    }
}
