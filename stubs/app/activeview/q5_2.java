// Stand-in for a Google Mobile Ads SDK internal (the name as in the code, which no published release holds): options
// (k); zza_2() builds them, and the stand-in's options are their own build.
package app.activeview;

public final class q5_2 {
    public Object k;
    public Object zza_2() { return this; }
}
