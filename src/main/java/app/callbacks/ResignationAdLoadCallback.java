/*
 * Load callback for an interstitial ad on the resignation letter screen: the loading dialog closes
 * in either outcome, and a loaded ad is stored, given ResignationFullScreenCallback and shown at
 * once.
 */
package app.callbacks;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.belririo.talrenix.Activities.ResignationLetterActivity;

public class ResignationAdLoadCallback extends InterstitialAdLoadCallback {
    public final ResignationLetterActivity activity;

    public ResignationAdLoadCallback(ResignationLetterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdLoaded(@NonNull InterstitialAd ad) {
        activity.interstitialAd = ad;
        // The content callback is set before show, so ResignationFullScreenCallback receives the
        // show and dismiss events.
        ad.setFullScreenContentCallback(new ResignationFullScreenCallback(activity));
        // execute after ad is loaded
        activity.loadingDialog.dismiss();
        if (activity.interstitialAd != null) {
            activity.interstitialAd.show(activity);
        }
    }

    @Override
    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
        activity.loadingDialog.dismiss();
    }
}
