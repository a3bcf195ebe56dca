// Stand-in for an internal class of Google Mobile Ads (com.google.android.gms:play-services-ads),
// which doesn't resolve here: play-services-ads 25.5.0 is served, but not its play-services-ads-lite
// and -api. The app's inlined native-ad loader (AdLoader.Builder ...
// .forNativeAd(listener).build().loadAd(request)) names it as written; the stand-in fills no ad.
// d_2 is the AdLoader: a = request converter, b = context, c = loader; loadAd is c.X(a.a(b, request)).
package v4;

import android.content.Context;

import app.activeview.uk;
import app.activeview.xn;

public final class d_2 {
    public final uk a;
    public final Context b;
    public final xn c;

    public d_2(Context context, xn loader, uk converter) {
        this.a = converter;
        this.b = context;
        this.c = loader;
    }
}
