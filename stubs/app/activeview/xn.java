// Stand-in for an internal class of Google Mobile Ads (com.google.android.gms:play-services-ads),
// which doesn't resolve here: play-services-ads 25.5.0 is served, but not its
// play-services-ads-lite and -api. The app's inlined native-ad loader (AdLoader.Builder ...
// .forNativeAd(listener).build().loadAd(request)) names it as written; the stand-in fills no ad.
// xn is the native-ad loader; X(request) loads.
package app.activeview;

import android.os.RemoteException;

public final class xn {
    public xn(yn core) {
    }

    // No native ad is ever filled, so the listener never hears of one.
    public void X(rn request) throws RemoteException {
        s.b_2.l("No native ad was filled.", null);
    }
}
