package app.cv.ui;

import android.content.DialogInterface;
import android.util.Log;
import android.view.View;

import app.callbacks.AdCallbackHandler;

import com.belririo.talrenix.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAd;
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAdLoadCallback;

/**
 * The "Watch Ad" button of a template's unlock dialog, and the load of that rewarded ad. The
 * reward itself goes to AdCallbackHandler, which unlocks owner.selectedTemplate.
 */
public class TemplateAdListener extends RewardedInterstitialAdLoadCallback implements DialogInterface.OnClickListener {
    public final TemplatesAdapter owner;
    public boolean loading;

    public TemplateAdListener(TemplatesAdapter owner) {
        this.owner = owner;
    }

    // While an ad loads, TemplateClickListener ignores taps on the first template.
    public boolean isLoading() {
        return loading;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        loading = true;
        owner.rewardEarned = false;
        owner.progressBar.setVisibility(View.VISIBLE);
        RewardedInterstitialAd.load(owner.context, owner.context.getString(R.string.insters_reward), new AdRequest.Builder().build(), this);
    }

    @Override
    public void onAdLoaded(RewardedInterstitialAd ad) {
        loading = false;
        owner.progressBar.setVisibility(View.GONE);
        ad.show(owner.activity, new AdCallbackHandler(this));
    }

    /**
     * With no ad to watch the user is not held back: the chosen template opens, still locked, as
     * the letters are made when their ad fails to load.
     */
    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        Log.d("Templates", "onAdFailedToLoad: " + loadAdError.getMessage());
        loading = false;
        owner.progressBar.setVisibility(View.GONE);
        owner.previewTemplate(TemplatesAdapter.TEMPLATE_AT[owner.selectedTemplate - 1]);
    }
}
