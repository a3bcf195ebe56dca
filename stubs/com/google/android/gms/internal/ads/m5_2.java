// Stand-in for a Google Mobile Ads SDK internal (the name as in the code, which no published release
// holds): a mediation adapter; a type only.
package com.google.android.gms.internal.ads;

public final class m5_2 {}
