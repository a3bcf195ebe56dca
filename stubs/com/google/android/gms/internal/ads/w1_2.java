// Stand-in for a Google Mobile Ads SDK internal (the name as in the code, which no published release holds): the
// context (e) and version (f) that errors are reported with.
package com.google.android.gms.internal.ads;

public final class w1_2 {
    public Object e;
    public Object f;
}
