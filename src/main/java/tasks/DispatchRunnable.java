/*
 * Runs a queued callback in one of two ways. Mode 0 delivers a failed task's exception to the
 * failure listener of a CompletionDispatcher. Mode 1 hands an Event to the EventListener stored as
 * the key of a map entry.
 */
package tasks;

import java.util.Map;

import events.Event;
import events.EventListener;

public final class DispatchRunnable implements Runnable {

  public final int mode;
  public final Object target;
  public final Object argument;

  /**
   * The map entry goes into argument and the event into target, the reverse of the other
   * constructor's order.
   */
  public DispatchRunnable(Map.Entry entry, Event event) {
    this.mode = 1;

    this.argument = entry;
    this.target = event;
  }

  public DispatchRunnable(CompletionDispatcher completionDispatcher, Task task) {
    this.mode = 0;
    this.target = completionDispatcher;
    this.argument = task;
  }

  @Override
  public void run() {
    switch (mode) {
      case 0: {
        final CompletionDispatcher completionDispatcher = (CompletionDispatcher) target;
        // The dispatcher lock is taken first and the task lock inside it. onFailure runs while the
        // dispatcher lock is still held.
        synchronized (completionDispatcher.lock) {
          if (completionDispatcher.listener != null) {
            OnFailureListener failureListener = (OnFailureListener) completionDispatcher.listener;
            final Task task = (Task) argument;
            Exception exception;
            synchronized (task.lock) {
              exception = task.exception;
            }
            failureListener.onFailure(exception);
          }
          return;
        }
      }

      // Reached only for mode 1. The entry's value is never read.
      default: {
        Map.Entry entry = (Map.Entry) argument;
        EventListener eventListener = (EventListener) entry.getKey();
        Event event = (Event) target;
        eventListener.onEvent(event);
      }
    }

  }
}
