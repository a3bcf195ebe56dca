// Stand-in for a Google Mobile Ads SDK internal (the name as in the code, which no published release holds): the
// error of a failed HTTP request (Volley's, shaded into the SDK); a type only.
package app.activeview;

public final class o7_2 {}
