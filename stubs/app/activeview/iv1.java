// Stand-in for a Google Mobile Ads SDK internal (name as in the code): an extractor output; a type only.
package app.activeview;

public final class iv1 {}
