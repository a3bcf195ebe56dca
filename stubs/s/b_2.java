// Stand-in for the client logger of Google Mobile Ads (com.google.android.gms:play-services-ads),
// which no registry here serves: l warns, i reports an error, both to the Android log.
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
}
