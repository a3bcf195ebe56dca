// Stand-in for a Google Mobile Ads SDK internal (the name as in the code, which no published release holds):
// ExoPlayer's ParsableBitArray, shaded into the SDK: x(n) reads the next n bits, most significant first; s(n) skips n
// bits. a holds the bytes, b is the bit position (the limit is not checked).
package app.activeview;

public final class h7_2 {
    public final byte[] a;
    public int b;
    public h7_2(byte[] data, int limit, int bitPosition) {
        this.a = data;
        this.b = bitPosition;
    }
    public int x(int bits) {
        int value = 0;
        for (int i = 0; i < bits; i++, b++) {
            value = value << 1 | (a[b / 8] >> (7 - b % 8)) & 1;
        }
        return value;
    }
    public void s(int bits) { b += bits; }
}
