// Stand-in for an internal class of Google Mobile Ads (com.google.android.gms:play-services-ads),
// which no registry here serves. The app's inlined native-ad loader (AdLoader.Builder ...
// .forNativeAd(listener).build().loadAd(request)) names it as written; the stand-in fills no ad.
// iz carries the app's native-ad listener to the loader.
package app.activeview;

import com.google.android.gms.ads.nativead.NativeAd;

public final class iz {
    public iz(NativeAd.OnNativeAdLoadedListener listener) {
    }
}
