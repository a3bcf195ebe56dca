// Stand-in for a Google Mobile Ads SDK internal (the name as in the code, which no published release
// holds): a loader; c takes the ad view.
package app.activeview;

import com.google.android.gms.internal.ads.q0_2;

public final class lw0 {
    public Receiver c;
    public interface Receiver {
        void y2(q0_2 adView);
    }
}
