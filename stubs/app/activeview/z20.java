// Stand-in for a Google Mobile Ads SDK internal (the name as in the code, which no published release holds): which
// of EventDispatcher's overrides belongs here the code does not show; it carries zza_3.
package app.activeview;

public interface z20 {
    void zza_3();
}
