package app.coverletter;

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

import androidx.fragment.app.k_2;

import com.belririo.talrenix.R;

import app.callbacks.ActionClickListener;
import app.callbacks.PrefsTextWriter;
import navigation.StepNavigator;
import tracking.AnalyticsTracker;
import textinput.EditTextHelper;

/**
 * Cover letter body step. The text lives in the shared "talrenix" preferences under "cover_body",
 * which TemplateChoiceClickListener also overwrites when a template is picked.
 */
public class CoverLetterBodyFragment extends k_2 {
    // UI
    public EditText bodyInput;
    public Button   saveButton;

    // State
    public SharedPreferences      prefs;
    public SharedPreferences.Editor prefsEditor;

    // Navigation & analytics
    public StepNavigator stepController;
    public AnalyticsTracker      tracker;

    /**
     * Reloads the body from preferences, so a template chosen on another step shows up here; empty
     * when nothing has been stored yet.
     */
    @Override
    public void P() {
        // If the watcher from T is already attached, this setText fires it and writes the same
        // text straight back.
        bodyInput.setText(prefs.getString("cover_body", ""));
        EditTextHelper.install(bodyInput);
        L = true;
    }

    @Override
    public View I(LayoutInflater inflater,
                  ViewGroup parent,
                  Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_body_cover_letter, parent, false);
    }

    @Override
    public void T(View view, Bundle savedInstanceState) {
        // 1) Bind views
        bodyInput    = view.findViewById(R.id.et_body);
        saveButton   = view.findViewById(R.id.btnsave_body);

        // 2) Initialize preferences
        prefs        = a0().getSharedPreferences("talrenix", Context.MODE_PRIVATE);
        prefsEditor  = prefs.edit();

        // 3) Set up analytics
        tracker      = new AnalyticsTracker(b0(), 23);
        tracker.track("Cover Letter Body tab : tab shown");

        // 4) Focus highlighting
        bodyInput.setOnFocusChangeListener(
                new FocusHighlightListener(this)
        );

        // 5) Persist body text as user types
        bodyInput.addTextChangedListener(new TextWatcher() {
            @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
            // Saves on every keystroke; apply() writes asynchronously, so typing doesn't wait on
            // storage.
            @Override public void onTextChanged(CharSequence s, int start, int before, int count) {
                PrefsTextWriter.saveText(bodyInput, prefsEditor, "cover_body");
                prefsEditor.apply();
            }
            @Override public void afterTextChanged(Editable s) {}
        });

        // 6) Save button
        saveButton.setOnClickListener(
                new ActionClickListener(this)
        );
    }
}
