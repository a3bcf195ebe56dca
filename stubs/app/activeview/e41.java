// Stand-in for a Google Mobile Ads SDK internal (the name as in the code, which no published release
// holds): an adapter's failure listener.
package app.activeview;

import com.google.android.gms.internal.ads.m5_2;

public interface e41 {
    void o(m5_2 adapter, String adapterName, Throwable error);
}
