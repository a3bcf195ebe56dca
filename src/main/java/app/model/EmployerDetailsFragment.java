/*
 * Edits the employer's name, phone with country code, designation, email and address for the
 * resignation letter, storing each in the shared "talrenix" preferences file under its own
 * resignation_e_ key. onViewCreated finds the views, opens the preferences and a single editor,
 * and logs the tab view. It then fills every field from its stored value, and only after that
 * attaches focus highlighting and text watchers that write each field back on every change. The
 * country code is saved both by the phone watcher and in onPause, and the save button hands this
 * fragment to an action listener.
 */
package app.model;

import analytics.AnalyticsTracker;
import app.callbacks.ActionClickListener;
import app.callbacks.PrefsTextSaver;
import app.callbacks.PrefsTextWriter;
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

import com.hbb20.CountryCodePicker;
import com.belririo.talrenix.R;

public class EmployerDetailsFragment
extends Fragment
{
	public EditText employerNameField;
	public EditText phoneField;
	public EditText designationField;
	public EditText emailField;
	public EditText addressField;
	public Button saveButton;
	public SharedPreferences prefs;
	public SharedPreferences.Editor prefsEditor;
	public CountryCodePicker countryCodePicker;
	public AnalyticsTracker tracker;
	public StepNavigator navigator;
	@Override
	public void onPause() {
		// Catches a country chosen in the picker with no later phone edit, since the picker gets
		// no listener of its own here.
		prefsEditor.putString("resignation_e_countrycode", this.countryCodePicker.getSelectedCountryCode());
		prefsEditor.apply();
		super.onPause();
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		return inflater.inflate(R.layout.fragment_employer_details_resignation_letter, container, false);
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		this.employerNameField = view.findViewById(R.id.et_emp_name_resignation);
		this.phoneField = view.findViewById(R.id.et_emp_phone_resignation);
		this.emailField = view.findViewById(R.id.et_emp_email_resignation);
		this.addressField = view.findViewById(R.id.et_emp_address_resignation);
		this.designationField = view.findViewById(R.id.et_emp_designation_resignation);
		this.saveButton = view.findViewById(R.id.btnsave_employer_info_resignation);
		this.countryCodePicker = view.findViewById(R.id.codePicker_emp_resignation);
		this.prefs = this.requireActivity().getSharedPreferences("talrenix", Context.MODE_PRIVATE);
		// Both prefs and prefsEditor must be set before any watcher can fire, because every
		// watcher writes through this one editor.
		this.prefsEditor = this.prefs.edit();
		this.tracker = new AnalyticsTracker(this.requireContext(), 23);
		this.tracker.logEvent("Resignational Letter EmployerDetails tab : tab shown");
		// Fields are filled before the watchers are added below, so loading stored values does not
		// trigger any writes.
		this.employerNameField.setText(this.prefs.getString("resignation_e_name", ""));
		this.phoneField.setText(this.prefs.getString("resignation_e_phone", ""));
		// The stored code is parsed as an integer phone code, so the key must hold digits only;
		// when nothing is stored, the picker's own default code is used.
		this.countryCodePicker.setCountryForPhoneCode(Integer.parseInt(this.prefs.getString("resignation_e_countrycode", this.countryCodePicker.getDefaultCountryCode())));
		this.designationField.setText(this.prefs.getString("resignation_e_designation", ""));
		this.emailField.setText(this.prefs.getString("resignation_e_email", ""));
		this.addressField.setText(this.prefs.getString("resignation_e_address", ""));
		// Index 0 of this listener highlights the name field and index 1 the email field; the
		// employer listener uses 0 for designation and 1 for address.
		this.employerNameField.setOnFocusChangeListener(new ResignationFocusListener(this, 0));
		this.employerNameField.addTextChangedListener(new TextWatcher() {
			public void afterTextChanged(Editable editable) {}
			public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {}
			public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
				PrefsTextWriter.saveText(employerNameField, prefsEditor, "resignation_e_name");
				prefsEditor.apply();
			}
		});
		this.phoneField.addTextChangedListener(new TextWatcher() {
			public void afterTextChanged(Editable editable) {}
			public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {}
			public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
				PrefsTextWriter.saveText(phoneField, prefsEditor, "resignation_e_phone");
				// The current picker code is stored with every phone edit, keeping the number and
				// its code in step.
				prefsEditor.putString("resignation_e_countrycode", countryCodePicker.getSelectedCountryCode());
				prefsEditor.apply();
			}
		});
		this.designationField.setOnFocusChangeListener(new EmployerFocusListener(this, 0));
		this.designationField.addTextChangedListener(new TextWatcher() {
			public void afterTextChanged(Editable editable) {}
			public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {}
			public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
				PrefsTextWriter.saveText(designationField, prefsEditor, "resignation_e_designation");
				prefsEditor.apply();
			}
		});
		this.emailField.setOnFocusChangeListener(new ResignationFocusListener(this, 1));
		this.emailField.addTextChangedListener(new TextWatcher() {
			public void afterTextChanged(Editable editable) {}
			public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {}
			public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
				PrefsTextWriter.saveText(emailField, prefsEditor, "resignation_e_email");
				prefsEditor.apply();
			}
		});
		this.addressField.setOnFocusChangeListener(new EmployerFocusListener(this, 1));
		addressField.addTextChangedListener(new TextWatcher() {
			public void afterTextChanged(Editable editable) {}
			public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {}
			public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
				// Only the address goes through the trimming saver; every other field uses
				// PrefsTextWriter.
				PrefsTextSaver.saveTrimmedText(addressField, prefsEditor, "resignation_e_address");
				prefsEditor.apply();
			}
		});
		// Runs after all text and listeners are set, on all five inputs.
		EditTextHelper.prepare(this.employerNameField);
		EditTextHelper.prepare(this.designationField);
		EditTextHelper.prepare(this.phoneField);
		EditTextHelper.prepare(this.emailField);
		EditTextHelper.prepare(this.addressField);
		this.saveButton.setOnClickListener(new ActionClickListener(this));
	}

}
