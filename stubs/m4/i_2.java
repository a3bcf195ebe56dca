// Stand-in for a Google Mobile Ads SDK internal (name as in the code): a request; a type only.
package m4;

public final class i_2 {}
