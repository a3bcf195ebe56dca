/*
 * Completes a Task from outside the task in the same way as its setters. It returns false instead
 * of throwing when the task is already done, so the first completion wins and later calls are
 * ignored.
 */
package tasks;

public final class TaskCompletionSource<TResult> {

  public final Task<TResult> task = new Task<>();

  public final boolean setException(Exception exception) {
    synchronized (task.lock) {
      if (task.complete) {
        return false;
      }
      task.complete = true;
      task.exception = exception;
    }
    // The flush runs after the lock is released, as it does in Task's own setters.
    task.dispatcher.flush(task);
    return true;
  }

  public final boolean setResult(TResult result) {
    synchronized (task.lock) {
      if (task.complete) {
        return false;
      }
      task.complete = true;
      task.result = result;
    }
    task.dispatcher.flush(task);
    return true;
  }
}
