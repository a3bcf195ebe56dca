// Stand-in for a Google Mobile Ads SDK internal (the name as in the code, which no published release holds): Tink's
// primitive set, shaded into the SDK; a type only.
package com.google.android.gms.internal.ads;

public final class i1_2 {}
