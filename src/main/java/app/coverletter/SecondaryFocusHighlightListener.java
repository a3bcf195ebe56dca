/*
 * Focus listener shared by ten form fragments, covering a second field in each, apart from the one
 * FocusHighlightListener handles. Each constructor stores its fragment with a kind code from 0 to
 * 9, in constructor order. onFocusChange casts the target back by that code and sets a blue stroke
 * background on one fixed field while focused, grey otherwise. The View argument is not read, so
 * an instance must sit on the field its kind names.
 */
package app.coverletter;

import android.transition.TransitionManager;
import android.view.View;

import com.belririo.talrenix.R;

import app.talrenix.ui.AchievementFragment;
import app.talrenix.ui.InterestFragment;
import app.talrenix.ui.ProfileFragment;
import app.talrenix.ui.ReferenceFragment;
import app.model.ClosingDetailsFragment;
import app.model.ResignationBodyFragment;
import app.model.ResignationOpeningFragment;
import promotion.PromotionOpeningFragment;
import promotion.PromotionBodyFragment;

public final class SecondaryFocusHighlightListener implements View.OnFocusChangeListener {
    public final Object target;
    /**
     * Set only by the constructors; the default branch serves 9, the ResignationOpeningFragment
     * code, because every other code has its own case.
     */
    public final int kind;

    public SecondaryFocusHighlightListener(CoverClosingDetailsFragment target) {
        kind = 0;
        this.target = target;
    }

    public SecondaryFocusHighlightListener(AchievementFragment target) {
        kind = 1;
        this.target = target;
    }

    public SecondaryFocusHighlightListener(InterestFragment target) {
        kind = 2;
        this.target = target;
    }

    public SecondaryFocusHighlightListener(ProfileFragment target) {
        kind = 3;
        this.target = target;
    }

    public SecondaryFocusHighlightListener(ReferenceFragment target) {
        kind = 4;
        this.target = target;
    }

    public SecondaryFocusHighlightListener(PromotionBodyFragment target) {
        kind = 5;
        this.target = target;
    }

    public SecondaryFocusHighlightListener(PromotionOpeningFragment target) {
        kind = 6;
        this.target = target;
    }

    public SecondaryFocusHighlightListener(ResignationBodyFragment target) {
        kind = 7;
        this.target = target;
    }

    public SecondaryFocusHighlightListener(ClosingDetailsFragment target) {
        kind = 8;
        this.target = target;
    }

    public SecondaryFocusHighlightListener(ResignationOpeningFragment target) {
        kind = 9;
        this.target = target;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        switch (kind) {
            // The cover closing step's salutation; FocusHighlightListener kind 1 covers its
            // paragraph.
            case 0: {
                CoverClosingDetailsFragment f = (CoverClosingDetailsFragment) target;
                f.closingSalutationInput.setBackgroundResource(hasFocus
                        ? R.drawable.blue_stroke_bg
                        : R.drawable.grey_stroke_bg);
                break;
            }
            case 1: {
                AchievementFragment f = (AchievementFragment) target;
                // Animates the layout change on the form's scroll container before the background
                // swap, as FocusHighlightListener does for the title field of the same fragment.
                TransitionManager.beginDelayedTransition(f.formScroll);
                f.descriptionEditText.setBackgroundResource(hasFocus
                        ? R.drawable.blue_stroke_bg
                        : R.drawable.grey_stroke_bg);
                break;
            }
            case 2: {
                InterestFragment f = (InterestFragment) target;
                f.interestInput.setBackgroundResource(hasFocus
                        ? R.drawable.blue_stroke_bg
                        : R.drawable.grey_stroke_bg);
                break;
            }
            case 3: {
                ProfileFragment f = (ProfileFragment) target;
                // The profile's objective field gets the same root layout transition that
                // FocusHighlightListener uses for its designation field.
                TransitionManager.beginDelayedTransition(f.rootLayout);
                f.objectiveEditText.setBackgroundResource(hasFocus
                        ? R.drawable.blue_stroke_bg
                        : R.drawable.grey_stroke_bg);
                break;
            }
            case 4: {
                ReferenceFragment f = (ReferenceFragment) target;
                f.designationField.setBackgroundResource(hasFocus
                        ? R.drawable.blue_stroke_bg
                        : R.drawable.grey_stroke_bg);
                break;
            }
            case 5: {
                PromotionBodyFragment f = (PromotionBodyFragment) target;
                f.body.setBackgroundResource(hasFocus
                        ? R.drawable.blue_stroke_bg
                        : R.drawable.grey_stroke_bg);
                break;
            }
            case 6: {
                PromotionOpeningFragment f = (PromotionOpeningFragment) target;
                // The promotion opening date field; DatePickedListener fills this same field when
                // a date is picked.
                f.date.setBackgroundResource(hasFocus
                        ? R.drawable.blue_stroke_bg
                        : R.drawable.grey_stroke_bg);
                break;
            }
            case 7: {
                ResignationBodyFragment f = (ResignationBodyFragment) target;
                f.bodyField.setBackgroundResource(hasFocus
                        ? R.drawable.blue_stroke_bg
                        : R.drawable.grey_stroke_bg);
                break;
            }
            case 8: {
                ClosingDetailsFragment f = (ClosingDetailsFragment) target;
                // ClosingDetailsFragment's paragraph is handled here, and its salutation through
                // FocusHighlightListener kind 12.
                f.closingParagraphField.setBackgroundResource(hasFocus
                        ? R.drawable.blue_stroke_bg
                        : R.drawable.grey_stroke_bg);
                break;
            }
            default: {
                ResignationOpeningFragment f = (ResignationOpeningFragment) target;
                f.salutationInput.setBackgroundResource(hasFocus
                        ? R.drawable.blue_stroke_bg
                        : R.drawable.grey_stroke_bg);
                break;
            }
        }
    }
}
