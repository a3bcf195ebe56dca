// Stand-in for a Google Mobile Ads SDK internal (the name as in the code, which no published release holds): which
// of EventDispatcher's overrides belongs here the code does not show; it carries b_5.
package app.activeview;

public interface i81 {
    void b_5(Object listener);
}
