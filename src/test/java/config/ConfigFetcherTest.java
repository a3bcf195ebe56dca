/*
 * Checks how ConfigFetcher reuses its fetch task: a pending or successful task is returned again,
 * while a failed one is replaced by a new fetch. The fetch reads the app-private file named for
 * the SettingsManager and runs on the single-thread executor, so the test controls when it runs.
 */
package config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import java.io.FileNotFoundException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import tasks.RuntimeExecutionException;
import tasks.Task;

@RunWith(RobolectricTestRunner.class)
public class ConfigFetcherTest {

  @Test
  public void pendingAndSuccessfulFetchesAreReusedAndFailedOnesReplaced() throws Exception {
    Context context = RuntimeEnvironment.getApplication();
    // One thread runs tasks in submission order, so a no-op submitted and awaited afterwards
    // proves every earlier task has finished.
    ExecutorService executor = Executors.newSingleThreadExecutor();
    ConfigFetcher fetcher = new ConfigFetcher(executor, new SettingsManager(context, "settings.json"));

    CountDownLatch gate = new CountDownLatch(1);
    // Blocks the only thread until the latch opens, keeping the first fetch queued and its task
    // pending.
    executor.execute(() -> {
      try {
        gate.await();
      } catch (InterruptedException e) {
        Thread.currentThread().interrupt();
      }
    });
    Task<FetchResult> missing = fetcher.getFetchTask();
    // Asked again while pending, the fetcher hands back the same task.
    assertSame(missing, fetcher.getFetchTask());
    gate.countDown();
    executor.submit(() -> { }).get();
    // With no file yet, getResult throws RuntimeExecutionException wrapping FileNotFoundException.
    Throwable cause = assertThrows(RuntimeExecutionException.class, missing::getResult).getCause();
    assertTrue(cause instanceof FileNotFoundException);

    // Writes the file under the same name SettingsManager was given, in the app's files directory.
    try (OutputStream out = context.openFileOutput("settings.json", Context.MODE_PRIVATE)) {
      out.write("{\"k\":1}".getBytes(StandardCharsets.UTF_8));
    }
    Task<FetchResult> fetched = fetcher.getFetchTask();
    // The failed task is not reused.
    assertNotSame(missing, fetched);
    executor.submit(() -> { }).get();
    assertEquals("{\"k\":1}", fetched.getResult().content);
    // Once successful, the task is kept and returned again.
    assertSame(fetched, fetcher.getFetchTask());
    executor.shutdown();
  }
}
