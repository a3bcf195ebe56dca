/*
 * Applies the link type chosen in a picker dialog to the portfolio form, then dismisses the
 * dialog. Modes 1 to 3 each set an icon, a type label, a "username" hint and a fixed URL prefix
 * shown on a grey background. Mode 0 sets a full-URL hint and clears the prefix, so the user types
 * the whole address. PortfolioSaveClickListener later stores the label as the title and the prefix
 * plus typed text as the link.
 */
package app.talrenix.ui;

import android.app.Dialog;
import android.graphics.Color;
import android.view.View;

import com.belririo.talrenix.R;

public final class SocialLinkSelectListener implements View.OnClickListener {

  public final int mode;
  public final PortfolioFragment fragment;
  /**
   * This is the picker dialog, and every handled mode closes it once the form is filled.
   */
  public final Dialog dialog;

  public SocialLinkSelectListener(PortfolioFragment fragment, Dialog dialog, int mode) {
    this.mode = mode;
    this.fragment = fragment;
    this.dialog = dialog;
  }

  @Override
  public final void onClick(View v) {
    switch (mode) {
      case 3: {
        fragment.linkTypeIcon.setImageResource(R.drawable.ic_twitter);
        fragment.linkTypeText.setText("Twitter");
        fragment.linkEditText.setHint("username");
        // The typed username is appended to this prefix on save.
        fragment.linkFirstText.setText("https://twitter.com/");
        fragment.linkFirstText.setBackgroundResource(R.drawable.grey_background);
        dialog.dismiss();
      }
      return;

      case 2: {
        fragment.linkTypeIcon.setImageResource(R.drawable.ic_insta);
        fragment.linkTypeText.setText("Instagram");
        fragment.linkEditText.setHint("username");
        fragment.linkFirstText.setText("https://instagram.com/");
        fragment.linkFirstText.setBackgroundResource(R.drawable.grey_background);
        dialog.dismiss();
      }
      return;

      case 1: {
        fragment.linkTypeIcon.setImageResource(R.drawable.ic_github);
        fragment.linkTypeText.setText("GitHub");
        fragment.linkEditText.setHint("username");
        fragment.linkFirstText.setText("https://github.com/");
        fragment.linkFirstText.setBackgroundResource(R.drawable.grey_background);
        dialog.dismiss();
      }
      return;

      case 0: {
        fragment.linkTypeIcon.setImageResource(R.drawable.ic_other);
        fragment.linkTypeText.setText("Personal Website");
        fragment.linkEditText.setHint("https://example.com");
        // Clearing the prefix and its background means the saved link is exactly what the user
        // typed.
        fragment.linkFirstText.setText("");
        fragment.linkFirstText.setBackgroundColor(Color.TRANSPARENT);
        dialog.dismiss();
      }

    }

  }
}
