package ui;

import android.widget.EditText;

/**
 * Puts the cursor after the text, so a field filled for editing continues where its text ends.
 */
public final class EditTextHelper {
    public static void prepare(EditText editText) {
        editText.setSelection(editText.getText().length());
    }
}
