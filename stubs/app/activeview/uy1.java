// Stand-in for a Google Mobile Ads SDK internal (the name as in the code, which no published release holds):
// ExoPlayer's SectionReader, shaded into the SDK, around its payload reader (a).
package app.activeview;

public final class uy1 {
    public final wy1 a;
    public uy1(wy1 reader) { this.a = reader; }
}
