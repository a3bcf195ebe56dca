// Stand-in for a Google Mobile Ads SDK internal (the name as in the code, which no published release holds): the
// builder of a bg1: j is the message, i() builds it. k (built) is never set by the stand-in, so g() (copy the built
// message before a change) has nothing to copy.
package app.activeview;

public final class gj1 {
    public Object j = new bg1();
    public boolean k;
    public void g() {}
    public Object i() { return j; }
}
