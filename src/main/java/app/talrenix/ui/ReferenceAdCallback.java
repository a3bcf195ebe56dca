package app.talrenix.ui;

/** Stores the loaded interstitial ad on the reference screen. */
public class ReferenceAdCallback extends d5.b_2 {
    public final ReferenceFragment fragment;

    public ReferenceAdCallback(ReferenceFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * A load failure is ignored and interstitialAd is left unchanged.
     */
    @Override
    public void a(v4.j_2 error) {
        // interstitial unavailable, keep going
    }

    @Override
    public void b(Object interstitialAd) {
        // Stores the ad on the fragment and attaches a callback that clears the reference again.
        fragment.interstitialAd = (d5.a_2) interstitialAd;
        fragment.interstitialAd.b(new ReferenceAdDismissCallback(fragment));
    }
}
