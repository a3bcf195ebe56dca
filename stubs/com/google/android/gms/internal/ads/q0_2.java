// Stand-in for a Google Mobile Ads SDK internal (the name as in the code, which no published
// release holds): an ad view; a type only.
package com.google.android.gms.internal.ads;

public final class q0_2 {}
