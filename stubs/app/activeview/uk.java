// Stand-in for an internal class of Google Mobile Ads (com.google.android.gms:play-services-ads),
// which doesn't resolve here: play-services-ads 25.5.0 is served, but not its
// play-services-ads-lite and -api. The app's inlined native-ad loader (AdLoader.Builder ...
// .forNativeAd(listener).build().loadAd(request)) names it as written; the stand-in fills no ad.
// uk.a turns an ad request into what the loader takes: uk.a.a(context, request).
package app.activeview;

import android.content.Context;

public final class uk {
    public static final uk a = new uk();

    public rn a(Context context, rn request) {
        return request;
    }
}
