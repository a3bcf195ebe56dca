package app.callbacks;

import android.content.Context;

import com.belririo.talrenix.Activities.SplashActivity;

public class SplashAdLoadCallback extends d5.b_2 {
    public final SplashActivity activity;

    public SplashAdLoadCallback(SplashActivity activity) { this.activity = activity; }

    @Override
    public void b(Object obj) {
        d5.a_2 interstitialAd = (d5.a_2) obj;
        this.activity.interstitialAd = interstitialAd;
        // The callback is attached before d is called.
        this.activity.interstitialAd.b(new SplashFullScreenCallback(this.activity));
        d5.a_2 interstitialAd2 = activity.interstitialAd;
        if (interstitialAd2 != null) {
            interstitialAd2.d(activity);
        }
    }

    @Override
    public void a(v4.j_2 loadAdError) {
        // With no ad, the splash moves on at once: route 1 when the stored "aggree" flag is true,
        // and route 2 when it is false or was never saved.
        if (this.activity.getSharedPreferences("talrenix",
                Context.MODE_PRIVATE).getBoolean("aggree", false)) {
            activity.openNextScreen(1);
        } else {
            activity.openNextScreen(2);
        }
    }
}
