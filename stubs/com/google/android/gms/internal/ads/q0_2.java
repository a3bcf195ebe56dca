// Stand-in for a Google Mobile Ads SDK internal (name as in the code): an ad view; a type only.
package com.google.android.gms.internal.ads;

public final class q0_2 {}
