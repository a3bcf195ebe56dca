// Stand-in for a Google Mobile Ads SDK internal (the name as in the code, which no published release holds): a
// mediation callback that hears of a failure.
package com.google.android.gms.ads.mediation;

import com.google.android.gms.ads.AdError;

public interface b_2 {
    void f(AdError error);
}
