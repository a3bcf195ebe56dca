/*
 * Clears SplashActivity's interstitial reference when the ad shows and, on dismissal, calls
 * navigateNext, so the splash moves on only after the user closes the ad.
 */
package app.callbacks;

import com.belririo.talrenix.Activities.SplashActivity;
import com.google.android.gms.ads.FullScreenContentCallback;

public class SplashFullScreenCallback extends FullScreenContentCallback {
    public final SplashActivity activity;

    public SplashFullScreenCallback(SplashActivity activity) { this.activity = activity; }

    @Override
    public void onAdShowedFullScreenContent() {
        activity.interstitialAd = null;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        activity.navigateNext();
    }
}
