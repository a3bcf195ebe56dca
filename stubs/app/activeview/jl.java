// Stand-in for an internal class of Google Mobile Ads (com.google.android.gms:play-services-ads),
// which doesn't resolve here: play-services-ads 25.5.0 is served, but not its
// play-services-ads-lite and -api. The app's inlined native-ad loader (AdLoader.Builder ...
// .forNativeAd(listener).build().loadAd(request)) names it as written; the stand-in fills no ad.
// jl is the ad service client that loader builders are made through.
package app.activeview;

public final class jl {
}
