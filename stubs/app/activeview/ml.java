// Stand-in for a Google Mobile Ads SDK internal (the name as in the code, which no published release holds): the
// flag store: d is the instance, c.a(flag) reads a flag.
package app.activeview;

public final class ml {
    public static final ml d = new ml();
    public final Reader c = new Reader();
    public static final class Reader {
        public <T> T a(ro<T> flag) { return flag.d(null); }
    }
}
