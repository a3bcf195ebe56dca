// Stand-in for a Google Mobile Ads SDK internal (name as in the code): a future's result receiver.
package app.activeview;

public interface n40 {
    void b_5(Object result);
}
