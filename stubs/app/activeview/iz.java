// Stand-in for an internal class of Google Mobile Ads (com.google.android.gms:play-services-ads),
// which doesn't resolve here: play-services-ads 25.5.0 is served, but not its
// play-services-ads-lite and -api. The app's inlined native-ad loader (AdLoader.Builder ...
// .forNativeAd(listener).build().loadAd(request)) names it as written; the stand-in fills no ad.
// iz carries the app's native-ad listener to the loader.
package app.activeview;

import com.google.android.gms.ads.nativead.NativeAd;

public final class iz {
    public iz(NativeAd.OnNativeAdLoadedListener listener) {
    }
}
