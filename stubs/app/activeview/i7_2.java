// Stand-in for a Google Mobile Ads SDK internal (the name as in the code, which no published release holds):
// ExoPlayer's ParsableByteArray, shaded into the SDK: A() reads an unsigned byte, u(n) skips n bytes, l() gives the
// bytes left, x(bits, n) copies the next n bytes into bits and rewinds it.
package app.activeview;

public final class i7_2 {
    private final byte[] data;
    private int position;
    public i7_2(byte[] data) { this.data = data; }
    public int A() { return data[position++] & 0xFF; }
    public void u(int bytes) { position += bytes; }
    public int l() { return data.length - position; }
    public void x(h7_2 bits, int bytes) {
        System.arraycopy(data, position, bits.a, 0, bytes);
        position += bytes;
        bits.b = 0;
    }
}
