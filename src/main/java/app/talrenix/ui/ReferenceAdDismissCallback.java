/*
 * Clears the fragment's interstitialAd as soon as the ad is shown, so the field holds only an ad
 * not yet displayed; dismissal itself does nothing.
 */
package app.talrenix.ui;

import com.google.android.gms.ads.FullScreenContentCallback;

/** Forgets the fragment's interstitial ad once it is shown. */
public class ReferenceAdDismissCallback extends FullScreenContentCallback {
    public final ReferenceFragment fragment;

    public ReferenceAdDismissCallback(ReferenceFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
    }

    @Override
    public void onAdShowedFullScreenContent() {
        fragment.interstitialAd = null;
    }
}
