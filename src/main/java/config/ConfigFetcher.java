/*
 * Starts a configuration fetch on the given executor and hands the same task to every caller. A
 * new FetchCallable runs only when no task exists yet or the last one finished with a failure.
 */
package config;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;

import tasks.Task;
import tasks.Tasks;

import fetch.FetchCallable;

public class ConfigFetcher {
  public static final Map<String, ConfigFetcher> instances = new HashMap<>();

  public final ExecutorService executor;
  public final SettingsManager settings;

  public Task<FetchResult> fetchTask;

  /**
   * Synchronized, so concurrent callers share one task. A pending or successful task is reused,
   * and only a failed one is retried.
   */
  public synchronized Task<FetchResult> getFetchTask() {
    if ((fetchTask == null)
        || (fetchTask.isComplete() && !fetchTask.isSuccessful())) {
      fetchTask = Tasks.call(executor, new FetchCallable(settings));
    }

    return fetchTask;
  }

  public ConfigFetcher(ExecutorService executor, SettingsManager settings) {
    this.executor = executor;
    this.settings = settings;
    this.fetchTask = null;
  }
}
