// Stand-in for a Google Mobile Ads SDK internal (name as in the code): the ad web view that the Active View unit
// watches; a type only.
package com.google.android.gms.internal.ads;

public final class r2_2 {}
