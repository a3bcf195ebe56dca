// Stand-in for a Google Mobile Ads SDK internal (name as in the code): a callback told only that an operation failed.
package app.activeview;

public interface m40 {
    void zza_3();
}
