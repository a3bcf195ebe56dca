// Stand-in for a Google Mobile Ads SDK internal (name as in the code): an ad response; a type only.
package app.activeview;

public final class yd0 {}
