// Stand-in for a Google Mobile Ads SDK internal (the name as in the code, which no published release holds): the
// ad web view that the Active View unit watches; a type only.
package com.google.android.gms.internal.ads;

public final class r2_2 {}
