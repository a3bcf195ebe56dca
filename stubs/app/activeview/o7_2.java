// Stand-in for a Google Mobile Ads SDK internal (name as in the code): the error of a failed HTTP request (Volley's,
// shaded into the SDK); a type only.
package app.activeview;

public final class o7_2 {}
