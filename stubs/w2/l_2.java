// Stand-in for an internal class of Google Play Billing (com.android.billingclient:billing), which
// is served (7.1.1), but the app reads its R8 names (SkuDetails' b and c(), the w2 and g6
// internals), which no release has. The app's inlined launchBillingFlow block names it as written.
// No billing service can be reached in a run, so nothing can be bought.
// l_2 holds the fixed results the purchase flow reports, with Play Billing's public response codes.
package w2;

public final class l_2 {
    private static final int SERVICE_TIMEOUT = -3;
    private static final int FEATURE_NOT_SUPPORTED = -2;
    private static final int SERVICE_DISCONNECTED = -1;
    private static final int OK = 0;

    // Extra buy-intent parameters not supported.
    public static final e_2 f = result(FEATURE_NOT_SUPPORTED);
    // Offer tokens not supported.
    public static final e_2 g = result(FEATURE_NOT_SUPPORTED);
    public static final e_2 i = result(OK);
    // The client is not connected to the billing service.
    public static final e_2 j = result(SERVICE_DISCONNECTED);
    public static final e_2 k = result(SERVICE_TIMEOUT);
    // Subscriptions not supported.
    public static final e_2 l = result(FEATURE_NOT_SUPPORTED);
    // Multi-item purchases not supported.
    public static final e_2 m = result(FEATURE_NOT_SUPPORTED);

    private static e_2 result(int responseCode) {
        e_2 result = new e_2();
        result.a = responseCode;
        return result;
    }
}
