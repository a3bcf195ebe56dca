/*
 * Holds two shared executors: a FixedThreadPool built with 2 for background work, and a
 * DirectExecutor.
 */
package tasks;

import java.util.concurrent.Executor;

import app.activeview.FixedThreadPool;

public final class TaskExecutors {

  public static final Executor BACKGROUND_EXECUTOR = new FixedThreadPool(2);
  public static final Executor DIRECT_EXECUTOR = new DirectExecutor();
}
