// Stand-in for a Google Mobile Ads SDK internal (the name as in the code, which no published release holds): Tink's key
// material type, shaded into the SDK; a type only.
package com.google.android.gms.internal.ads;

public final class c9_2 {}
