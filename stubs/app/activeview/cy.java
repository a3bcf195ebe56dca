// Stand-in for a Google Mobile Ads SDK internal (name as in the code): a mediation adapter; w reports a failure by its
// error code.
package app.activeview;

public interface cy {
    void w(int errorCode);
}
