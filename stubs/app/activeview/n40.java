// Stand-in for a Google Mobile Ads SDK internal (the name as in the code, which no published
// release holds): a future's result receiver.
package app.activeview;

public interface n40 {
    void b_5(Object result);
}
