/*
 * Handles three clicks on the portfolio tab, picked by the mode given at construction. Cancelling
 * hides the form, shows the list or the add prompt depending on whether portfolioStore holds any
 * rows, and resets the link, prefix, type and icon fields. Opening only swaps the add prompt for
 * the form. The third mode builds a bottom-anchored dialog of link-type rows, each wired to one of
 * three listener classes that receive the same fragment and dialog. All state it reads or writes
 * lives on the fragment.
 */
package app.talrenix.ui;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.belririo.talrenix.R;

/**
 * Portfolio click handler: mode 2 cancels the form, mode 1 opens it, and mode 0 shows the
 * link-type picker.
 */
public final class PortfolioClickListener implements View.OnClickListener {

  /**
   * Picks the branch in onClick; since the switch has no default, any value other than 0, 1 or 2
   * makes a click do nothing.
   */
  public final int mode;
  public final PortfolioFragment fragment;

  public PortfolioClickListener(PortfolioFragment fragment, int mode) {
    this.mode = mode;
    this.fragment = fragment;
  }

  @Override
  public final void onClick(View v) {
    switch (mode) {
      case 2: {
        // Logged before any view changes, so the event is recorded even with the form already
        // empty.
        fragment.analytics.logEvent("Portfolio tab : cancel clicked");
        fragment.formScroll.setVisibility(View.GONE);
        // With no stored links the add prompt returns instead of an empty list.
        if (fragment.portfolioStore.getPortfolios().size() > 0) {
          fragment.portfolioListLayout.setVisibility(View.VISIBLE);
          fragment.addScroll.setVisibility(View.GONE);
        } else {
          fragment.portfolioListLayout.setVisibility(View.GONE);
          fragment.addScroll.setVisibility(View.VISIBLE);
        }

        // Cancelling an edit restores the label, so a later save inserts rather than updates.
        if (fragment.saveButton.getText().equals("Update")) {
          fragment.saveButton.setText("Save");
        }

        ((InputMethodManager) fragment.requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(fragment.linkEditText.getWindowToken(), 0);
        // Errors go with the text, so a form reopened after a failed save shows no stale error.
        fragment.linkEditText.setError(null);
        fragment.linkTypeText.setError(null);
        fragment.linkEditText.setText("");
        // Together with the next four lines this leaves no link type chosen: no prefix, no prefix
        // colour, no type name and no icon.
        fragment.linkEditText.setHint("");
        fragment.linkFirstText.setText("");
        fragment.linkFirstText.setBackgroundColor(Color.TRANSPARENT);
        fragment.linkTypeText.setText("");
        fragment.linkTypeIcon.setImageDrawable(null);
      }
      return;

      case 1: {
        // Only the add prompt is hidden here; portfolioListLayout keeps whatever visibility it
        // had.
        fragment.addScroll.setVisibility(View.GONE);
        fragment.formScroll.setVisibility(View.VISIBLE);
      }
      return;

      case 0: {
        int i = PortfolioFragment.defaultIndex;
        // A new dialog is built on each click, and every row listener below receives this same
        // instance.
        Dialog dialog = new Dialog(fragment.getActivity());
        // Feature 1 is Window.FEATURE_NO_TITLE.
        dialog.requestWindowFeature(1);
        dialog.setContentView(R.layout.bottom_sheet_link_type);
        ConstraintLayout personalWebsiteLayout = dialog.findViewById(R.id.cl_personal_website);
        ConstraintLayout linkedinLayout = dialog.findViewById(R.id.cl_Linkedin);
        ConstraintLayout stackOverflowLayout = dialog.findViewById(R.id.cl_stackoverflow);
        ConstraintLayout githubLayout = dialog.findViewById(R.id.cl_github);
        ConstraintLayout pinterestLayout = dialog.findViewById(R.id.cl_pinterest);
        ConstraintLayout instagramLayout = dialog.findViewById(R.id.cl_instagram);
        ConstraintLayout youtubeLayout = dialog.findViewById(R.id.cl_youtube);
        ConstraintLayout facebookLayout = dialog.findViewById(R.id.cl_facebook);
        ConstraintLayout twitterLayout = dialog.findViewById(R.id.cl_twitter);
        ConstraintLayout dribbleLayout = dialog.findViewById(R.id.cl_dribble);
        ConstraintLayout otherLayout = dialog.findViewById(R.id.cl_other);
        // Each row pairs a listener class with a mode; the same mode number means different sites
        // in different classes, so both must change together.
        personalWebsiteLayout.setOnClickListener(new SocialLinkSelectListener(fragment, dialog, 0));
        linkedinLayout.setOnClickListener(new SocialSiteClickListener(fragment, dialog, 0));
        githubLayout.setOnClickListener(new SocialLinkSelectListener(fragment, dialog, 1));
        stackOverflowLayout.setOnClickListener(new OtherSiteClickListener(fragment, dialog, 1));
        pinterestLayout.setOnClickListener(new SocialSiteClickListener(fragment, dialog, 1));
        instagramLayout.setOnClickListener(new SocialLinkSelectListener(fragment, dialog, 2));
        youtubeLayout.setOnClickListener(new OtherSiteClickListener(fragment, dialog, 2));
        facebookLayout.setOnClickListener(new SocialSiteClickListener(fragment, dialog, 2));
        twitterLayout.setOnClickListener(new SocialLinkSelectListener(fragment, dialog, 3));
        dribbleLayout.setOnClickListener(new OtherSiteClickListener(fragment, dialog, 3));
        otherLayout.setOnClickListener(new OtherSiteClickListener(fragment, dialog, 0));
        // -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height.
        dialog.getWindow().setLayout(-1, -2);
        // With a transparent window background, only the inflated layout is drawn.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Set on the window's attributes before show(), so the style's animations apply when this
        // dialog appears.
        dialog.getWindow().getAttributes().windowAnimations = R.style.DialogueAnimation;
        // Gravity 80 is Gravity.BOTTOM, which pins the picker to the screen's lower edge.
        dialog.getWindow().setGravity(Gravity.BOTTOM);
        dialog.show();
      }
    }

  }
}
