/*
 * Applies the link type chosen in a dialog to the portfolio form and closes the dialog. Mode 0 is
 * a free link: a generic icon, an "Other" label, a full-URL hint and an empty, transparent prefix
 * label. Modes 1 and 2 and the default branch each set a site icon and name, a "username" hint and
 * a fixed URL prefix in linkFirstText on a grey background, so the user types only the part after
 * the prefix.
 */
package app.talrenix.ui;

import android.app.Dialog;
import android.graphics.Color;
import android.view.View;

import com.belririo.talrenix.R;

final class OtherSiteClickListener implements View.OnClickListener {

    private final int mode;
    private final PortfolioFragment fragment;
    private final Dialog dialog;

    OtherSiteClickListener(PortfolioFragment fragment, Dialog dialog, int mode) {
        this.mode = mode;
        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        switch (mode) {
            case 0: {
                fragment.linkTypeIcon.setImageResource(R.drawable.ic_other);
                fragment.linkTypeText.setText("Other");
                fragment.linkEditText.setHint("https://example.com");
                // With no prefix the whole URL goes into linkEditText, and the transparent
                // background hides the empty prefix box.
                fragment.linkFirstText.setText("");
                fragment.linkFirstText.setBackgroundColor(Color.TRANSPARENT);
                dialog.dismiss();
                break;
            }
            case 1: {
                fragment.linkTypeIcon.setImageResource(R.drawable.ic_stackoverflow);
                fragment.linkTypeText.setText("Stack Overflow");
                fragment.linkEditText.setHint("username");
                fragment.linkFirstText.setText("https://stackoverflow.com/");
                // The grey background marks the prefix as fixed text next to the editable
                // username.
                fragment.linkFirstText.setBackgroundResource(R.drawable.grey_background);
                dialog.dismiss();
                break;
            }
            case 2: {
                fragment.linkTypeIcon.setImageResource(R.drawable.ic_youtube);
                fragment.linkTypeText.setText("YouTube");
                fragment.linkEditText.setHint("username");
                fragment.linkFirstText.setText("https://youtube.com/channel/");
                fragment.linkFirstText.setBackgroundResource(R.drawable.grey_background);
                dialog.dismiss();
                break;
            }
            // Every mode above 2 takes this branch.
            default: {
                fragment.linkTypeIcon.setImageResource(R.drawable.ic_dribbble);
                fragment.linkTypeText.setText("Dribble");
                fragment.linkEditText.setHint("username");
                fragment.linkFirstText.setText("https://dribbble.com/");
                fragment.linkFirstText.setBackgroundResource(R.drawable.grey_background);
                dialog.dismiss();
                break;
            }
        }
    }
}
