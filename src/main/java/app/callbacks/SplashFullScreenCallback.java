package app.callbacks;

import com.belririo.talrenix.Activities.SplashActivity;

public class SplashFullScreenCallback extends v4.i_2 {
    public final SplashActivity activity;

    public SplashFullScreenCallback(SplashActivity activity) { this.activity = activity; }

    @Override
    public void c() {
        activity.interstitialAd = null;
    }

    @Override
    public void a() {
        // After a successful load, the splash moves on from here, not from the load callback.
        activity.navigateNext();
    }
}
