/*
 * Wraps a SharedPreferences instance supplied by the caller and holds no other state.
 */
package config;

import android.content.SharedPreferences;

import java.util.Date;

public class PreferencesStore {

  static {
    new Date(-1L);
    new Date(-1L);
  }

  public final SharedPreferences prefs;

  public PreferencesStore(SharedPreferences prefs) {
    this.prefs = prefs;
  }

}
