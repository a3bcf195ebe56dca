/*
 * Closing step of the cover letter: two text fields, the closing paragraph and the closing
 * salutation, are mirrored to the shared "talrenix" preferences under "cover_closing_paragraph"
 * and "cover_closing_salutation". onViewCreated finds the fields, opens the preferences and one
 * editor, and binds both keys through a StoredTextBinder. It then logs that the tab was shown and
 * gives each field a focus highlighter and a TextWatcher that saves every change. onResume reloads
 * both fields from the preferences, so it depends on onViewCreated having run first, and it picks
 * up a closing paragraph that TemplateChoiceClickListener wrote while this tab was hidden.
 */
package app.coverletter;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.fragment.app.Fragment;

import com.belririo.talrenix.R;

import app.callbacks.PrefsTextWriter;
import analytics.AnalyticsTracker;
import ui.EditTextHelper;

public class CoverClosingDetailsFragment extends Fragment {
    // UI
    public EditText closingParagraphInput, closingSalutationInput;

    public SharedPreferences prefs;
    /**
     * One editor serves both watchers, and each put is applied at once, so no write waits on the
     * other field.
     */
    public SharedPreferences.Editor prefsEditor;
    public StoredTextBinder storedText;

    /**
     * The watchers are already attached by now, so each setText here also fires onTextChanged and
     * writes the same value back to the preferences.
     */
    @Override
    public void onResume() {
        // Restore previously saved text (or blank on first run)
        closingParagraphInput.setText(prefs.getString("cover_closing_paragraph", ""));
        closingSalutationInput.setText(prefs.getString("cover_closing_salutation", ""));
        EditTextHelper.prepare(closingParagraphInput);
        EditTextHelper.prepare(closingSalutationInput);
        super.onResume();
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                  ViewGroup parent,
                  Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_closing_details, parent, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        closingParagraphInput   = view.findViewById(R.id.et_closing_paragraph);
        closingSalutationInput  = view.findViewById(R.id.et_closing_salutation);

        prefs        = requireActivity().getSharedPreferences("talrenix", Context.MODE_PRIVATE);
        prefsEditor  = prefs.edit();
        // Filled now, not only on resume: Generate copies these fields whenever they exist.
        storedText = new StoredTextBinder(prefs).bind("cover_closing_paragraph", closingParagraphInput)
                .bind("cover_closing_salutation", closingSalutationInput);

        // A new tracker is built on every view creation, so the event is logged each time the view
        // is recreated, not once per fragment.
        new AnalyticsTracker(requireContext(), 23).logEvent("Cover Letter ClosingDetails tab : tab shown");

        closingParagraphInput.setOnFocusChangeListener(new FocusHighlightListener(this));
        closingParagraphInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Fires on each edit, so the stored text follows the field keystroke by keystroke
                // and no save button is needed on this step.
                PrefsTextWriter.saveText(closingParagraphInput, prefsEditor, "cover_closing_paragraph");
                prefsEditor.apply();
            }

            @Override
            public void afterTextChanged(Editable s) {}
        });

        // The salutation uses the second highlighter class, whose kind 0 targets
        // closingSalutationInput; FocusHighlightListener for this fragment targets the paragraph
        // instead.
        closingSalutationInput.setOnFocusChangeListener(new SecondaryFocusHighlightListener(this));
        closingSalutationInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                PrefsTextWriter.saveText(closingSalutationInput, prefsEditor, "cover_closing_salutation");
                prefsEditor.apply();
            }

            @Override
            public void afterTextChanged(Editable s) {}
        });

    }
}
