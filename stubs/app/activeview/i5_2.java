// Stand-in for a Google Mobile Ads SDK internal (name as in the code): the product of a h5_2 factory.
package app.activeview;

public interface i5_2 {}
