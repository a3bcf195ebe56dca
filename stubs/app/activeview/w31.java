// Stand-in for a Google Mobile Ads SDK internal (the name as in the code, which no published release holds): an
// adapter's failure: i is the adapter, j its name.
package app.activeview;

public final class w31 {
    public Object i;
    public String j;
}
