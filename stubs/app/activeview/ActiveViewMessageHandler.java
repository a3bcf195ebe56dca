// Stand-in for a Google Mobile Ads SDK internal (the name as in the code, which no published release holds): the
// Active View unit's message handler; the int tells update (0) from untrack (1).
package app.activeview;

public final class ActiveViewMessageHandler implements MessageHandler<Object> {
    public ActiveViewMessageHandler(ActiveViewHandler unit, int kind) {}
}
