/*
 * Opens and submits the achievement entry form against the "tblachievement" table of the
 * fragment's store. Mode 0 only reveals the form. Mode 1 checks the inputs, then updates the
 * edited row or inserts a new one. It then clears the form, gives the RecyclerView a new adapter
 * over a fresh read of all achievements, shows the list and hides the keyboard. The button label
 * is the only flag that chooses update over insert.
 */
package app.talrenix.ui;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.text.TextUtils;
import android.view.View;

import app.cv.ui.AchievementAdapter;

import com.belririo.talrenix.R;

public final class AchievementSaveClickListener implements View.OnClickListener {

  public final int mode;
  public final AchievementFragment fragment;

  public AchievementSaveClickListener(AchievementFragment fragment, int mode) {
    this.mode = mode;
    this.fragment = fragment;
  }

  @Override
  public final void onClick(View v) {
    switch (mode) {
      case 0: {
        fragment.addScroll.setVisibility(View.GONE);
        fragment.listLayout.setVisibility(View.GONE);
        fragment.formScroll.setVisibility(View.VISIBLE);
        return;
      }

      case 1: {
        fragment.analytics.logEvent("Achievement tab : saved clicked");
        // The title is checked first and the description second, so only the first empty field
        // gets an error. The checks run on untrimmed text, so input made only of spaces passes.
        if (TextUtils.isEmpty(fragment.titleEditText.getText().toString())) {
          fragment.titleEditText.setError(fragment.getString(R.string.enter_title));
          return;
        } else if (TextUtils.isEmpty(fragment.descriptionEditText.getText().toString())) {
          fragment.descriptionEditText.setError(fragment.getString(R.string.enter_description));
          return;
        } else {
          // The button label serves as the edit-mode flag; "Update" rewrites the row whose id is
          // editingId.
          if (fragment.saveButton.getText().equals("Update")) {
            SQLiteOpenHelper store = fragment.achievementStore;
            int i = fragment.editingId;
            String title = fragment.titleEditText.getText().toString();

            // Only the detail is trimmed. Input of "  x  " is stored as "x", while the title keeps
            // its spaces.
            String trim = fragment.descriptionEditText.getText().toString().trim();
            SQLiteDatabase writableDatabase = store.getWritableDatabase();
            ContentValues contentValues = new ContentValues();
            contentValues.put("title", title);
            contentValues.put("detail", trim);
            // The row's integer id is placed straight into the where clause, so only that one row
            // changes.
            writableDatabase.update("tblachievement", contentValues, "id='" + i + "'", null);
            // The label goes back to "Save" after an update, so later saves take the insert
            // branch.
            fragment.saveButton.setText("Save");
          } else {
            SQLiteOpenHelper store = fragment.achievementStore;
            String title = fragment.titleEditText.getText().toString();
            String detail = fragment.descriptionEditText.getText().toString().trim();
            SQLiteDatabase writableDatabase = store.getWritableDatabase();
            ContentValues contentValues = new ContentValues();
            contentValues.put("title", title);
            contentValues.put("detail", detail);
            writableDatabase.insert("tblachievement", null, contentValues);
          }
          fragment.titleEditText.setError(null);
          fragment.descriptionEditText.setError(null);
          fragment.titleEditText.getText().clear();
          fragment.descriptionEditText.getText().clear();
          // A new adapter over a fresh query is what makes the inserted or updated row appear. The
          // list is shown even if it was hidden before.
          AchievementAdapter achievementAdapter = new AchievementAdapter(fragment.achievementStore.getAchievements(), fragment.listLayout, fragment.addScroll, fragment);
          fragment.recyclerView.setAdapter(achievementAdapter);
          fragment.formScroll.setVisibility(View.GONE);
          fragment.addScroll.setVisibility(View.GONE);
          fragment.listLayout.setVisibility(View.VISIBLE);
          AchievementFragment.hideKeyboard(fragment.requireActivity(), fragment.titleEditText);
          AchievementFragment.hideKeyboard(fragment.requireActivity(), fragment.descriptionEditText);
          return;
        }
      }

    }

  }
}
