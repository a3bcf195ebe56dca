// Stand-in for a Google Mobile Ads SDK internal (name as in the code): a mediation adapter; a type only.
package com.google.android.gms.internal.ads;

public final class m5_2 {}
