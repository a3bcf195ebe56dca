// Stand-in for a Google Mobile Ads SDK internal (the name as in the code, which no published release holds):
// EventDispatcher implements it; which of its overrides belongs here the code does not show, so it carries none.
package app.activeview;

public interface pi0 {}
