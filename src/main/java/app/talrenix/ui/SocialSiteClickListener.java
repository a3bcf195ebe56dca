/*
 * Applies a social link type chosen in a dialog to the portfolio form and then dismisses the
 * dialog. Each mode sets the site icon and label, a "username" hint, and a fixed profile URL
 * prefix in linkFirstText on a grey background. Mode 0, mode 1 and every other value each select a
 * different site. The fields are declared after onClick but are all set once in the constructor.
 */
package app.talrenix.ui;

import android.app.Dialog;
import android.view.View;

import com.belririo.talrenix.R;

final class SocialSiteClickListener implements View.OnClickListener {


    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0: {
                fragment.linkTypeIcon.setImageResource(R.drawable.ic_linkedin);
                fragment.linkTypeText.setText("Linkedin");
                fragment.linkEditText.setHint("username");
                // The prefix is shown as fixed text, so the user types only the username after it.
                fragment.linkFirstText.setText("https://linkedin.com/in/");
                fragment.linkFirstText.setBackgroundResource(R.drawable.grey_background);
                dialog.dismiss();
                break;
            }
            case 1: {
                fragment.linkTypeIcon.setImageResource(R.drawable.ic_pinterest);
                fragment.linkTypeText.setText("Pinterest");
                fragment.linkEditText.setHint("username");
                fragment.linkFirstText.setText("https://pinterest.com/");
                fragment.linkFirstText.setBackgroundResource(R.drawable.grey_background);
                dialog.dismiss();
                break;
            }
            // Every mode other than 0 and 1 lands here.
            default: {
                fragment.linkTypeIcon.setImageResource(R.drawable.ic_facebook);
                fragment.linkTypeText.setText("Facebook");
                fragment.linkEditText.setHint("username");
                fragment.linkFirstText.setText("https://facebook.com/");
                fragment.linkFirstText.setBackgroundResource(R.drawable.grey_background);
                dialog.dismiss();
                break;
            }
        }
    }

    private final PortfolioFragment fragment;
    private final Dialog dialog;
    private final int mode;

    /**
     * dialog is the dialog holding the choices; every branch dismisses it after applying the
     * choice.
     */
    SocialSiteClickListener(PortfolioFragment fragment, Dialog dialog, int mode) {
        this.mode = mode;
        this.fragment = fragment;
        this.dialog = dialog;
    }

}
