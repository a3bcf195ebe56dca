// Stand-in for an internal class of Google Play Billing (com.android.billingclient:billing), which
// is served (7.1.1), but the app reads its R8 names (SkuDetails' b and c(), the w2 and g6
// internals), which no release has. The app's inlined launchBillingFlow block names it as written.
// No billing service can be reached in a run, so nothing can be bought.
// b_2 is the billing client. It never gets connected, so it is never ready and answers every
// request as unavailable.
package w2;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.Future;
import java.util.concurrent.FutureTask;

import preferences.AdManager;

public final class b_2 {
    // The library version sent with a buy intent.
    public final String b = "stand-in";
    public final Handler c = new Handler(Looper.getMainLooper());
    public final Context e;
    // What the connected billing service supports: nothing, as none is connected.
    public boolean h, j, k, m, n, o, p;

    public b_2(Context context) {
        this.e = context;
    }

    public void startConnection() {
        g6.a_2.f("BillingClient", "No billing service is available.");
    }

    // Whether the client is connected to the billing service.
    public boolean a() {
        return false;
    }

    // Reports how a purchase flow ended. Nothing listens for purchases, and none is ever made.
    public void c(e_2 result) {
        g6.a_2.f("BillingClient", "Purchase flow ended with response code " + result.a);
    }

    // Runs a billing-service call and hands back its result.
    public Future e(Callable callable, long timeoutMillis, Runnable onTimeout, Handler handler) {
        FutureTask task = new FutureTask(callable);
        task.run();
        return task;
    }

    // Asks for the details of the given items. The answer comes later on the main thread, as the
    // service's would: the client is not connected, so it carries no details.
    public void querySkuDetailsAsync(String skuType, List<String> skus, final AdManager.Listener listener) {
        c.post(new Runnable() {
            @Override
            public void run() {
                listener.onSkuDetailsLoaded(l_2.j, null);
            }
        });
    }
}
