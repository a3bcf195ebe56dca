/*
 * Adapts one of three listener kinds to completion. The constructor picks mode 2 for success, 1
 * for failure and 0 for any completion. onComplete filters on the task's outcome, checks the
 * listener under the lock, and posts a runnable to the executor, which delivers the callback on
 * that executor's thread.
 */
package tasks;


import dispatch.SuccessRunnable;

import java.util.concurrent.Executor;

import app.activeview.CompletionRunnable;

public final class CompletionDispatcher<TResult> implements OnCompleteListener<TResult> {

  /**
   * Handle with care!
   * Access to this listener field should be locked by {@link #lock}
   */
  public final Object listener;

  public final Executor executor;
  public final Object lock = new Object();
  public final int mode;

  public CompletionDispatcher(Executor executor, OnSuccessListener<? super TResult> listener) {
    this.mode = 2;
    this.executor = executor;
    this.listener = listener;
  }

  public CompletionDispatcher(Executor executor, OnFailureListener listener) {
    this.mode = 1;
    this.executor = executor;
    this.listener = listener;
  }

  public CompletionDispatcher(Executor executor, OnCompleteListener<TResult> listener) {
    this.mode = 0;
    this.executor = executor;
    this.listener = listener;
  }


  @Override
  public final void onComplete(Task<TResult> task) {
    switch (mode) {
      case 1:
        // A failure listener fires only for tasks that completed without success. DispatchRunnable
        // then passes it the stored exception.
        if (!task.isSuccessful()) {
          synchronized (lock) {
            if (listener == null) {
              return;
            }
          }
          // The lock is released before execute. The runnable checks the listener again under the
          // same lock before calling it.
          executor.execute(new DispatchRunnable(this, task));
        }
        return;

      case 2:
        if (task.isSuccessful()) {
          synchronized (lock) {
            if (listener == null) {
              return;
            }
          }
          executor.execute(new SuccessRunnable(this, task));
        }
        return;

      // Mode 0 dispatches for every finished task, successful or not.
      case 0: {
        synchronized (lock) {
          if (listener == null) {
            return;
          }
        }
        executor.execute(new CompletionRunnable(this, task));
      }
      return;
    }

  }
}
