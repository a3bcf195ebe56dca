// Stand-in for an internal class of Google Play Billing (com.android.billingclient:billing), which
// is served (7.1.1), but the app reads its R8 names (SkuDetails' b and c(), the w2 and g6
// internals), which no release has. The app's inlined launchBillingFlow block names it as written.
// No billing service can be reached in a run, so nothing can be bought.
// e_2 is a billing result: a = the response code.
package w2;

public final class e_2 {
    public int a;
}
