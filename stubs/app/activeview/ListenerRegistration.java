// Stand-in for a Google Mobile Ads SDK internal (the name as in the code, which no published release holds):
// the step of a script engine's chain that registers a message handler under its name.
package app.activeview;

import java.util.Map;
import java.util.function.Function;

public final class ListenerRegistration implements Function<Object, Object> {
    private final String name;
    private final MessageHandler<Object> handler;
    public ListenerRegistration(String name, MessageHandler<Object> handler) {
        this.name = name;
        this.handler = handler;
    }
    @Override @SuppressWarnings("unchecked")
    public Object apply(Object engine) {
        ((Map<String, MessageHandler<Object>>) engine).put(name, handler);
        return engine;
    }
}
