// Stand-in for a Google Mobile Ads SDK internal (the name as in the code, which no published
// release holds): the wrapper of a q51 (a).
package app.activeview;

public final class ma0 {
    public final q51 a;
    public ma0(q51 source) { this.a = source; }
}
