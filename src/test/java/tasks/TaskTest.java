/*
 * Tests Task directly, with no completion source: getResult before completion throws
 * IllegalStateException, and a failed task rethrows its cause wrapped. A second completion throws
 * and keeps the first outcome, and success listeners added before or after completion each run
 * once with the result.
 */
package tasks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

public class TaskTest {

  @Test
  public void getResultBeforeCompletionThrows() {
    IllegalStateException e = assertThrows(IllegalStateException.class, () -> new Task<String>().getResult());
    assertEquals("Task is not yet complete", e.getMessage());
  }

  @Test
  public void failedTaskRethrowsItsCause() {
    Task<String> task = new Task<>();
    IOException cause = new IOException("boom");
    task.setException(cause);
    assertFalse(task.isSuccessful());
    assertSame(cause, assertThrows(RuntimeExecutionException.class, task::getResult).getCause());
  }

  @Test
  public void secondCompletionThrowsAndKeepsTheFirst() {
    Task<String> task = new Task<>();
    task.setResult("first");
    // Unlike TaskCompletionSource.setException, which returns false on a second completion, Task's
    // own setter throws here.
    IllegalStateException e = assertThrows(IllegalStateException.class, () -> task.setException(new Exception()));
    assertEquals("Task is already complete", e.getMessage());
    assertEquals("first", task.getResult());
  }

  @Test
  public void successListenersBeforeAndAfterCompletionAreCalledOnce() {
    Task<String> task = new Task<>();
    List<String> calls = new ArrayList<>();
    task.addOnSuccessListener(new DirectExecutor(), result -> calls.add("before " + result));
    assertTrue(calls.isEmpty());
    task.setResult("ok");
    task.addOnSuccessListener(new DirectExecutor(), result -> calls.add("after " + result));
    // dispatchIfComplete is called after the second listener is added, and the expected list holds
    // one call for each listener, in the order they were added.
    task.dispatchIfComplete();
    assertEquals(List.of("before ok", "after ok"), calls);
  }
}
