/*
 * Routes three kinds of callback through one class: native ad loads, a rewarded-ad unlock of a CV
 * template, and SKU detail results. Each constructor stores its argument in target along with a
 * fixed index. onNativeAdLoaded switches on index to pick the activity whose placeholder frame
 * receives the ad. The reward and SKU methods cast target directly, so each instance must be
 * registered only for the callback that matches its constructor. The SKU path also reaches a
 * second handler, the AdManager's listener, whose target is taken as the InAppActivity that shows
 * the price.
 */
package app.callbacks;

import android.widget.FrameLayout;
import android.widget.Toast;

import app.cv.ui.TemplateAdListener;
import app.cv.ui.TemplatesAdapter;

import ads.NativeAdBinder;
import preferences.AdManager;

import com.android.billingclient.api.SkuDetails;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.nativead.NativeAd;
import com.belririo.talrenix.Activities.CoverLetterActivity;
import com.belririo.talrenix.Activities.InAppActivity;
import com.belririo.talrenix.Activities.InterviewQuestionsActivity;
import com.belririo.talrenix.Activities.ResignationLetterActivity;
import com.belririo.talrenix.R;

import java.util.List;

import com.google.android.gms.ads.rewarded.RewardItem;

/**
 * Shared callback for native ad loads, rewarded template unlocks and SKU price lookups.
 * The constructor used decides which target it serves.
 */
public final class AdCallbackHandler implements NativeAd.OnNativeAdLoadedListener, AdManager.Listener, OnUserEarnedRewardListener {

    /**
     * The object passed to the constructor, cast back to its real type inside each callback.
     */
    public final Object target;
    /**
     * Which constructor ran: 0 CoverLetterActivity, 1 InAppActivity, 2 InterviewQuestionsActivity,
     * 3 ResignationLetterActivity, 4 TemplateAdListener, 5 AdManager. Only onNativeAdLoaded reads
     * it.
     */
    public final int index;

    // ── Native ad loaded (NativeAd.OnNativeAdLoadedListener) ──────────────
    @Override
    public void onNativeAdLoaded(NativeAd unifiedNativeAd) {
        // Indexes 0 and 2 have their own branches; any other index falls to the default branch,
        // which expects a ResignationLetterActivity target (index 3).
        switch (index) {
            case 0: {
                CoverLetterActivity self = (CoverLetterActivity) target;
                FrameLayout adFrame = self.findViewById(R.id.fl_adplaceholder);
                NativeAdView adView =
                        (NativeAdView) self.getLayoutInflater().inflate(R.layout.small_native_ad_view, null);
                // The ad is bound to the freshly inflated view before it is attached; inflating
                // with a null parent leaves the view detached until addView.
                NativeAdBinder.bind(unifiedNativeAd, adView);
                // Emptying the frame first means a later ad load replaces the previous ad instead
                // of stacking a second view beside it.
                adFrame.removeAllViews();
                adFrame.addView(adView);
                break;
            }
            case 2: {
                InterviewQuestionsActivity self = (InterviewQuestionsActivity) target;
                FrameLayout adFrame = self.findViewById(R.id.fl_adplaceholder);
                NativeAdView adView =
                        (NativeAdView) self.getLayoutInflater().inflate(R.layout.small_native_ad_view, null);
                NativeAdBinder.bind(unifiedNativeAd, adView);
                adFrame.removeAllViews();
                adFrame.addView(adView);
                break;
            }
            default: {
                ResignationLetterActivity self = (ResignationLetterActivity) target;
                FrameLayout adFrame = self.findViewById(R.id.fl_adplaceholder);
                NativeAdView adView =
                        (NativeAdView) self.getLayoutInflater().inflate(R.layout.small_native_ad_view, null);
                NativeAdBinder.bind(unifiedNativeAd, adView);
                adFrame.removeAllViews();
                adFrame.addView(adView);
                break;
            }
        }
    }

    // ── Reward earned: unlock the selected template (OnUserEarnedRewardListener) ─────────────
    @Override
    public void onUserEarnedReward(RewardItem rewardItem) {
        // At most one of the checks below matches. A selectedTemplate outside 1 to 4 unlocks
        // nothing, but the toast still shows and rewardEarned is still set.
        TemplateAdListener self = (TemplateAdListener) target;
        // The template number is one-based but the position passed to onTemplateUnlocked is
        // zero-based: selectedTemplate 3 sets unlockedTemplate3 and calls onTemplateUnlocked(2).
        if (self.owner.selectedTemplate == 1) {
            TemplatesAdapter.unlockedTemplate1 = true;
            self.owner.onTemplateUnlocked(0);
        }
        if (self.owner.selectedTemplate == 2) {
            TemplatesAdapter.unlockedTemplate2 = true;
            self.owner.onTemplateUnlocked(1);
        }
        if (self.owner.selectedTemplate == 3) {
            TemplatesAdapter.unlockedTemplate3 = true;
            self.owner.onTemplateUnlocked(2);
        }
        if (self.owner.selectedTemplate == 4) {
            TemplatesAdapter.unlockedTemplate4 = true;
            self.owner.onTemplateUnlocked(3);
        }
        Toast.makeText(self.owner.context, "Template Unlocked!", Toast.LENGTH_SHORT).show();
        self.owner.rewardEarned = true;
    }

    // ── SKU details loaded ─────────────────
    public void onSkuDetailsLoaded(w2.e_2 billingResult, List skuDetailsList) {
        // Valid only for the instance built with the AdManager constructor (index 5).
        AdManager self = (AdManager) target;
        if (skuDetailsList != null && !skuDetailsList.isEmpty()) {
            // Only the first SKU in the list is kept; a null or empty list leaves skuDetails and
            // the price text as they were.
            self.skuDetails = (SkuDetails) skuDetailsList.get(0);
            // The AdManager's listener must be the handler built with the InAppActivity
            // constructor, because its target is cast to InAppActivity to reach the price view.
            InAppActivity activity = (InAppActivity) ((AdCallbackHandler) self.listener).target;
            activity.tvPrice.setText(self.skuDetails.b.optString("price"));
        }
    }

    public AdCallbackHandler(TemplateAdListener target) {
        this.index = 4;
        this.target = target;
    }

    public AdCallbackHandler(CoverLetterActivity target) {
        this.index = 0;
        this.target = target;
    }

    public AdCallbackHandler(InAppActivity target) {
        this.index = 1;
        this.target = target;
    }

    public AdCallbackHandler(InterviewQuestionsActivity target) {
        this.index = 2;
        this.target = target;
    }

    public AdCallbackHandler(ResignationLetterActivity target) {
        this.index = 3;
        this.target = target;
    }

    public AdCallbackHandler(AdManager target) {
        this.index = 5;
        this.target = target;
    }
}
