// Stand-in for a Google Mobile Ads SDK internal (name as in the code): a custom event's listener; a type only.
package e5;

public interface h_2 {}
