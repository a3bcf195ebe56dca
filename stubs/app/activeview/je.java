// Stand-in for a Google Mobile Ads SDK internal (name as in the code): an ad loader's component.
package app.activeview;

public interface je {}
