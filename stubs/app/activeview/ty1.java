// Stand-in for a Google Mobile Ads SDK internal (the name as in the code, which no published release holds): a
// section payload reader of a transport stream (ExoPlayer's, shaded into the SDK).
package app.activeview;

public interface ty1 {
    void d(s7_2 adjuster, iv1 output, zy1 trackIds);
    void k(i7_2 data);
}
