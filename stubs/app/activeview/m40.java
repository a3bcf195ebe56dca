// Stand-in for a Google Mobile Ads SDK internal (the name as in the code, which no published release holds): a
// callback told only that an operation failed.
package app.activeview;

public interface m40 {
    void zza_3();
}
