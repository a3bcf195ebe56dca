// Stand-in for an internal class of Google Mobile Ads (com.google.android.gms:play-services-ads),
// which doesn't resolve here: play-services-ads 25.5.0 is served, but not its
// play-services-ads-lite and -api. The app makes one with new q9_2(1) and drops it; it has no
// effect.
package app.activeview;

public final class q9_2 {
    public q9_2(int kind) {
    }
}
