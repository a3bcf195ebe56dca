// Stand-in for a Google Mobile Ads SDK internal (the name as in the code, which no published release holds): a monitor
// that a(monitor) notifies; the stand-in watches nothing.
package app.activeview;

public final class ee0 {
    public static void a(ee0 monitor) {}
}
