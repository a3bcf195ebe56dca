// Stand-in for a Google Mobile Ads SDK internal (the name as in the code, which no published release holds): a
// mediation adapter; w reports a failure by its error code.
package app.activeview;

public interface cy {
    void w(int errorCode);
}
