// Stand-in for a Google Mobile Ads SDK internal (the name as in the code, which no published release holds):
// ExoPlayer's TsExtractor, shaded into the SDK: e holds the section readers by pid, k counts the program readers
// added.
package app.activeview;

import android.util.SparseArray;

public final class xy1 {
    public final SparseArray<uy1> e = new SparseArray<>();
    public int k;
}
