// Stand-in for a Google Mobile Ads SDK internal (the name as in the code, which no published release holds): the
// listener that measures a signal source's latency; the stand-in reports none.
package app.activeview;

public final class hz0 implements Runnable {
    public hz0(gz0 source, long startTime) {}
    @Override public void run() {}
}
