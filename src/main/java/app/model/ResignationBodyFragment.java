/*
 * Edits the body text of the resignation letter and keeps it in the shared preferences file under
 * "resignation_body". onViewCreated finds the body field and save button, opens the preferences
 * and one editor, binds the field and logs the tab view. It then attaches focus highlighting and a
 * watcher that writes the whole text on every change. onResume reloads the stored value each time
 * the tab returns.
 */
package app.model;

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

import androidx.fragment.app.Fragment;

import com.belririo.talrenix.R;

public class ResignationBodyFragment
extends Fragment
{
	public StepNavigator navigator;
	public SharedPreferences prefs;
	public SharedPreferences.Editor prefsEditor;
	public AnalyticsTracker tracker;
	public Button saveButton;
	public EditText bodyField;
	public StoredTextBinder storedText;
	@Override
	public void onResume() {
		// Runs after onViewCreated has set bodyField and prefs; this setText fires the watcher,
		// which writes the same value straight back.
		bodyField.setText(prefs.getString("resignation_body", ""));
		EditTextHelper.prepare(bodyField);
		super.onResume();
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		return inflater.inflate(R.layout.fragment_body_resignation_letter, container, false);
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		this.bodyField = view.findViewById(R.id.et_body_resignation);
		this.saveButton = view.findViewById(R.id.btnsave_body_resignation);
		// Every fragment uses the same "talrenix" file, so keys must stay unique across screens.
		// Mode 0 is private mode.
		this.prefs = this.requireActivity().getSharedPreferences("talrenix", Context.MODE_PRIVATE);
		// This single editor serves every write of the watcher below; apply updates memory at once
		// and writes to disk in the background.
		this.prefsEditor = this.prefs.edit();
		// Filled now, not only on resume: Generate copies this field whenever it exists.
		storedText = new StoredTextBinder(prefs).bind("resignation_body", bodyField);
		this.tracker = new AnalyticsTracker(this.requireContext(), 23);
		this.tracker.logEvent("Resignational Letter Body tab : tab shown");
		this.bodyField.setOnFocusChangeListener(new SecondaryFocusHighlightListener(this));
		// Added after binding, so whatever the binder does to the field here reaches no save call.
		this.bodyField.addTextChangedListener(new TextWatcher() {
			public void afterTextChanged(Editable editable) {}
			public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {}
			public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
				PrefsTextWriter.saveText(bodyField, prefsEditor, "resignation_body");
				prefsEditor.apply();
			}
		});
		this.saveButton.setOnClickListener(new ScreenClickListener(this));
	}

}
