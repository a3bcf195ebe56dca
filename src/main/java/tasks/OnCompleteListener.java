/*
 * Callback that receives the finished Task whatever its outcome. CompletionDispatcher's mode 0
 * delivers to it.
 */
package tasks;

public interface OnCompleteListener<TResult> {

  void onComplete(Task<TResult> task);
}
