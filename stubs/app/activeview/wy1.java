// Stand-in for a Google Mobile Ads SDK internal (the name as in the code, which no published release holds):
// ExoPlayer's PmtReader, shaded into the SDK, for one program's pid (a).
package app.activeview;

public final class wy1 {
    public final int a;
    public wy1(xy1 extractor, int pid) { this.a = pid; }
}
