// Stand-in for a Google Mobile Ads SDK internal (name as in the code): the track ids of a transport stream
// (ExoPlayer's, shaded into the SDK); a type only.
package app.activeview;

public final class zy1 {}
