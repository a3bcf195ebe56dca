// Stand-in for a Google Mobile Ads SDK internal (the name as in the code, which no published release holds):
// flags: a (signal latency reporting), off by default.
package app.activeview;

public final class zp {
    public static final Flag a = new Flag();
    public static final class Flag {
        public Object m() { return Boolean.FALSE; }
    }
}
