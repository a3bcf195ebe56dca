// Stand-in for a Google Mobile Ads SDK internal (the name as in the code, which no published release holds): e
// is the context a flag is read against.
package com.google.android.gms.internal.ads;

public final class l0_2 {
    public Object e;
}
