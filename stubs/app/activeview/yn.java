// Stand-in for an internal class of Google Mobile Ads (com.google.android.gms:play-services-ads),
// which no registry here serves. The app's inlined native-ad loader (AdLoader.Builder ...
// .forNativeAd(listener).build().loadAd(request)) names it as written; the stand-in fills no ad.
// yn is the core a loader (xn) is built on.
package app.activeview;

public final class yn {
}
