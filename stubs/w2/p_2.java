// Stand-in for an internal class of Google Play Billing (com.android.billingclient:billing), which
// is served (7.1.1), but the app reads its R8 names (SkuDetails' b and c(), the w2 and g6
// internals), which no release has. The app's inlined launchBillingFlow block names it as written.
// No billing service can be reached in a run, so nothing can be bought.
// p_2 asks the billing service for a plain buy intent. No service can be reached, so the answer
// is "billing unavailable" and carries no intent.
package w2;

import android.os.Bundle;

import com.android.billingclient.api.SkuDetails;

import java.util.concurrent.Callable;

public final class p_2 implements Callable<Bundle> {
    public p_2(b_2 client, SkuDetails details, String skuType) {
    }

    @Override
    public Bundle call() {
        Bundle response = new Bundle();
        response.putInt(g6.a_2.RESPONSE_CODE, g6.a_2.BILLING_UNAVAILABLE);
        return response;
    }
}
