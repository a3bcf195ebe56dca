/*
 * Handles the two buttons that move the achievement tab between its screens. Mode 0 opens the
 * entry form and hides the list and the empty-state view. Mode 1 cancels the form: it picks the
 * list or the empty state from the stored row count, leaves edit mode, clears the inputs and their
 * errors, and hides the keyboard. Any other mode does nothing.
 */
package app.talrenix.ui;

import android.view.View;

public final class AchievementClickListener implements View.OnClickListener {

  public final int mode;
  public final AchievementFragment fragment;

  public AchievementClickListener(AchievementFragment fragment, int mode) {
    this.mode = mode;
    this.fragment = fragment;
  }

  @Override
  public final void onClick(View v) {
    switch (mode) {
      case 1: {
        fragment.analytics.logEvent("Achievement tab : cancel clicked");
        // With at least one stored achievement the list comes back; with none, the empty-state add
        // view shows instead.
        if (fragment.achievementStore.getAchievements().size() > 0) {
          fragment.formScroll.setVisibility(View.GONE);
          fragment.addScroll.setVisibility(View.GONE);
          fragment.listLayout.setVisibility(View.VISIBLE);
        } else {
          fragment.formScroll.setVisibility(View.GONE);
          fragment.listLayout.setVisibility(View.GONE);
          fragment.addScroll.setVisibility(View.VISIBLE);
        }

        // Dropping the "Update" label ends edit mode, so the next save inserts a new row instead
        // of rewriting editingId.
        if (fragment.saveButton.getText().equals("Update")) {
          fragment.saveButton.setText("Save");
        }

        fragment.titleEditText.setError(null);
        fragment.descriptionEditText.setError(null);

        fragment.titleEditText.getText().clear();
        fragment.descriptionEditText.getText().clear();

        AchievementFragment.hideKeyboard(fragment.requireActivity(), fragment.titleEditText);
        AchievementFragment.hideKeyboard(fragment.requireActivity(), fragment.descriptionEditText);
      }
      return;

      case 0: {
        fragment.listLayout.setVisibility(View.GONE);
        fragment.addScroll.setVisibility(View.GONE);
        fragment.formScroll.setVisibility(View.VISIBLE);
      }
    }

  }
}
