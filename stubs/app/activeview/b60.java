// Stand-in for a Google Mobile Ads SDK internal (the name as in the code, which no published release holds):
// an ad loader's parts (k, y, z) that its components are built from.
package app.activeview;

public final class b60 {
    public Object k;
    public Object y;
    public Object z;
}
