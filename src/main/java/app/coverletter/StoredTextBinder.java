package app.coverletter;

import android.content.SharedPreferences;
import android.widget.EditText;

import java.util.HashMap;
import java.util.Map;

/**
 * Keeps a letter tab's fields showing their stored text: each is filled when bound, and again
 * whenever another tab stores a new value under its key (a preset or sample picked on the opening
 * tab). Generate copies every field whose view exists into the preferences, so a tab next to the
 * current one, whose view exists but was never resumed, must not hold old or no text.
 * The preferences keep their listeners weakly, so the owner keeps this object in a field.
 */
public final class StoredTextBinder implements SharedPreferences.OnSharedPreferenceChangeListener {
    public final SharedPreferences prefs;
    public final Map<String, EditText> fields = new HashMap<>();

    public StoredTextBinder(SharedPreferences prefs) {
        this.prefs = prefs;
        prefs.registerOnSharedPreferenceChangeListener(this);
    }

    public StoredTextBinder bind(String key, EditText field) {
        fields.put(key, field);
        field.setText(prefs.getString(key, ""));
        return this;
    }

    @Override
    public void onSharedPreferenceChanged(SharedPreferences prefs, String key) {
        EditText field = fields.get(key);
        if (field == null) {
            return;
        }
        String value = prefs.getString(key, "");
        // Text the field already shows is left alone, so typing keeps its cursor.
        if (!field.getText().toString().equals(value)) {
            field.setText(value);
        }
    }
}
