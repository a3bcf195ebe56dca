// Stand-in for a Google Mobile Ads SDK internal (name as in the code): an ad loader's parts (k, y, z) that its
// components are built from.
package app.activeview;

public final class b60 {
    public Object k;
    public Object y;
    public Object z;
}
