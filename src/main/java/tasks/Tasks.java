package tasks;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

/**
 * Starts tasks from callables.
 */
public final class Tasks {

  /**
   * Runs the callable on the executor; the returned task gets its value, or the exception it
   * throws.
   */
  public static <TResult> Task<TResult> call(Executor executor, Callable<TResult> callable) {
    final Task<TResult> task = new Task<>();
    executor.execute(() -> {
      TResult result;
      try {
        result = callable.call();
      } catch (Exception e) {
        task.setException(e);
        return;
      }
      // Outside the try, so an exception from a listener run by setResult is not taken for a
      // failure of the callable.
      task.setResult(result);
    });
    return task;
  }
}
