/*
 * Receives the result of the interstitial ad load started by ReferenceFragment: on success it
 * stores the ad in the fragment and attaches a ReferenceAdDismissCallback; on failure the
 * fragment's interstitialAd field is left untouched.
 */
package app.talrenix.ui;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

/** Stores the loaded interstitial ad on the reference screen. */
public class ReferenceAdCallback extends InterstitialAdLoadCallback {
    public final ReferenceFragment fragment;

    public ReferenceAdCallback(ReferenceFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError error) {
        // interstitial unavailable, keep going
    }

    @Override
    public void onAdLoaded(InterstitialAd interstitialAd) {
        fragment.interstitialAd = interstitialAd;
        fragment.interstitialAd.setFullScreenContentCallback(new ReferenceAdDismissCallback(fragment));
    }
}
