/*
 * Shows the opening section of a cover letter: a salutation field, an opening paragraph field and
 * a date view. Each is restored from the "talrenix" preferences when the view is built and written
 * back on every text change. onCreateView only inflates the layout. onViewCreated must then bind
 * the views and the shared editor before any listener can fire, because the listeners and the
 * preset click listeners reach into this fragment's public fields. Preset listeners change the
 * paragraph through setText, so the paragraph watcher is what saves their opening text.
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
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import analytics.AnalyticsTracker;
import app.callbacks.ActionClickListener;
import app.callbacks.PrefsTextWriter;
import ui.EditTextHelper;
import navigation.StepNavigator;
import com.belririo.talrenix.R;

public class OpeningDetailsFragment extends Fragment {
    public static final int DEFAULT_INDEX = 0;
    public Button saveButton;
    public EditText paragraphInput;
    public EditText salutationInput;
    public TextView importTemplateView;
    public TextView dateView;
    public SharedPreferences prefs;
    public SharedPreferences.Editor prefsEditor;
    public StepNavigator navigator;
    public AnalyticsTracker analytics;

    @Override // androidx.fragment.app.Fragment
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_opening_details, container, false);
    }

    @Override // androidx.fragment.app.Fragment
    public void onViewCreated(View view, Bundle state) {
        this.salutationInput = (EditText) view.findViewById(R.id.et_opening_salutation);
        this.paragraphInput = (EditText) view.findViewById(R.id.et_opening_paragraph);
        this.dateView = (TextView) view.findViewById(R.id.tv_submission_date);
        this.saveButton = (Button) view.findViewById(R.id.btnsave_opening);
        this.importTemplateView = (TextView) view.findViewById(R.id.tv_import_template);
        // PersonalDetailsFragment opens this same preferences file, so both tabs keep their keys
        // side by side.
        this.prefs = requireActivity().getSharedPreferences("talrenix", Context.MODE_PRIVATE);
        // One editor serves all three watchers and the preset listeners. Each apply() on it
        // commits whatever any of them has queued, in memory at once and to disk in the
        // background.
        this.prefsEditor = prefs.edit();
        this.analytics = new AnalyticsTracker(requireContext(), 23);
        analytics.logEvent("Cover Letter OpeningDetails tab : tab shown");
        // Stored values are restored before any watcher is attached, so filling the fields here
        // does not trigger a write back. A missing key leaves the field empty.
        salutationInput.setText(this.prefs.getString("cover_opening_salutation", ""));
        paragraphInput.setText(this.prefs.getString("cover_opening_paragraph", ""));
        dateView.setText(this.prefs.getString("cover_date", ""));
        importTemplateView.setOnClickListener(new ActionClickListener(this));
        // The same click listener class handles the save button with index 0 and the date view
        // with index 1.
        saveButton.setOnClickListener(new OpeningDetailsClickListener(this, 0));
        // Index 0 makes the highlight listener recolour the paragraph field.
        paragraphInput.setOnFocusChangeListener(new OpeningFocusHighlightListener(this, 0));
        paragraphInput.addTextChangedListener(new TextWatcher() {
            @Override // android.text.TextWatcher
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override // android.text.TextWatcher
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Saves the whole current paragraph on every change, not just the changed range,
                // and applies it at once, so the stored text keeps pace with the field without a
                // save click.
                SharedPreferences.Editor editor = OpeningDetailsFragment.this.prefsEditor;
                PrefsTextWriter.saveText(OpeningDetailsFragment.this.paragraphInput, editor, "cover_opening_paragraph");
                OpeningDetailsFragment.this.prefsEditor.apply();
            }

            @Override // android.text.TextWatcher
            public void afterTextChanged(Editable s) {
            }
        });
        salutationInput.setOnFocusChangeListener(new FocusHighlightListener(this));
        salutationInput.addTextChangedListener(new TextWatcher() {
            @Override // android.text.TextWatcher
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override // android.text.TextWatcher
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                SharedPreferences.Editor editor = OpeningDetailsFragment.this.prefsEditor;
                PrefsTextWriter.saveText(OpeningDetailsFragment.this.salutationInput, editor, "cover_opening_salutation");
                OpeningDetailsFragment.this.prefsEditor.apply();
            }

            @Override // android.text.TextWatcher
            public void afterTextChanged(Editable s) {
            }
        });
        EditTextHelper.prepare(salutationInput);
        EditTextHelper.prepare(paragraphInput);
        // Index 1 reaches the highlight listener's default branch, which recolours the date view.
        dateView.setOnFocusChangeListener(new OpeningFocusHighlightListener(this, 1));
        dateView.addTextChangedListener(new TextWatcher() {
            @Override // android.text.TextWatcher
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override // android.text.TextWatcher
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Any change to the date text, from whatever sets it, is stored under cover_date.
                // Unlike the other two fields, it is written with putString directly.
                prefsEditor.putString("cover_date", dateView.getText().toString());
                prefsEditor.apply();
            }

            @Override // android.text.TextWatcher
            public void afterTextChanged(Editable s) {
            }
        });
        dateView.setOnClickListener(new OpeningDetailsClickListener(this, 1));
    }
}
