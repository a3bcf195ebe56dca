// Stand-in for a Google Mobile Ads SDK internal (the name as in the code, which no published release holds): the
// source that a ma0 wraps; a type only.
package app.activeview;

public final class q51 {}
