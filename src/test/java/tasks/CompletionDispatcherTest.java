/*
 * Tests how finished tasks reach listeners. CompletionDispatcher wraps one success, failure or
 * completion listener and hands delivery to an executor; DispatchRunnable passes an event to the
 * key of its entry; AwaitListener counts a latch down once per callback. All listeners append to
 * delivered, so the list shows what arrived and in what order.
 */
package tasks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executor;

import org.junit.Test;

import events.Event;
import events.EventListener;

public class CompletionDispatcherTest {

  private final List<Runnable> queued = new ArrayList<>();
  /**
   * The executor only queues, so nothing is delivered until the test runs the queue itself.
   */
  private final Executor executor = queued::add;
  private final List<Object> delivered = new ArrayList<>();

  /** Hands the task to a success, a failure and a completion dispatcher, then runs the executor. */
  private void dispatch(Task<String> task) {
    new CompletionDispatcher<>(executor, (OnSuccessListener<String>) delivered::add).onComplete(task);
    new CompletionDispatcher<String>(executor, (OnFailureListener) delivered::add).onComplete(task);
    new CompletionDispatcher<>(executor, (OnCompleteListener<String>) delivered::add).onComplete(task);
    // Nothing has arrived yet, showing delivery waits for the executor rather than happening
    // inside onComplete.
    assertTrue(delivered.isEmpty());
    // The queue runs in order, which fixes the expected order in the lists below.
    queued.forEach(Runnable::run);
  }

  @Test
  public void successGoesToTheSuccessAndCompletionListeners() {
    Task<String> task = new Task<>();
    task.setResult("ok");
    dispatch(task);
    // The success listener gets the result and the completion listener the task; the failure
    // listener receives nothing.
    assertEquals(List.of("ok", task), delivered);
  }

  @Test
  public void failureGoesToTheFailureAndCompletionListeners() {
    Task<String> task = new Task<>();
    Exception cause = new Exception("boom");
    task.setException(cause);
    dispatch(task);
    assertEquals(List.of(cause, task), delivered);
  }

  @Test
  public void eventGoesToTheListenerOfTheEntry() {
    EventListener listener = delivered::add;
    Event event = new Event();
    // The entry's value is never delivered; only the event reaches the listener.
    new DispatchRunnable(new AbstractMap.SimpleEntry<>(listener, "unused"), event).run();
    assertEquals(List.of(event), delivered);
  }

  @Test
  public void awaitListenerCountsDownOnEachCallback() {
    CountDownLatch latch = new CountDownLatch(3);
    AwaitListener listener = new AwaitListener(latch);
    listener.onSuccess("ok");
    listener.onFailure(new Exception());
    listener.onComplete(new Task<String>());
    // Three callbacks of different kinds take the latch from 3 to 0.
    assertEquals(0, latch.getCount());
  }
}
