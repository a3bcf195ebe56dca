// Stand-in for an internal class of Google Mobile Ads (com.google.android.gms:play-services-ads),
// which no registry here serves. The app's inlined native-ad loader (AdLoader.Builder ...
// .forNativeAd(listener).build().loadAd(request)) names it as written; the stand-in fills no ad.
// jl is the ad service client that loader builders are made through.
package app.activeview;

public final class jl {
}
