/*
 * Tests IntProgression and IntRange: where a stepped progression's last value falls, that empty
 * ranges yield nothing and compare equal, which steps are refused, and how a range's equals,
 * hashCode and toString behave.
 */
package app.ranges;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

import org.junit.Test;

public class IntRangeTest {

  private static List<Integer> values(Iterator<Integer> iterator) {
    List<Integer> values = new ArrayList<>();
    iterator.forEachRemaining(values::add);
    return values;
  }

  @Test
  public void lastIsTheLastValueSteppedTo() {
    // last is the final value reached from first without passing the bound: 0, 3, 6, 9 stops at 9,
    // 2, 5, 8 at 8, and stepping down 10, 7, 4, 1 stops at 1 and 10, 7, 4 at 4.
    assertEquals(9, new IntProgression(0, 10, 3).last);
    assertEquals(8, new IntProgression(2, 10, 3).last);
    assertEquals(1, new IntProgression(10, 0, -3).last);
    assertEquals(4, new IntProgression(10, 2, -3).last);
    Iterator<Integer> iterator = new IntProgression(2, 10, 3).iterator();
    assertEquals(List.of(2, 5, 8), values(iterator));
    assertThrows(NoSuchElementException.class, iterator::next);
  }

  @Test
  public void emptyRangesAreEqualAndYieldNothing() {
    IntRange empty = new IntRange(5, 3);
    assertTrue(empty.isEmpty());
    assertFalse(empty.iterator().hasNext());
    assertFalse(new IntProgression(3, 5, -1).iterator().hasNext());
    // IntRange(2, 1) and IntRange(5, 3) have nothing in common but being empty, yet compare equal.
    assertEquals(new IntRange(2, 1), empty);
    assertEquals(-1, empty.hashCode());
  }

  @Test
  public void zeroAndMinValueStepsAreRejected() {
    assertEquals("Step must be non-zero.",
        assertThrows(IllegalArgumentException.class, () -> new IntProgression(0, 1, 0)).getMessage());
    assertEquals("Step must be greater than Int.MIN_VALUE to avoid overflow on negation.",
        assertThrows(IllegalArgumentException.class, () -> new IntProgression(0, 1, Integer.MIN_VALUE)).getMessage());
  }

  @Test
  public void rangeEqualsHashCodeAndToString() {
    IntRange range = new IntRange(1, 3);
    assertEquals(List.of(1, 2, 3), values(range.iterator()));
    assertEquals(new IntRange(1, 3), range);
    assertNotEquals(new IntRange(1, 4), range);
    // 34 is 31 * 1 + 3, the first value times 31 plus the last.
    assertEquals(34, range.hashCode());
    assertEquals("1..3", range.toString());
  }
}
