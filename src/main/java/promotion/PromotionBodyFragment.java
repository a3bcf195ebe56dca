/*
 * Shows one multi-line body field and keeps it in step with the "promotion_body" preference.
 * onViewCreated wires up the field, the preferences and the listeners. onResume runs after it and
 * reloads the stored text each time the screen returns, so text written elsewhere, such as the
 * opening screen's sample text, appears. ScreenClickListener handles the save button.
 */
package promotion;

import analytics.AnalyticsTracker;
import app.callbacks.PrefsTextWriter;
import app.coverletter.StoredTextBinder;
import app.callbacks.ScreenClickListener;
import app.coverletter.SecondaryFocusHighlightListener;
import navigation.StepNavigator;
import ui.EditTextHelper;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import com.belririo.talrenix.R;

/**
 * Body screen of the promotion letter. Every keystroke is saved under "promotion_body" in the
 * "talrenix" preferences.
 */
public class PromotionBodyFragment extends androidx.fragment.app.Fragment {

    public EditText body;

    public SharedPreferences.Editor editor;
    public SharedPreferences prefs;
    public StepNavigator navigator;
    public AnalyticsTracker analyticsLogger;
    public StoredTextBinder storedText;

    public Button saveButton;

    @Override
    public void onResume() {
        // Setting the text fires the text watcher, which writes the same value back. An absent key
        // gives an empty field.
        body.setText(prefs.getString("promotion_body", ""));

        EditTextHelper.prepare(body);

        super.onResume();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_body_promotional_letter, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {

        // The fields carry the names the generate step reads; the code below uses these locals.
        EditText bodyField = body = view.findViewById(R.id.et_body_promotion);
        saveButton = view.findViewById(R.id.btnsave_body_promotion);

        // Every promotion screen here uses this same file, which is how they share values.
        prefs = requireActivity().getSharedPreferences("talrenix", Context.MODE_PRIVATE);

        // The watcher captures this local, so it keeps writing through this editor even if the
        // editor field is later replaced.
        SharedPreferences.Editor prefsEditor = editor = prefs.edit();
        // Filled now, not only on resume: Generate copies this field whenever it exists.
        storedText = new StoredTextBinder(prefs).bind("promotion_body", bodyField);

        // Logs a tab-shown event on each view creation, so a recreated view logs again.
        analyticsLogger = new AnalyticsTracker(requireContext(), 23);
        analyticsLogger.logEvent("Promotional Letter Body tab : tab shown");

        bodyField.setOnFocusChangeListener(new SecondaryFocusHighlightListener(this));
        bodyField.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Runs for typed and programmatic changes alike; apply() commits asynchronously
                // without blocking the UI thread.
                PrefsTextWriter.saveText(bodyField, prefsEditor, "promotion_body");
                prefsEditor.apply();
            }
        });

        saveButton.setOnClickListener(new ScreenClickListener(this));
    }
}
