package prefs;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's "talrenix" preferences as the language choice and the privacy consent use them:
 * langIndex, language and languageCode, and privacy.
 */
public class LanguagePrefs {
    public SharedPreferences preferences;
    public SharedPreferences.Editor editor;

    public LanguagePrefs(Context context) {
        preferences = context.getSharedPreferences("talrenix", Context.MODE_PRIVATE);
        editor = preferences.edit();
    }

    /** The chosen locale's code, English until a language is picked. */
    public String getLanguage() {
        return preferences.getString("languageCode", "en");
    }
}
