// Stand-in for a Google Mobile Ads SDK internal (name as in the code): a legacy custom event's listener; a type only.
package h4;

public interface c_2 {}
