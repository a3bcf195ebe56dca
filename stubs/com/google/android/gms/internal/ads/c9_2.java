// Stand-in for a Google Mobile Ads SDK internal (name as in the code): Tink's key material type, shaded into the SDK; a
// type only.
package com.google.android.gms.internal.ads;

public final class c9_2 {}
