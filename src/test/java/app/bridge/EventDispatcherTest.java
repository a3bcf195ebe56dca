/*
 * Plain JUnit tests for EventDispatcher: writeInt32's byte output, what the int constructor puts
 * in target and payload for three kinds, and the constructor taking a p4_2 and a primitive class,
 * which refuses classes the stub does not list and otherwise builds key data from the stub's
 * values.
 */
package app.bridge;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import app.activeview.bg1;
import app.activeview.li1;
import app.activeview.ma0;
import app.activeview.nk1;
import app.activeview.p4_2;
import app.activeview.q51;

import com.google.android.gms.internal.ads.c9_2;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.util.Set;

import org.junit.Test;

public class EventDispatcherTest {

  @Test
  public void writeInt32WritesTheLow32BitsBigEndian() throws Exception {
    ByteArrayOutputStream bytes = new ByteArrayOutputStream();
    DataOutputStream stream = new DataOutputStream(bytes);
    EventDispatcher.writeInt32(stream, 258);
    // 258 is 0x00000102, giving 0, 0, 1, 2; 0x0102030405 keeps only its low 32 bits, 0x02030405,
    // giving 2, 3, 4, 5, most significant byte first.
    EventDispatcher.writeInt32(stream, 0x0102030405L);
    assertArrayEquals(new byte[] {0, 0, 1, 2, 2, 3, 4, 5}, bytes.toByteArray());
  }

  @Test
  public void kindPicksWhatTheIntConstructorWires() throws Exception {
    EventDispatcher none = new EventDispatcher(25);
    assertNull(none.target);
    assertNull(none.payload);

    EventDispatcher wrapped = new EventDispatcher(22);
    assertTrue(wrapped.target instanceof q51);
    assertSame(wrapped.target, ((ma0) wrapped.payload).a);

    // Kind 3 pairs a DataOutputStream payload with the ByteArrayOutputStream target it writes
    // into, so writing the short 0x0102 leaves bytes 1 and 2 in the target.
    EventDispatcher encoder = new EventDispatcher(3);
    ((DataOutputStream) encoder.payload).writeShort(0x0102);
    assertArrayEquals(new byte[] {1, 2}, ((ByteArrayOutputStream) encoder.target).toByteArray());
  }

  @Test
  public void keyManagerKindRefusesUnsupportedPrimitivesAndFillsKeyData() throws Exception {
    li1 keyValue = new li1();
    c9_2 materialType = new c9_2();
    p4_2 manager = new p4_2() {
      // Only Runnable is listed, so constructing with Runnable succeeds and with String throws.
      @Override public Set<Class<?>> g() { return Set.of(Runnable.class); }
      @Override public void e(nk1 key) { }
      @Override public Object f(nk1 key, Class<?> primitiveClass) { return null; }
      @Override public KeyFactory h() {
        return new KeyFactory(li1.class) {
          @Override public nk1 createKey(li1 keyFormat) { return new nk1(keyValue); }
        };
      }
      @Override public String a() { return "type.googleapis.com/test.Key"; }
      @Override public c9_2 c() { return materialType; }
      @Override public String toString() { return "KM"; }
    };

    IllegalArgumentException refused =
        assertThrows(IllegalArgumentException.class, () -> new EventDispatcher(manager, String.class));
    // The message names the manager by its toString, "KM", and the refused class by its full name.
    assertEquals("Given internalKeyMananger KM does not support primitive class java.lang.String", refused.getMessage());

    bg1 data = new EventDispatcher(manager, Runnable.class).createKeyData(new li1());
    assertEquals("type.googleapis.com/test.Key", data.typeUrl);
    assertSame(keyValue, data.value);
    assertSame(materialType, data.keyMaterialType);
  }
}
