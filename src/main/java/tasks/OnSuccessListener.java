/*
 * Callback that receives a completed task's result. It is used only for tasks that succeeded.
 */
package tasks;

public interface OnSuccessListener<TResult> {

  void onSuccess(TResult result);
}
