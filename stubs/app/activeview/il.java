// Stand-in for an internal class of Google Mobile Ads (com.google.android.gms:play-services-ads),
// which doesn't resolve here: play-services-ads 25.5.0 is served, but not its
// play-services-ads-lite and -api. The app's inlined native-ad loader (AdLoader.Builder ...
// .forNativeAd(listener).build().loadAd(request)) names it as written; the stand-in fills no ad.
// il makes the native-ad loader builder (bm) for one ad unit: new il(...).d(context, false).
package app.activeview;

import android.content.Context;

public final class il {
    public il(jl client, Context context, String adUnitId, yw adapterCreator, int kind) {
    }

    public bm d(Context context, boolean flag) {
        return new bm();
    }
}
