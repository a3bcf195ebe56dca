// Stand-in for an internal class of Google Mobile Ads (com.google.android.gms:play-services-ads),
// which doesn't resolve here: play-services-ads 25.5.0 is served, but not its
// play-services-ads-lite and -api. The app's inlined native-ad loader (AdLoader.Builder ...
// .forNativeAd(listener).build().loadAd(request)) names it as written; the stand-in fills no ad.
// bm is the loader builder: D3 adds the native-ad listener, b() builds the loader.
package app.activeview;

import android.os.RemoteException;

public final class bm {
    // No native ad is ever filled, so the listener has nothing to hear and is not kept.
    public void D3(iz listener) throws RemoteException {
    }

    public xn b() throws RemoteException {
        return new xn(new yn());
    }
}
