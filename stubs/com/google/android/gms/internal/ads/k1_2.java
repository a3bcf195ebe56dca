// Stand-in for a Google Mobile Ads SDK internal (the name as in the code, which no published release holds): the
// crash reporter; the stand-in writes the error to the log.
package com.google.android.gms.internal.ads;

public final class k1_2 {
    public static k1_2 d(Object context, Object versionInfo) { return new k1_2(); }
    public void a(Throwable error, String where) { s.b_2.i(where, error); }
}
