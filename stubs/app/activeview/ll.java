// Stand-in for an internal class of Google Mobile Ads (com.google.android.gms:play-services-ads),
// which doesn't resolve here: play-services-ads 25.5.0 is served, but not its
// play-services-ads-lite and -api. The app's inlined native-ad loader (AdLoader.Builder ...
// .forNativeAd(listener).build().loadAd(request)) names it as written; the stand-in fills no ad.
// ll holds the shared ad service client: ll.f.b.
package app.activeview;

public final class ll {
    public static final ll f = new ll();

    public final jl b = new jl();
}
