/*
 * Robolectric tests for ActiveViewHandler: one checks which event maps matchesHashCode accepts,
 * the other that attachWebView registers the handler's two listeners and keeps the web view.
 */
package app.activeview;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.google.android.gms.internal.ads.r2_2;

import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ActiveViewHandlerTest {

  @Test
  public void matchesOnlyAnEqualNonEmptyHashCode() {
    // Runnable::run runs any submitted work on the test thread, so the handler's effects are in
    // place when each call returns.
    ActiveViewHandler handler = new ActiveViewHandler("unit-1", new ListenerRegistry(), Runnable::run);
    assertTrue(ActiveViewHandler.matchesHashCode(handler, Map.of("hashCode", "unit-1")));
    assertFalse(ActiveViewHandler.matchesHashCode(handler, Map.of("hashCode", "unit-2")));
    assertFalse(ActiveViewHandler.matchesHashCode(handler, null));
    assertFalse(ActiveViewHandler.matchesHashCode(handler, Map.of("other", "unit-1")));
    ActiveViewHandler unnamed = new ActiveViewHandler("", new ListenerRegistry(), Runnable::run);
    // An empty id matches nothing, even a map whose "hashCode" is also empty.
    assertFalse(ActiveViewHandler.matchesHashCode(unnamed, Map.of("hashCode", "")));
  }

  @Test
  public void attachWebViewRegistersBothHandlersAndKeepsTheWebView() {
    ListenerRegistry registry = new ListenerRegistry();
    ActiveViewHandler handler = new ActiveViewHandler("unit-1", registry, Runnable::run);
    r2_2 webView = new r2_2();
    handler.attachWebView(webView);

    // Joining the chain gives the map the listeners were registered in, keyed by path.
    Map<?, ?> engine = (Map<?, ?>) registry.chain.join();
    assertSame(handler.updateListener, engine.get("/updateActiveView"));
    assertSame(handler.untrackListener, engine.get("/untrackActiveViewUnit"));
    assertSame(webView, handler.webView);
  }
}
