/*
 * A one-shot result holder. The lock guards its completion flag, result and exception. Completion
 * happens once through setResult or setException, and either setter throws IllegalStateException
 * on a second attempt. After completing, outside the lock, the task flushes its queue of
 * CompletionDispatcher listeners. A listener added after completion is flushed at once by
 * addOnSuccessListener.
 */
package tasks;

import java.util.concurrent.Executor;

import queue.TaskQueue;

public final class Task<TResult> {

  public final Object lock = new Object();
  public final TaskQueue dispatcher = new TaskQueue(1);

  /**
   * Handle with care!
   * Access to fields below should be locked by {@link #lock}
   */
  public boolean complete;
  public TResult result;
  public Exception exception;

  public final TResult getResult() {
    synchronized (lock) {
      // Calling before completion is an error rather than a wait. A failure surfaces as the
      // unchecked RuntimeExecutionException wrapping the cause.
      if (!complete) {
        throw new IllegalStateException("Task is not yet complete");
      }

      if (exception != null) {
        throw new RuntimeExecutionException(exception);
      }

      return result;
    }
  }

  public final void setException(Exception e) {
    synchronized (lock) {
      if (complete) {
        throw new IllegalStateException("Task is already complete");
      }

      complete = true;
      exception = e;
    }

    // Listeners are flushed only after the lock is released, so their dispatch runs without
    // holding the task's state lock.
    dispatcher.flush(this);
  }

  public final void setResult(TResult result) {
    synchronized (lock) {
      if (complete) {
        throw new IllegalStateException("Task is already complete");
      }

      complete = true;
      this.result = result;
    }

    dispatcher.flush(this);
  }

  public final Task<TResult> addOnSuccessListener(Executor executor, OnSuccessListener<? super TResult> listener) {
    dispatcher.add(new CompletionDispatcher<>(executor, listener));
    // If the task is already done, this flush lets a listener added late still be called.
    dispatchIfComplete();
    return this;
  }

  public final boolean isSuccessful() {
    synchronized (lock) {
      // A task completed with a null exception counts as successful, even if its result is null.
      return complete && exception == null;
    }
  }

  public final boolean isComplete() {
    synchronized (lock) {
      return complete;
    }
  }

  public final void dispatchIfComplete() {
    synchronized (lock) {
      if (!complete) {
        return;
      }
    }
    dispatcher.flush(this);
  }
}
