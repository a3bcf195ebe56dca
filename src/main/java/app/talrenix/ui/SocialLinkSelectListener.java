package app.talrenix.ui;

import android.app.Dialog;
import android.graphics.Color;
import android.view.View;

import com.belririo.talrenix.R;

/**
 * Picker row handler: each mode sets the link type's icon, label, hint and fixed URL prefix, then
 * closes the picker.
 */
public final class SocialLinkSelectListener implements View.OnClickListener {

  public final int mode;
  public final PortfolioFragment fragment;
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
        PortfolioFragment portfolioFragment = fragment;
        Dialog dialog = this.dialog;
        portfolioFragment.linkTypeIcon.setImageResource(R.drawable.ic_twitter);
        portfolioFragment.linkTypeText.setText("Twitter");
        portfolioFragment.linkEditText.setHint("username");
        // Saving prepends this prefix to the typed username.
        portfolioFragment.linkFirstText.setText("https://twitter.com/");
        portfolioFragment.linkFirstText.setBackgroundResource(R.drawable.grey_background);
        // The picker closes only after the form fields are set.
        dialog.dismiss();
      }
      return;

      case 2: {
        PortfolioFragment portfolioFragment = fragment;
        Dialog dialog = this.dialog;
        portfolioFragment.linkTypeIcon.setImageResource(R.drawable.ic_insta);
        portfolioFragment.linkTypeText.setText("Instagram");
        portfolioFragment.linkEditText.setHint("username");
        portfolioFragment.linkFirstText.setText("https://instagram.com/");
        portfolioFragment.linkFirstText.setBackgroundResource(R.drawable.grey_background);
        dialog.dismiss();
      }
      return;

      case 1: {
        PortfolioFragment portfolioFragment = fragment;
        Dialog dialog = this.dialog;
        portfolioFragment.linkTypeIcon.setImageResource(R.drawable.ic_github);
        portfolioFragment.linkTypeText.setText("GitHub");
        portfolioFragment.linkEditText.setHint("username");
        portfolioFragment.linkFirstText.setText("https://github.com/");
        portfolioFragment.linkFirstText.setBackgroundResource(R.drawable.grey_background);
        dialog.dismiss();
      }
      return;

      case 0: {
        PortfolioFragment portfolioFragment = fragment;
        Dialog dialog = this.dialog;
        portfolioFragment.linkTypeIcon.setImageResource(R.drawable.ic_other);
        portfolioFragment.linkTypeText.setText("Personal Website");
        // This type has no prefix, so the user types the full address that the hint shows.
        portfolioFragment.linkEditText.setHint("https://example.com");
        portfolioFragment.linkFirstText.setText("");
        // A transparent background hides the empty prefix field, which other types shade grey.
        portfolioFragment.linkFirstText.setBackgroundColor(Color.TRANSPARENT);
        dialog.dismiss();
      }

    }

  }
}
