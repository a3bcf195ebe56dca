/*
 * Checks that a TaskCompletionSource completes its task only once: the first setResult or
 * setException returns true and fixes the outcome, and later calls return false.
 */
package tasks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

public class TaskCompletionSourceTest {

  @Test
  public void firstResultWinsAndLaterOnesChangeNothing() {
    TaskCompletionSource<String> source = new TaskCompletionSource<>();
    List<String> results = new ArrayList<>();
    // The listener is added before completion, so the results list shows whether it ran and how
    // often.
    source.task.addOnSuccessListener(new DirectExecutor(), results::add);
    assertTrue(source.setResult("first"));
    assertFalse(source.setResult("second"));
    assertFalse(source.setException(new Exception()));
    assertEquals("first", source.task.getResult());
    assertEquals(List.of("first"), results);
  }

  @Test
  public void firstExceptionWins() {
    TaskCompletionSource<String> source = new TaskCompletionSource<>();
    Exception cause = new Exception("boom");
    assertTrue(source.setException(cause));
    assertFalse(source.setResult("late"));
    // getResult on a failed task wraps the stored exception in RuntimeExecutionException, and
    // assertSame checks that the cause is the very instance passed in.
    assertSame(cause, assertThrows(RuntimeExecutionException.class, source.task::getResult).getCause());
  }
}
