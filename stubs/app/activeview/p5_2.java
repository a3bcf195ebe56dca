// Stand-in for a Google Mobile Ads SDK internal (the name as in the code, which no published release holds): the
// product of kind 7's factory, made from a context and its options.
package app.activeview;

import android.content.Context;

public final class p5_2 implements i5_2 {
    public p5_2(Context context, Object options) {}
}
