// Stand-in for a Google Mobile Ads SDK internal (the name as in the code, which no published
// release holds): a component made from a b60.
package app.activeview;

public final class mw0 {
    public mw0(b60 loader) {}
}
