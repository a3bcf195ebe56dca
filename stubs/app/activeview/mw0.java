// Stand-in for a Google Mobile Ads SDK internal (name as in the code): a component made from a b60.
package app.activeview;

public final class mw0 {
    public mw0(b60 loader) {}
}
