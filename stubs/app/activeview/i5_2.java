// Stand-in for a Google Mobile Ads SDK internal (the name as in the code, which no published release
// holds): the product of a h5_2 factory.
package app.activeview;

public interface i5_2 {}
