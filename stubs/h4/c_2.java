// Stand-in for a Google Mobile Ads SDK internal (the name as in the code, which no published release holds): a legacy
// custom event's listener; a type only.
package h4;

public interface c_2 {}
