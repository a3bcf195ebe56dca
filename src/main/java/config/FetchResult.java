package config;

/**
 * The stored settings, as read from their file.
 */
public final class FetchResult {

  public final String content;

  public FetchResult(String content) {
    this.content = content;
  }
}
