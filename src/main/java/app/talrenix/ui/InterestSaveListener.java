/*
 * Opens the interest form or saves its text, and the mode picks which. Saving reads the one text
 * field and rejects it when empty. Otherwise it updates the row at the fragment's editingId or
 * inserts a new row in tblinterests, using the Save button's label as the edit-mode flag. After a
 * write it resets the form, shows the list, binds a fresh adapter so the change appears, then
 * hides the keyboard.
 */
package app.talrenix.ui;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import app.cv.ui.InterestAdapter;

import com.belririo.talrenix.R;

public final class InterestSaveListener implements View.OnClickListener {
    // Selects which control of the fragment this listener handles.
    public final int mode;
    public final InterestFragment fragment;

    public InterestSaveListener(InterestFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // Mode 0 belongs to the first-interest button; every other mode runs the save path wired
        // to the Save button.
        switch (mode) {
            case 0:
                fragment.formScroll.setVisibility(View.VISIBLE);
                fragment.addScroll.setVisibility(View.GONE);
                fragment.interestListContainer.setVisibility(View.GONE);
                break;
            default:
                fragment.logger.logEvent("Interest tab : saved clicked");

                // Only a zero-length text fails here; a title of only spaces passes and is stored
                // as typed. On failure the form stays open with an error on the field and nothing
                // is written.
                if (TextUtils.isEmpty(fragment.interestInput.getText().toString())) {
                    fragment.interestInput.setError(fragment.getString(R.string.enter_interest));
                } else {
                    if (fragment.saveButton.getText().equals("Update")) {
                        ContentValues values = new ContentValues();
                        values.put("title", fragment.interestInput.getText().toString());
                        // The where clause matches the row whose id equals editingId; if no row
                        // matches, SQLite changes nothing and the label is still reset below.
                        fragment.interestDb.getWritableDatabase().update("tblinterests", values,
                                "id='" + fragment.editingId + "'", null);
                        fragment.saveButton.setText("Save");
                    } else {
                        String title = fragment.interestInput.getText().toString();
                        SQLiteDatabase db = fragment.interestDb.getWritableDatabase();
                        ContentValues values = new ContentValues();
                        values.put("title", title);
                        db.insert("tblinterests", null, values);
                    }

                    fragment.interestInput.setError(null);
                    fragment.interestInput.getText().clear();

                    fragment.formScroll.setVisibility(View.GONE);
                    fragment.addScroll.setVisibility(View.GONE);
                    fragment.interestListContainer.setVisibility(View.VISIBLE);

                    // An adapter shows the query result it was built with, so a new one over a
                    // fresh getInterests() call is what makes the saved or edited title appear.
                    InterestAdapter adapter = new InterestAdapter(fragment.interestDb.getInterests(),
                            fragment.interestListContainer,
                            fragment.addScroll, fragment);
                    fragment.interestsList.setAdapter(adapter);

                    Context ctx = fragment.requireContext();
                    View v = fragment.interestInput;
                    InputMethodManager imm = (InputMethodManager) ctx.getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                }
                break;
        }
    }
}
