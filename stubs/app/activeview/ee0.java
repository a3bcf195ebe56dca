// Stand-in for a Google Mobile Ads SDK internal (name as in the code): a monitor that a(monitor) notifies; the stand-in
// watches nothing.
package app.activeview;

public final class ee0 {
    public static void a(ee0 monitor) {}
}
