// Stand-in for a Google Mobile Ads SDK internal (the name as in the code, which no published release holds): a
// custom event's listener; a type only.
package e5;

public interface h_2 {}
