// Stand-in for a Google Mobile Ads SDK internal (name as in the code): the source that a ma0 wraps; a type only.
package app.activeview;

public final class q51 {}
