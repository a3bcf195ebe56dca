// Stand-in for a Google Mobile Ads SDK internal (the name as in the code, which no published
// release holds): an ad loader's component.
package app.activeview;

public interface je {}
