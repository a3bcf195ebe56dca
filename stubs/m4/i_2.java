// Stand-in for a Google Mobile Ads SDK internal (the name as in the code, which no published
// release holds): a request; a type only.
package m4;

public final class i_2 {}
