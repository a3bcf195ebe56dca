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

import androidx.fragment.app.Fragment;

import com.belririo.talrenix.R;

import app.callbacks.ActionClickListener;
import app.callbacks.PrefsTextWriter;
import navigation.StepNavigator;
import analytics.AnalyticsTracker;
import ui.EditTextHelper;

/**
 * Cover letter body step. The text lives in the shared "talrenix" preferences under "cover_body",
 * which TemplateChoiceClickListener also overwrites when a template is picked.
 */
public class CoverLetterBodyFragment extends Fragment {
    // UI
    public EditText bodyInput;
    public Button   saveButton;

    // State
    public SharedPreferences      prefs;
    public SharedPreferences.Editor prefsEditor;

    // Navigation & analytics
    public StepNavigator navigator;
    public AnalyticsTracker      tracker;
    public StoredTextBinder storedText;

    /**
     * Reloads the body from preferences, so a template chosen on another step shows up here; empty
     * when nothing has been stored yet.
     */
    @Override
    public void onResume() {
        // If the watcher from T is already attached, this setText fires it and writes the same
        // text straight back.
        bodyInput.setText(prefs.getString("cover_body", ""));
        EditTextHelper.prepare(bodyInput);
        super.onResume();
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                  ViewGroup parent,
                  Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_body_cover_letter, parent, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // 1) Bind views
        bodyInput    = view.findViewById(R.id.et_body);
        saveButton   = view.findViewById(R.id.btnsave_body);

        // 2) Initialize preferences
        prefs        = requireActivity().getSharedPreferences("talrenix", Context.MODE_PRIVATE);
        prefsEditor  = prefs.edit();
        // Filled now, not only on resume: Generate copies this field whenever it exists.
        storedText = new StoredTextBinder(prefs).bind("cover_body", bodyInput);

        // 3) Set up analytics
        tracker      = new AnalyticsTracker(requireContext(), 23);
        tracker.logEvent("Cover Letter Body tab : tab shown");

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
