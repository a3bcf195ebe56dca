// Stand-in for a Google Mobile Ads SDK internal (the name as in the code, which no published release holds): a future
// callback: n on success, p on failure.
package app.activeview;

public interface na1<V> {
    void n(V result);
    void p(Throwable error);
}
