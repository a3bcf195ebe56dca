// Stand-in for an internal helper of Google Play Billing (com.android.billingclient:billing), which
// is served (7.1.1), but the app reads its R8 names (SkuDetails' b and c(), the w2 and g6
// internals), which no release has. The app's inlined launchBillingFlow block names it as written:
// a reads a billing-service response's code, d its debug message; e and f log.
package g6;

import android.os.Bundle;
import android.util.Log;

public final class a_2 {
    public static final String RESPONSE_CODE = "RESPONSE_CODE";
    public static final String DEBUG_MESSAGE = "DEBUG_MESSAGE";
    // Play Billing's public response codes for these two cases.
    public static final int BILLING_UNAVAILABLE = 3;
    public static final int ERROR = 6;

    // A missing response counts as an error.
    public static int a(Bundle response, String tag) {
        if (response == null) {
            f(tag, "No response from the billing service.");
            return ERROR;
        }
        return response.getInt(RESPONSE_CODE, ERROR);
    }

    public static String d(Bundle response, String tag) {
        return response == null ? "" : response.getString(DEBUG_MESSAGE, "");
    }

    public static void e(String tag, String message) {
        Log.v(tag, message);
    }

    public static void f(String tag, String message) {
        Log.w(tag, message);
    }
}
