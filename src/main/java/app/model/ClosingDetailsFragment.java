/*
 * Shows the closing paragraph and salutation inputs of the resignation letter and keeps both in
 * the shared "talrenix" preferences file. onViewCreated finds the two fields, opens the
 * preferences and one editor, binds the fields to their keys, logs the tab view, and attaches
 * focus highlighting and one text watcher per field. Each watcher writes its field's whole text
 * under its own key on every change. onResume reloads both keys, so what is on screen and what is
 * stored stay the same across tab switches.
 */
package app.model;

import analytics.AnalyticsTracker;
import app.callbacks.PrefsTextWriter;
import app.coverletter.StoredTextBinder;
import app.coverletter.FocusHighlightListener;
import app.coverletter.SecondaryFocusHighlightListener;
import ui.EditTextHelper;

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

public class ClosingDetailsFragment
extends Fragment
{
	public SharedPreferences prefs;
	public SharedPreferences.Editor prefsEditor;
	public EditText closingParagraphField;
	public EditText salutationField;
	public StoredTextBinder storedText;
	@Override
	public void onResume() {
		// Runs after onViewCreated, so both fields and prefs are already set; this setText fires
		// the watchers, which write the same value straight back.
		this.closingParagraphField.setText(prefs.getString("resignation_closing_paragraph", ""));
		this.salutationField.setText(this.prefs.getString("resignation_closing_salutation", ""));
		EditTextHelper.prepare(this.closingParagraphField);
		EditTextHelper.prepare(this.salutationField);
		super.onResume();
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		return inflater.inflate(R.layout.fragment_closing_details_resignation_letter, container, false);
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		this.closingParagraphField = view.findViewById(R.id.et_closing_paragraph_resignation);
		this.salutationField = view.findViewById(R.id.et_closing_salutation_resignation);
		this.prefs = this.requireActivity().getSharedPreferences("talrenix", Context.MODE_PRIVATE);
		// This one editor is reused by both watchers below; apply updates the in-memory values at
		// once and writes to disk in the background.
		this.prefsEditor = this.prefs.edit();
		// Filled now, not only on resume: Generate copies these fields whenever they exist.
		storedText = new StoredTextBinder(prefs).bind("resignation_closing_paragraph", closingParagraphField)
				.bind("resignation_closing_salutation", salutationField);
		AnalyticsTracker tracker = new AnalyticsTracker(this.requireContext(), 23);
		tracker.logEvent("Resignational Letter ClosingDetails tab : tab shown");
		this.closingParagraphField.setOnFocusChangeListener(new SecondaryFocusHighlightListener(this));
		closingParagraphField.addTextChangedListener(new TextWatcher() {
			public void afterTextChanged(Editable editable) {}
			public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {}
			public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
				// Runs on every change, so each edit reaches the preferences without a separate
				// save step.
				PrefsTextWriter.saveText(closingParagraphField, prefsEditor, "resignation_closing_paragraph");
				prefsEditor.apply();
			}
		});
		this.salutationField.setOnFocusChangeListener(new FocusHighlightListener(this));
		salutationField.addTextChangedListener(new TextWatcher() {
			public void afterTextChanged(Editable editable) {}
			public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {}
			public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
				PrefsTextWriter.saveText(salutationField, prefsEditor, "resignation_closing_salutation");
				prefsEditor.apply();
			}
		});
	}

}
