/*
 * Pairs a Context with a name string. A static string-keyed map is shared across all instances.
 */
package config;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

public class SettingsManager {

  public static final Map<String, SettingsManager> instances = new HashMap<>();
  public final Context context;
  public final String name;

  public SettingsManager(Context context, String name) {
    this.context = context;
    this.name = name;
  }
}
