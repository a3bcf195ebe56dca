// Stand-in for a Google Mobile Ads SDK internal (the name as in the code, which no published release holds):
// an immutable list, the type of j3_2.v.
package com.google.android.gms.internal.ads;

public abstract class b7_2<E> {}
