/*
 * One focus listener shared by thirteen form fragments across the app. Each constructor overload
 * stores its fragment as an Object together with a kind code. onFocusChange casts the target back
 * by that code and gives one fixed field of it a blue stroke background while focused and a grey
 * one otherwise. The View argument is never read, so an instance only behaves correctly on the
 * field its kind names. Kind codes do not follow constructor order, and the default branch handles
 * code 12.
 */
package app.coverletter;

import android.transition.TransitionManager;
import android.view.View;

import com.belririo.talrenix.R;

import app.talrenix.ui.AchievementFragment;
import app.talrenix.ui.CertificationsFragment;
import app.talrenix.ui.EducationFragment;
import app.talrenix.ui.LanguagesFragment;
import app.talrenix.ui.ProfileFragment;
import app.talrenix.ui.ProjectsFragment;
import app.talrenix.ui.SkillsFragment;
import app.model.ClosingDetailsFragment;
import promotion.PromotionOpeningFragment;
import promotion.PromotionClosingFragment;

public final class FocusHighlightListener implements View.OnFocusChangeListener {
    public final Object target;
    /**
     * Only the constructors set this, and each uses a distinct value from 0 to 12; adding a
     * fragment type needs a new constructor, a new code and a new case.
     */
    public final int kind;

    public FocusHighlightListener(CoverLetterBodyFragment target) {
        kind = 0;
        this.target = target;
    }

    public FocusHighlightListener(CoverClosingDetailsFragment target) {
        kind = 1;
        this.target = target;
    }

    public FocusHighlightListener(OpeningDetailsFragment target) {
        kind = 2;
        this.target = target;
    }

    public FocusHighlightListener(AchievementFragment target) {
        kind = 3;
        this.target = target;
    }

    /**
     * Profile takes 7 and Certifications 4: the codes follow the switch order, not the order of
     * the constructors.
     */
    public FocusHighlightListener(ProfileFragment target) {
        kind = 7;
        this.target = target;
    }

    public FocusHighlightListener(CertificationsFragment target) {
        kind = 4;
        this.target = target;
    }

    public FocusHighlightListener(ProjectsFragment target) {
        kind = 8;
        this.target = target;
    }

    public FocusHighlightListener(EducationFragment target) {
        kind = 5;
        this.target = target;
    }

    public FocusHighlightListener(SkillsFragment target) {
        kind = 9;
        this.target = target;
    }

    public FocusHighlightListener(LanguagesFragment target) {
        kind = 6;
        this.target = target;
    }

    public FocusHighlightListener(PromotionClosingFragment target) {
        kind = 10;
        this.target = target;
    }

    public FocusHighlightListener(PromotionOpeningFragment target) {
        kind = 11;
        this.target = target;
    }

    public FocusHighlightListener(ClosingDetailsFragment target) {
        kind = 12;
        this.target = target;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // A kind whose case casts to a class other than the target's real class would throw
        // ClassCastException; each constructor pairs its parameter type with the matching code.
        switch (kind) {
            case 0: {
                CoverLetterBodyFragment f = (CoverLetterBodyFragment) target;
                f.bodyInput.setBackgroundResource(hasFocus ? R.drawable.blue_stroke_bg
                        : R.drawable.grey_stroke_bg);
                break;
            }
            // Only the paragraph of the cover closing step is covered here; its salutation uses
            // SecondaryFocusHighlightListener kind 0.
            case 1: {
                CoverClosingDetailsFragment f = (CoverClosingDetailsFragment) target;
                f.closingParagraphInput.setBackgroundResource(hasFocus ? R.drawable.blue_stroke_bg
                        : R.drawable.grey_stroke_bg);
                break;
            }
            case 2: {
                OpeningDetailsFragment f = (OpeningDetailsFragment) target;
                f.salutationInput.setBackgroundResource(hasFocus ? R.drawable.blue_stroke_bg
                        : R.drawable.grey_stroke_bg);
                break;
            }
            case 3: {
                AchievementFragment f = (AchievementFragment) target;
                // Starts a delayed transition on the form's scroll container before the background
                // changes, so the resulting layout change is animated; only cases 3 and 7 do this.
                TransitionManager.beginDelayedTransition(f.formScroll);
                f.titleEditText.setBackgroundResource(hasFocus ? R.drawable.blue_stroke_bg
                        : R.drawable.grey_stroke_bg);
                break;
            }
            case 4: {
                CertificationsFragment f = (CertificationsFragment) target;
                f.nameEdit.setBackgroundResource(hasFocus ? R.drawable.blue_stroke_bg
                        : R.drawable.grey_stroke_bg);
                break;
            }
            case 5: {
                EducationFragment f = (EducationFragment) target;
                f.courseEdit.setBackgroundResource(hasFocus ? R.drawable.blue_stroke_bg
                        : R.drawable.grey_stroke_bg);
                break;
            }
            case 6: {
                LanguagesFragment f = (LanguagesFragment) target;
                f.titleInput.setBackgroundResource(hasFocus ? R.drawable.blue_stroke_bg
                        : R.drawable.grey_stroke_bg);
                break;
            }
            case 7: {
                ProfileFragment f = (ProfileFragment) target;
                // The same transition as case 3, here on the profile's root layout.
                TransitionManager.beginDelayedTransition(f.rootLayout);
                f.designationEditText.setBackgroundResource(hasFocus ? R.drawable.blue_stroke_bg
                        : R.drawable.grey_stroke_bg);
                break;
            }
            case 8: {
                ProjectsFragment f = (ProjectsFragment) target;
                f.descriptionEdit.setBackgroundResource(hasFocus ? R.drawable.blue_stroke_bg
                        : R.drawable.grey_stroke_bg);
                break;
            }
            case 9: {
                SkillsFragment f = (SkillsFragment) target;
                f.titleInput.setBackgroundResource(hasFocus ? R.drawable.blue_stroke_bg
                        : R.drawable.grey_stroke_bg);
                break;
            }
            case 10: {
                PromotionClosingFragment f = (PromotionClosingFragment) target;
                f.closingSalutation.setBackgroundResource(
                        hasFocus ? R.drawable.blue_stroke_bg : R.drawable.grey_stroke_bg);
                break;
            }
            case 11: {
                PromotionOpeningFragment f = (PromotionOpeningFragment) target;
                f.openingParagraph.setBackgroundResource(hasFocus ? R.drawable.blue_stroke_bg
                        : R.drawable.grey_stroke_bg);
                break;
            }
            // Reached by kind 12 from the ClosingDetailsFragment constructor; every other code the
            // constructors set has its own case.
            default: {
                ClosingDetailsFragment f = (ClosingDetailsFragment) target;
                f.salutationField.setBackgroundResource(hasFocus ? R.drawable.blue_stroke_bg
                        : R.drawable.grey_stroke_bg);
                break;
            }
        }
    }
}
