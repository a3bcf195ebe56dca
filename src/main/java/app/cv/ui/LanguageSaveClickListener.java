package app.cv.ui;

import android.content.ContentValues;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.recyclerview.widget.RecyclerView;

import com.belririo.talrenix.R;

import app.talrenix.ui.LanguagesFragment;

/**
 * Save button of the Languages tab: writes the title and the picked level (selectedLevel, 20 to
 * 100) to tbllanguage, as a new row or over the row editingId while the button reads "Update",
 * then shows the list rebuilt from the table.
 */
public class LanguageSaveClickListener implements View.OnClickListener {
    public final LanguagesFragment fragment;
    public final RecyclerView recyclerView;

    public LanguageSaveClickListener(LanguagesFragment fragment, RecyclerView recyclerView) {
        this.fragment = fragment;
        this.recyclerView = recyclerView;
    }

    @Override
    public void onClick(View view) {
        fragment.tracker.logEvent("Language tab : save clicked");
        if (TextUtils.isEmpty(fragment.titleInput.getText().toString())) {
            fragment.titleInput.setError(fragment.getString(R.string.enter_title));
            return;
        }
        ContentValues values = new ContentValues();
        values.put("title", fragment.titleInput.getText().toString());
        values.put("detail", fragment.selectedLevel);
        if (fragment.saveButton.getText().equals("Update")) {
            fragment.languageStore.getWritableDatabase().update("tbllanguage", values, "id=?",
                    new String[]{String.valueOf(fragment.editingId)});
            fragment.saveButton.setText("Save");
        } else {
            fragment.languageStore.getWritableDatabase().insert("tbllanguage", null, values);
        }

        // The Novice row's own handler resets the level and the bars for the next entry.
        fragment.noviceLayout.callOnClick();
        fragment.titleInput.setError(null);
        fragment.titleInput.getText().clear();
        fragment.languageListLayout.setVisibility(View.VISIBLE);
        fragment.formScroll.setVisibility(View.GONE);
        fragment.addScroll.setVisibility(View.GONE);

        LanguageAdapter adapter = new LanguageAdapter(fragment.languageStore.getLanguages(),
                fragment.languageListLayout, fragment.addScroll, fragment);
        recyclerView.setAdapter(adapter);

        Context context = fragment.requireActivity();
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(fragment.titleInput.getWindowToken(), 0);
    }
}
