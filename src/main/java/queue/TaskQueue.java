package queue;

import java.util.ArrayDeque;
import java.util.Queue;

import tasks.OnCompleteListener;
import tasks.Task;

/**
 * Listeners waiting for a task. flush hands the task to each waiting listener once, in the order
 * they were added, and empties the queue.
 */
public final class TaskQueue<TResult> {

  public final Object lock = new Object();

  /**
   * Handle with care!
   * Access to fields below should be locked by {@link #lock}
   */
  public final Queue<OnCompleteListener<TResult>> pending;
  public boolean flushing;

  public TaskQueue(int initialCapacity) {
    pending = new ArrayDeque<>(initialCapacity);
  }

  public void add(OnCompleteListener<TResult> listener) {
    synchronized (lock) {
      pending.add(listener);
    }
  }

  /**
   * One flush runs at a time: a flush called while another runs (from a listener, or from another
   * thread) returns at once, and the running one also calls the listeners added meanwhile.
   */
  public void flush(Task<TResult> task) {
    synchronized (lock) {
      if (flushing) {
        return;
      }
      flushing = true;
    }
    while (true) {
      OnCompleteListener<TResult> listener;
      synchronized (lock) {
        listener = pending.poll();
        if (listener == null) {
          flushing = false;
          return;
        }
      }
      // Listeners run outside the lock, so they may add listeners or flush again.
      listener.onComplete(task);
    }
  }
}
