package fetch;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.concurrent.Callable;

import config.FetchResult;
import config.SettingsManager;

/**
 * Reads the settings file (the manager's name, in the app's files directory) into a FetchResult.
 * A missing or unreadable file fails the call.
 */
public final class FetchCallable implements Callable<FetchResult> {

  public final SettingsManager settings;

  public FetchCallable(SettingsManager settings) {
    this.settings = settings;
  }

  @Override
  public FetchResult call() throws IOException {
    try (InputStream in = settings.context.openFileInput(settings.name)) {
      ByteArrayOutputStream out = new ByteArrayOutputStream();
      byte[] buffer = new byte[4096];
      int count;
      while ((count = in.read(buffer)) != -1) {
        out.write(buffer, 0, count);
      }
      return new FetchResult(out.toString("UTF-8"));
    }
  }
}
