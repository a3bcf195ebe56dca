/*
 * Ties a unit, identified by a hash string, to two message paths on a shared ListenerRegistry:
 * "/updateActiveView" and "/untrackActiveViewUnit". Each path is served by its own
 * ActiveViewMessageHandler, built with this handler and a different int. The listeners are
 * registered only when attachWebView runs, which also stores the web view. matchesHashCode lets
 * incoming messages be checked against this unit's hash.
 */
package app.activeview;

import android.text.TextUtils;

import java.util.Map;
import java.util.concurrent.Executor;

public final class ActiveViewHandler {
    public final ListenerRegistry messenger;
    public final Executor executor;
    public final String unitHashCode;

    public com.google.android.gms.internal.ads.r2_2 webView;

    public ActiveViewHandler(String unitHashCode, ListenerRegistry messenger, Executor executor) {
        this.unitHashCode = unitHashCode;
        this.messenger = messenger;
        this.executor = executor;
    }

    public final MessageHandler<Object> updateListener = new ActiveViewMessageHandler(this, 0);

    public final MessageHandler<Object> untrackListener = new ActiveViewMessageHandler(this, 1);

    // True when the message's "hashCode" entry names this handler's unit.
    public static boolean matchesHashCode(ActiveViewHandler handler, Map map) {
        String hashCode;

        // A null map or a missing or empty "hashCode" gives false, and a non-String value makes
        // the cast throw.
        return (map != null)
                && !TextUtils.isEmpty(hashCode = (String) map.get("hashCode"))
                && hashCode.equals(handler.unitHashCode);
    }

    public final void attachWebView(com.google.android.gms.internal.ads.r2_2 webView) {
        // Each registration replaces messenger.chain with a new value built from the current one,
        // so the second registration builds on the first.
        messenger.ensureInitialized();
        messenger.chain = com.google.android.gms.internal.ads.r8_2.v(messenger.chain, new ListenerRegistration("/updateActiveView", updateListener), AdExecutors.shared);
        messenger.ensureInitialized();
        messenger.chain = com.google.android.gms.internal.ads.r8_2.v(messenger.chain, new ListenerRegistration("/untrackActiveViewUnit", untrackListener), AdExecutors.shared);
        this.webView = webView;
    }
}
