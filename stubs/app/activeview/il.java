// Stand-in for an internal class of Google Mobile Ads (com.google.android.gms:play-services-ads),
// which no registry here serves. The app's inlined native-ad loader (AdLoader.Builder ...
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
