/*
 * Run hands the task's result on only while it holds the dispatcher's lock, so checking for a
 * listener and calling it happen as one step.
 */
package dispatch;

import tasks.CompletionDispatcher;
import tasks.OnSuccessListener;
import tasks.Task;

/**
 * Delivers a successful task's result to a dispatcher's success listener.
 */
public final class SuccessRunnable implements Runnable {

  public final CompletionDispatcher completionDispatcher;
  public final Task task;

  public SuccessRunnable(CompletionDispatcher completionDispatcher, Task task) {
    this.completionDispatcher = completionDispatcher;
    this.task = task;
  }

  @Override
  public void run() {
    synchronized (completionDispatcher.lock) {
      // When no listener is set, nothing runs and getResult is never called.
      if (completionDispatcher.listener != null) {
        ((OnSuccessListener) completionDispatcher.listener).onSuccess(task.getResult());
      }
    }
  }
}
