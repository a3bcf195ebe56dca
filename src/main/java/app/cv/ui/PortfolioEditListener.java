package app.cv.ui;

import android.view.View;

import com.belririo.talrenix.R;

import app.cv.model.PortfolioItem;
import app.talrenix.ui.PortfolioFragment;
import app.util.TextFieldHelper;

/**
 * Loads a portfolio link into the fragment's form in update mode, setting the icon, type label and
 * URL prefix for its type.
 */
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
        adapter.tracker.log("Portfolio tab : edit clicked");

        PortfolioFragment fragment = (PortfolioFragment) adapter.editor;
        fragment.emptyStateLayout.setVisibility(View.GONE);
        fragment.listLayout.setVisibility(View.GONE);
        fragment.formLayout.setVisibility(View.VISIBLE);
        fragment.saveButton.setText("Update");
        // editingId records which stored entry the form now holds.
        fragment.editingId = item.id;
        fragment.linkInput.setError(null);
        fragment.typeText.setError(null);

        // the link field shows the stored link without the site prefix
        switch (item.type) {
            // Case labels must match item.type exactly, including case. A type matching no label
            // leaves the icon, prefix and link as they were, and a null type throws
            // NullPointerException. Each substring index is the length of the prefix shown, so the
            // stored link must be at least that long or substring throws.
            case "Stack Overflow":
                fragment.typeIcon.setImageResource(R.drawable.ic_stackoverflow);
                fragment.typeText.setText("Stack Overflow");
                fragment.urlPrefixText.setText("https://stackoverflow.com/");
                fragment.linkInput.setText(item.link.substring(26));
                fragment.urlPrefixText.setBackgroundResource(R.drawable.grey_background);
                break;
            // Types without a prefix show the full stored link unchanged.
            case "Personal Website":
                fragment.typeIcon.setImageResource(R.drawable.ic_other);
                fragment.typeText.setText("Personal Website");
                fragment.urlPrefixText.setText("");
                fragment.linkInput.setText(item.link);
                // Colour 0 is fully transparent, so the prefix area shows no grey box.
                fragment.urlPrefixText.setBackgroundColor(0);
                break;
            case "Dribble":
                fragment.typeIcon.setImageResource(R.drawable.ic_dribbble);
                fragment.typeText.setText("Dribble");
                fragment.urlPrefixText.setText("https://dribble.com/");
                fragment.linkInput.setText(item.link.substring(20));
                fragment.urlPrefixText.setBackgroundResource(R.drawable.grey_background);
                break;
            case "Other":
                fragment.typeIcon.setImageResource(R.drawable.ic_other);
                fragment.typeText.setText("Other");
                fragment.urlPrefixText.setText("");
                fragment.linkInput.setText(item.link);
                fragment.urlPrefixText.setBackgroundColor(0);
                break;
            case "Facebook":
                fragment.typeIcon.setImageResource(R.drawable.ic_facebook);
                fragment.typeText.setText("Facebook");
                fragment.urlPrefixText.setText("https://facebook.com/");
                fragment.linkInput.setText(item.link.substring(21));
                fragment.urlPrefixText.setBackgroundResource(R.drawable.grey_background);
                break;
            case "YouTube":
                fragment.typeIcon.setImageResource(R.drawable.ic_youtube);
                fragment.typeText.setText("YouTube");
                fragment.urlPrefixText.setText("https://youtube.com/channel/");
                fragment.linkInput.setText(item.link.substring(26));
                fragment.urlPrefixText.setBackgroundResource(R.drawable.grey_background);
                break;
            case "Twitter":
                fragment.typeIcon.setImageResource(R.drawable.ic_twitter);
                fragment.typeText.setText("Twitter");
                fragment.linkInput.setHint("username");
                fragment.urlPrefixText.setText("https://twitter.com/");
                fragment.linkInput.setText(item.link.substring(20));
                fragment.urlPrefixText.setBackgroundResource(R.drawable.grey_background);
                break;
            case "Linkedin":
                fragment.typeIcon.setImageResource(R.drawable.ic_linkedin);
                fragment.typeText.setText("Linkedin");
                fragment.urlPrefixText.setText("https://linkedin.com/in/");
                fragment.linkInput.setText(item.link.substring(24));
                fragment.urlPrefixText.setBackgroundResource(R.drawable.grey_background);
                break;
            case "Pinterest":
                fragment.typeIcon.setImageResource(R.drawable.ic_pinterest);
                fragment.typeText.setText("Pinterest");
                fragment.urlPrefixText.setText("https://pinterest.com/");
                fragment.linkInput.setText(item.link.substring(22));
                fragment.urlPrefixText.setBackgroundResource(R.drawable.grey_background);
                break;
            case "Instagram":
                fragment.typeIcon.setImageResource(R.drawable.ic_insta);
                fragment.typeText.setText("Instagram");
                fragment.urlPrefixText.setText("https://instagram.com/");
                fragment.linkInput.setText(item.link.substring(22));
                fragment.urlPrefixText.setBackgroundResource(R.drawable.grey_background);
                break;
            case "GitHub":
                fragment.typeIcon.setImageResource(R.drawable.ic_github);
                fragment.typeText.setText("GitHub");
                fragment.urlPrefixText.setText("https://github.com/");
                fragment.linkInput.setText(item.link.substring(19));
                fragment.urlPrefixText.setBackgroundResource(R.drawable.grey_background);
                break;
        }
        TextFieldHelper.prepare(fragment.linkInput);
    }
}
