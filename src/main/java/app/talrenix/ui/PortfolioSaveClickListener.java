/*
 * Opens and submits the portfolio link form against the "tblportfolio" table. Mode 0 shows the
 * form and hides the list. Mode 1 checks the link type and the typed part, then updates the edited
 * row or inserts a new one. The full link is built from the fixed prefix plus the typed text.
 * Afterwards it gives the list a new adapter, hides the keyboard and resets every form widget,
 * including the prefix, hint, background and icon set by SocialLinkSelectListener.
 */
package app.talrenix.ui;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import app.cv.ui.PortfolioAdapter;

import com.belririo.talrenix.R;

public final class PortfolioSaveClickListener implements View.OnClickListener {

  public final int mode;
  public final PortfolioFragment fragment;

  public PortfolioSaveClickListener(PortfolioFragment fragment, int mode) {
    this.mode = mode;
    this.fragment = fragment;
  }

  @Override
  public final void onClick(View v) {
    switch (mode) {
      case 1: {
        fragment.analytics.logEvent("Portfolio tab : saved clicked");
        // Both failed checks use the same enter_link message. When a check fails, nothing is saved
        // and the form stays filled.
        if (TextUtils.isEmpty(fragment.linkTypeText.getText().toString())) {
          fragment.linkTypeText.setError(fragment.getString(R.string.enter_link));
        } else if (TextUtils.isEmpty(fragment.linkEditText.getText().toString())) {
          fragment.linkEditText.setError(fragment.getString(R.string.enter_link));
        } else {
          if (fragment.saveButton.getText().equals("Update")) {
            SQLiteOpenHelper store = fragment.portfolioStore;
            int i = fragment.editingId;
            String replaceLinkType = fragment.linkTypeText.getText().toString();
            String link = fragment.linkFirstText.getText().toString() + fragment.linkEditText.getText().toString();
            SQLiteDatabase writableDatabase = store.getWritableDatabase();
            ContentValues contentValues = new ContentValues();
            contentValues.put("title", replaceLinkType);
            contentValues.put("link", link);
            // Only the row whose id equals editingId is updated.
            writableDatabase.update("tblportfolio", contentValues, "id='" + i + "'", null);
            fragment.saveButton.setText("Save");
          } else {
            SQLiteOpenHelper store = fragment.portfolioStore;
            String title = fragment.linkTypeText.getText().toString();
            String link = fragment.linkFirstText.getText().toString() + fragment.linkEditText.getText().toString();
            SQLiteDatabase writableDatabase = store.getWritableDatabase();
            ContentValues contentValues = new ContentValues();
            contentValues.put("title", title);
            contentValues.put("link", link);
            writableDatabase.insert("tblportfolio", null, contentValues);
          }
          // A fresh query builds the new adapter, so the saved row appears in the list.
          PortfolioAdapter portfolioAdapter = new PortfolioAdapter(fragment.portfolioStore.getPortfolios(), fragment.addScroll, fragment.portfolioListLayout, fragment);
          fragment.recyclerView.setAdapter(portfolioAdapter);
          fragment.formScroll.setVisibility(View.GONE);
          fragment.portfolioListLayout.setVisibility(View.VISIBLE);
          ((InputMethodManager) fragment.requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(fragment.linkEditText.getWindowToken(), 0);
          fragment.linkEditText.setError(null);
          fragment.linkTypeText.setError(null);
          // The reset clears the prefix text, the hint, the prefix background and the type icon.
          // The next entry starts with no link type chosen until one is picked again.
          fragment.linkEditText.setText("");
          fragment.linkFirstText.setText("");
          fragment.linkEditText.setHint("");
          fragment.linkFirstText.setBackgroundColor(Color.TRANSPARENT);
          fragment.linkTypeText.setText("");
          fragment.linkTypeIcon.setImageDrawable(null);
        }
      }
      // This return is also reached after a failed check, and nothing is reset in that case.
      return;

      case 0: {
        fragment.formScroll.setVisibility(View.VISIBLE);
        fragment.portfolioListLayout.setVisibility(View.GONE);
      }
    }

  }
}
