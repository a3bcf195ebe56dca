// Stand-in for an internal class of Google Play Billing (com.android.billingclient:billing), which
// is served (7.1.1), but the app reads its R8 names (SkuDetails' b and c(), the w2 and g6
// internals), which no release has. The app's inlined launchBillingFlow block names it as written.
// No billing service can be reached in a run, so nothing can be bought.
// d_2 is the purchase flow's parameters, set field by field by the caller.
package w2;

import java.util.ArrayList;

public final class d_2 {
    public boolean a;
    public String b;
    public String c;
    public String d;
    public int e;
    public ArrayList f;
    public boolean g;
}
