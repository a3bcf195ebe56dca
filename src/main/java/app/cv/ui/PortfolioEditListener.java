/*
 * Switches the portfolio screen into edit mode for one link. It hides the list and add views,
 * shows the form and sets editingId so saving updates this item. It relabels the save button and
 * clears old errors. It then sets the link type's icon and label, the fixed site prefix, and the
 * editable part of the link, all chosen by the item's title.
 */
package app.cv.ui;

import android.view.View;

import com.belririo.talrenix.R;

import model.PortfolioItem;
import app.talrenix.ui.PortfolioFragment;
import ui.EditTextHelper;

public class PortfolioEditListener implements View.OnClickListener {
    public final PortfolioAdapter adapter;
    public final PortfolioItem item;

    public PortfolioEditListener(
            PortfolioAdapter adapter,
            PortfolioItem item
    ) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        adapter.tracker.logEvent("Portfolio tab : edit clicked");

        // adapter.editor must be a PortfolioFragment; anything else throws ClassCastException
        // here.
        PortfolioFragment fragment = (PortfolioFragment) adapter.editor;
        fragment.addScroll.setVisibility(View.GONE);
        fragment.portfolioListLayout.setVisibility(View.GONE);
        fragment.formScroll.setVisibility(View.VISIBLE);
        fragment.saveButton.setText("Update");
        // The fragment uses editingId to know which stored item the save button should update.
        fragment.editingId = item.id;
        fragment.linkEditText.setError(null);
        fragment.linkTypeText.setError(null);

        // the link field shows the stored link without the site prefix
        switch (item.title) {
            // Case labels must match item.title exactly, including case. A title matching no label
            // leaves the icon, prefix and link as they were, and a null title throws
            // NullPointerException. Each substring index is the length of the prefix shown, so the
            // stored link must be at least that long or substring throws.
            case "Stack Overflow":
                // Each site case follows the same order: icon, type label, prefix text, the link
                // with the prefix cut off, then a grey background behind the prefix.
                fragment.linkTypeIcon.setImageResource(R.drawable.ic_stackoverflow);
                fragment.linkTypeText.setText("Stack Overflow");
                fragment.linkFirstText.setText("https://stackoverflow.com/");
                fragment.linkEditText.setText(item.link.substring(26));
                fragment.linkFirstText.setBackgroundResource(R.drawable.grey_background);
                break;
            case "Personal Website":
                fragment.linkTypeIcon.setImageResource(R.drawable.ic_other);
                fragment.linkTypeText.setText("Personal Website");
                // Free-form types have no prefix. The whole stored link goes in the field, and
                // background color 0 clears the grey prefix background.
                fragment.linkFirstText.setText("");
                fragment.linkEditText.setText(item.link);
                fragment.linkFirstText.setBackgroundColor(0);
                break;
            case "Dribble":
                fragment.linkTypeIcon.setImageResource(R.drawable.ic_dribbble);
                fragment.linkTypeText.setText("Dribble");
                fragment.linkFirstText.setText("https://dribbble.com/");
                fragment.linkEditText.setText(item.link.substring(21));
                fragment.linkFirstText.setBackgroundResource(R.drawable.grey_background);
                break;
            case "Other":
                fragment.linkTypeIcon.setImageResource(R.drawable.ic_other);
                fragment.linkTypeText.setText("Other");
                fragment.linkFirstText.setText("");
                fragment.linkEditText.setText(item.link);
                fragment.linkFirstText.setBackgroundColor(0);
                break;
            case "Facebook":
                fragment.linkTypeIcon.setImageResource(R.drawable.ic_facebook);
                fragment.linkTypeText.setText("Facebook");
                fragment.linkFirstText.setText("https://facebook.com/");
                fragment.linkEditText.setText(item.link.substring(21));
                fragment.linkFirstText.setBackgroundResource(R.drawable.grey_background);
                break;
            case "YouTube":
                fragment.linkTypeIcon.setImageResource(R.drawable.ic_youtube);
                fragment.linkTypeText.setText("YouTube");
                // The YouTube prefix includes "channel/", so the field holds only what comes after
                // it, from index 28.
                fragment.linkFirstText.setText("https://youtube.com/channel/");
                fragment.linkEditText.setText(item.link.substring(28));
                fragment.linkFirstText.setBackgroundResource(R.drawable.grey_background);
                break;
            case "Twitter":
                fragment.linkTypeIcon.setImageResource(R.drawable.ic_twitter);
                fragment.linkTypeText.setText("Twitter");
                // Only the Twitter case sets a hint on the link field.
                fragment.linkEditText.setHint("username");
                fragment.linkFirstText.setText("https://twitter.com/");
                fragment.linkEditText.setText(item.link.substring(20));
                fragment.linkFirstText.setBackgroundResource(R.drawable.grey_background);
                break;
            case "Linkedin":
                fragment.linkTypeIcon.setImageResource(R.drawable.ic_linkedin);
                fragment.linkTypeText.setText("Linkedin");
                fragment.linkFirstText.setText("https://linkedin.com/in/");
                fragment.linkEditText.setText(item.link.substring(24));
                fragment.linkFirstText.setBackgroundResource(R.drawable.grey_background);
                break;
            case "Pinterest":
                fragment.linkTypeIcon.setImageResource(R.drawable.ic_pinterest);
                fragment.linkTypeText.setText("Pinterest");
                fragment.linkFirstText.setText("https://pinterest.com/");
                fragment.linkEditText.setText(item.link.substring(22));
                fragment.linkFirstText.setBackgroundResource(R.drawable.grey_background);
                break;
            case "Instagram":
                fragment.linkTypeIcon.setImageResource(R.drawable.ic_insta);
                fragment.linkTypeText.setText("Instagram");
                fragment.linkFirstText.setText("https://instagram.com/");
                fragment.linkEditText.setText(item.link.substring(22));
                fragment.linkFirstText.setBackgroundResource(R.drawable.grey_background);
                break;
            case "GitHub":
                fragment.linkTypeIcon.setImageResource(R.drawable.ic_github);
                fragment.linkTypeText.setText("GitHub");
                fragment.linkFirstText.setText("https://github.com/");
                fragment.linkEditText.setText(item.link.substring(19));
                fragment.linkFirstText.setBackgroundResource(R.drawable.grey_background);
                break;
        }
        // This runs after the switch, so it sees the link text that was just set.
        EditTextHelper.prepare(fragment.linkEditText);
    }
}
