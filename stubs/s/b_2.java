// Stand-in for the client logger of Google Mobile Ads (com.google.android.gms:play-services-ads),
// which doesn't resolve here: play-services-ads 25.5.0 is served, but not its
// play-services-ads-lite and -api: l and k warn, i and h report an error, all to the Android log.
package s;

import android.util.Log;

public final class b_2 {
    private static final String TAG = "Ads";

    public static void l(String message, Throwable error) {
        Log.w(TAG, message, error);
    }

    public static void i(String message, Throwable error) {
        Log.e(TAG, message, error);
    }

    public static void h(String message) {
        Log.e(TAG, message);
    }

    public static void k(String message) {
        Log.w(TAG, message);
    }
}
