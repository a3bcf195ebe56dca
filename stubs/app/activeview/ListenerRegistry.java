// Stand-in for a Google Mobile Ads SDK internal (the name as in the code, which no published release holds): the ad's
// script engine. chain is the future of the engine, which holds the message handlers by name; ensureInitialized()
// starts it once.
package app.activeview;

import java.util.HashMap;

public class ListenerRegistry {
    public ra1 chain;
    public void ensureInitialized() {
        if (chain == null) {
            chain = new ra1();
            chain.complete(new HashMap<String, MessageHandler<Object>>());
        }
    }
}
