// Stand-in for a Google Mobile Ads SDK internal (name as in the code): a signal source; zza starts its future.
package app.activeview;

public interface gz0 {
    ra1 zza();
}
