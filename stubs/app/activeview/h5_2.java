// Stand-in for a Google Mobile Ads SDK internal (the name as in the code, which no published release
// holds): a factory; zza_2 makes its product.
package app.activeview;

public interface h5_2 {
    i5_2 zza_2();
}
