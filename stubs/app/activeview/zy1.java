// Stand-in for a Google Mobile Ads SDK internal (the name as in the code, which no published release
// holds): the track ids of a transport stream (ExoPlayer's, shaded into the SDK); a type only.
package app.activeview;

public final class zy1 {}
