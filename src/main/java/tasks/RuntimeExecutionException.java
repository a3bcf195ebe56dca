/*
 * Thrown by Task.getResult to wrap the exception that a failed task stored.
 */
package tasks;

public class RuntimeExecutionException extends TaskRuntimeException {
  public RuntimeExecutionException(Throwable cause) {
    super(cause);
  }
}
