// Stand-in for a Google Mobile Ads SDK internal (the name as in the code, which no published release holds): which
// of EventDispatcher's overrides belongs here the code does not show; it carries a.
package app.activeview;

public interface v3_2 {
    void a(boolean loaded);
}
