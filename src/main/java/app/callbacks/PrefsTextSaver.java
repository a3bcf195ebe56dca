package app.callbacks;

import android.content.SharedPreferences;
import android.widget.EditText;

/**
 * Trims text content and persists it to SharedPreferences.
 */
public final class PrefsTextSaver {

    /**
     * Leading and trailing whitespace is dropped. This only stages the value; the caller must
     * apply or commit the editor.
     */
    public static void saveTrimmedText(EditText editText, SharedPreferences.Editor editor, String key) {
        String text = editText.getText().toString();
        editor.putString(key, text.trim());
    }
}
