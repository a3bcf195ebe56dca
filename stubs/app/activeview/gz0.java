// Stand-in for a Google Mobile Ads SDK internal (the name as in the code, which no published release holds): a
// signal source; zza starts its future.
package app.activeview;

public interface gz0 {
    ra1 zza();
}
