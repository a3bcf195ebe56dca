package app.talrenix.ui;

/** Forgets the fragment's interstitial ad when c() is called. */
public class ReferenceAdDismissCallback extends v4.i_2 {
    public final ReferenceFragment fragment;

    public ReferenceAdDismissCallback(ReferenceFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void a() {
    }

    /**
     * Drops the fragment's reference so this ad object is no longer held after the call.
     */
    @Override
    public void c() {
        fragment.interstitialAd = null;
    }
}
