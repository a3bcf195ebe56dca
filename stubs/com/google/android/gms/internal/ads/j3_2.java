// Stand-in for a Google Mobile Ads SDK internal (the name as in the code, which no published release holds): v names
// the native-ad assets a click may come from; the stand-in lists none.
package com.google.android.gms.internal.ads;

public final class j3_2 {
    public static final b7_2<String> v = new k7_2<>();
}
