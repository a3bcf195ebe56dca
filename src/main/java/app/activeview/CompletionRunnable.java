/*
 * Runs a task's completion callback: when the dispatcher has a listener, it is called with the
 * stored task while the dispatcher's lock is held.
 */
package app.activeview;

import tasks.CompletionDispatcher;
import tasks.OnCompleteListener;
import tasks.Task;

/**
 * Delivers a finished task, whatever its outcome, to a dispatcher's completion listener.
 */
public final class CompletionRunnable implements Runnable {

  public final CompletionDispatcher completionDispatcher;
  public final Task task;

  public CompletionRunnable(CompletionDispatcher completionDispatcher, Task task) {
    this.completionDispatcher = completionDispatcher;
    this.task = task;
  }

  @Override
  public void run() {
    // The null check and the call sit under one lock, so they see the same listener as long as
    // every writer of that field takes this lock too; with no listener the task is dropped.
    synchronized (completionDispatcher.lock) {
      if (completionDispatcher.listener != null) {
        ((OnCompleteListener) completionDispatcher.listener).onComplete(task);
      }
    }
  }
}
