// Stand-in for a Google Mobile Ads SDK internal (name as in the code): a factory; zza_2 makes its product.
package app.activeview;

public interface h5_2 {
    i5_2 zza_2();
}
