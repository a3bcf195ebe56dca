// Stand-in for a Google Mobile Ads SDK internal (name as in the code): a mediation listener; a type only.
package app.activeview;

public final class hx {}
