package app.activeview;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * Runs commands on a fixed number of daemon threads, so the pool alone never keeps the process
 * alive.
 */
public final class FixedThreadPool extends ThreadPoolExecutor {

  public FixedThreadPool(int threads) {
    super(threads, threads, 0L, TimeUnit.MILLISECONDS, new LinkedBlockingQueue<>(), runnable -> {
      Thread thread = new Thread(runnable, "FixedThreadPool");
      thread.setDaemon(true);
      return thread;
    });
  }
}
