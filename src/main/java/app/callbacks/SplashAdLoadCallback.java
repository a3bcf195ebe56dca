package app.callbacks;

import android.content.Context;

import com.belririo.talrenix.Activities.SplashActivity;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public class SplashAdLoadCallback extends InterstitialAdLoadCallback {
    public final SplashActivity activity;

    public SplashAdLoadCallback(SplashActivity activity) { this.activity = activity; }

    @Override
    public void onAdLoaded(InterstitialAd interstitialAd) {
        this.activity.interstitialAd = interstitialAd;
        // The callback is attached before show is called.
        this.activity.interstitialAd.setFullScreenContentCallback(new SplashFullScreenCallback(this.activity));
        if (activity.interstitialAd != null) {
            activity.interstitialAd.show(activity);
        }
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        // With no ad, the splash moves on at once: route 1 when the stored "privacy" flag is true,
        // and route 2 when it is false or was never saved.
        if (this.activity.getSharedPreferences("talrenix",
                Context.MODE_PRIVATE).getBoolean("privacy", false)) {
            activity.openNextScreen(1);
        } else {
            activity.openNextScreen(2);
        }
    }
}
