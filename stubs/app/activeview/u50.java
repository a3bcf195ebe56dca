// Stand-in for a Google Mobile Ads SDK internal (the name as in the code, which no published release holds): a
// component built from a b60 and its parts.
package app.activeview;

public final class u50 implements je {
    public u50(Object context, je parent, Object y, Object z, b60 loader, mw0 component) {}
}
