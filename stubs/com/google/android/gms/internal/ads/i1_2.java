// Stand-in for a Google Mobile Ads SDK internal (name as in the code): Tink's primitive set, shaded into the SDK; a
// type only.
package com.google.android.gms.internal.ads;

public final class i1_2 {}
