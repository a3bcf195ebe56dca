/*
 * Robolectric tests for EventDispatcher: the first checks the exact text each dispatch method
 * sends to an h2_2, the second runs k on a short section table and checks which uy1 entries
 * remain.
 */
package app.bridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import app.activeview.i7_2;
import app.activeview.uy1;
import app.activeview.wy1;
import app.activeview.xy1;

import com.google.android.gms.internal.ads.h2_2;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class EventDispatcherAndroidTest {

  @Test
  public void webViewMessagesCarryTheGivenValues() {
    h2_2 webView = new h2_2();
    // "expand" is the action the error message reports, as the first expected string shows.
    EventDispatcher sender = new EventDispatcher(webView, "expand");
    sender.dispatchError("boom");
    sender.dispatchSizeChanged(1, 2, 3, 4);
    sender.dispatchStateChanged("expanded");
    sender.dispatchScreenInfo(320, 480, 300, 400, 1.5f, 90);
    assertEquals(List.of(
        "onError {\"message\":\"boom\",\"action\":\"expand\"}",
        "onSizeChanged {\"x\":1,\"y\":2,\"width\":3,\"height\":4}",
        "onStateChanged {\"state\":\"expanded\"}",
        "onScreenInfoChanged {\"width\":320,\"height\":480,\"maxSizeWidth\":300,\"maxSizeHeight\":400,"
            + "\"density\":1.5,\"rotation\":90}"), webView.sent);

    // Passes only if dispatching with a null web view returns without throwing.
    new EventDispatcher((h2_2) null, "expand").dispatchError("boom");
  }

  @Test
  public void sectionTableAddsAReaderPerNewProgram() {
    xy1 extractor = new xy1();
    uy1 existing = new uy1(new wy1(extractor, 0x101));
    extractor.e.put(0x101, existing);
    // Put at key 0 so the assertions can show that processing the table removes it.
    extractor.e.put(0, new uy1(new wy1(extractor, 0)));
    byte[] table = {
        0x00, (byte) 0xB0, 0, 0, 0, 0, 0, 0,
        0x00, 0x00, (byte) 0xE0, 0x10, // program 0: skipped
        0x00, 0x01, (byte) 0xE1, 0x00, // program 1 on pid 0x100: new reader
        0x00, 0x02, (byte) 0xE1, 0x01, // program 2 on pid 0x101: existing reader kept
    };
    new EventDispatcher(extractor).k(new i7_2(table));

    // 0x100 gains a new uy1 built for 0x100, 0x101 keeps the one put before, keys 0x10 and 0 stay
    // empty, leaving two entries.
    assertEquals(0x100, extractor.e.get(0x100).a.a);
    assertSame(existing, extractor.e.get(0x101));
    assertNull(extractor.e.get(0x10));
    assertNull(extractor.e.get(0));
    assertEquals(2, extractor.e.size());
    assertEquals(1, extractor.k);
  }
}
