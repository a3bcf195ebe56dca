package app.callbacks;

import android.content.SharedPreferences;
import android.widget.EditText;

/**
 * Persists text content from an EditText into SharedPreferences.
 */
public final class PrefsTextWriter {

    /**
     * The text is stored as typed, untrimmed. The caller must apply or commit the editor.
     */
    public static void saveText(EditText editText, SharedPreferences.Editor editor, String key) {
        String text = editText.getText().toString();
        editor.putString(key, text);
    }
}
