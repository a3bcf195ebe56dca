package tasks;

/**
 * Receives the task's exception; dispatch happens only when the task failed.
 */
public interface OnFailureListener {

  void onFailure(Exception exception);
}
