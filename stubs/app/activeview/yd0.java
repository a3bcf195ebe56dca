// Stand-in for a Google Mobile Ads SDK internal (the name as in the code, which no published
// release holds): an ad response; a type only.
package app.activeview;

public final class yd0 {}
