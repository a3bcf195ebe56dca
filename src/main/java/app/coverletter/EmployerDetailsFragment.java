/*
 * Employer details step of the cover letter. onViewCreated finds the five text fields, the country
 * code picker and the save button, and fills each field from its "cover_e_" key in the shared
 * "talrenix" preferences. Only after that does it attach the focus highlighters, plus TextWatchers
 * that write each change back through one shared editor. The country code is stored with the phone
 * number on every phone edit and again in onPause, because choosing a country alone fires no
 * TextWatcher. The save button passes its click to ScreenClickListener.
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

import androidx.fragment.app.Fragment;

import com.hbb20.CountryCodePicker;
import com.belririo.talrenix.R;

import app.callbacks.PrefsTextSaver;
import app.callbacks.PrefsTextWriter;
import app.callbacks.ScreenClickListener;
import navigation.StepNavigator;
import analytics.AnalyticsTracker;
import ui.EditTextHelper;

/**
 * Employer details step. Each field is saved to the "talrenix" preferences under a "cover_e_" key
 * as it changes, and is reloaded from there in T.
 */
public class EmployerDetailsFragment extends Fragment {
    // UI
    public EditText employerNameInput, employerPhoneInput,
            employerDesignationInput, employerEmailInput,
            employerAddressInput;
    /**
     * The picker's selected phone code is stored as a string under "cover_e_countrycode" and
     * parsed back to an int when restored.
     */
    public CountryCodePicker countryCodePicker;
    public Button saveButton;

    public SharedPreferences prefs;
    public SharedPreferences.Editor prefsEditor;
    public StepNavigator navigator;
    public AnalyticsTracker tracker;

    @Override
    public void onPause() {
        // Saving here covers a country change that was not followed by a phone edit; apply updates
        // the in-memory preferences at once and writes the file in the background.
        prefsEditor.putString("cover_e_countrycode", countryCodePicker.getSelectedCountryCode());
        prefsEditor.apply();
        super.onPause();
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                  ViewGroup parent, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to parent
        // itself.
        return inflater.inflate(R.layout.fragment_employer_details, parent, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        employerNameInput = view.findViewById(R.id.et_emp_name);
        employerPhoneInput = view.findViewById(R.id.et_emp_phone);
        employerEmailInput = view.findViewById(R.id.et_emp_email);
        employerAddressInput = view.findViewById(R.id.et_emp_address);
        employerDesignationInput = view.findViewById(R.id.et_emp_designation);
        countryCodePicker = view.findViewById(R.id.codePicker_e_cover);
        saveButton = view.findViewById(R.id.btnsave_employer_info);

        prefs = requireActivity().getSharedPreferences("talrenix", Context.MODE_PRIVATE);
        prefsEditor = prefs.edit();

        tracker = new AnalyticsTracker(requireContext(), 23);
        tracker.logEvent("Cover Letter EmployerDetails tab : tab shown");

        // The fields are filled before any TextWatcher is attached, so these setText calls write
        // nothing back to the preferences.
        employerNameInput.setText(prefs.getString("cover_e_name", ""));
        employerPhoneInput.setText(prefs.getString("cover_e_phone", ""));
        // Falls back to the picker's own default code when nothing is stored yet. The string must
        // be all digits, as getSelectedCountryCode returns, or parseInt throws
        // NumberFormatException. A stored "44" selects the country with phone code 44.
        countryCodePicker.setCountryForPhoneCode(Integer.parseInt(
                prefs.getString("cover_e_countrycode", countryCodePicker.getDefaultCountryCode())
        ));
        employerDesignationInput.setText(prefs.getString("cover_e_designation", ""));
        employerEmailInput.setText(prefs.getString("cover_e_email", ""));
        employerAddressInput.setText(prefs.getString("cover_e_address", ""));

        // Setup Listeners for the employerNameInput
        employerNameInput.setOnFocusChangeListener(new EmployerFocusHighlightListener(this, 0));
        employerNameInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The one shared editor serves all five watchers, and each put is applied right
                // away, so no field's write waits for another field.
                PrefsTextWriter.saveText(employerNameInput, prefsEditor, "cover_e_name");
                prefsEditor.apply();
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        // Setup Listeners for the employerPhoneInput
        employerPhoneInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                PrefsTextWriter.saveText(employerPhoneInput, prefsEditor, "cover_e_phone");
                prefsEditor.putString("cover_e_countrycode", countryCodePicker.getSelectedCountryCode());
                prefsEditor.apply();
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        // Setup Listeners for the employerDesignationInput
        employerDesignationInput.setOnFocusChangeListener(new EmployerSecondaryFocusHighlightListener(this, 0));
        // Designation and address share EmployerSecondaryFocusHighlightListener as kinds 0 and 1;
        // name and email share EmployerFocusHighlightListener in the same way.
        employerDesignationInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                PrefsTextWriter.saveText(employerDesignationInput, prefsEditor, "cover_e_designation");
                prefsEditor.apply();
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        // Setup Listeners for the employerEmailInput
        employerEmailInput.setOnFocusChangeListener(new EmployerFocusHighlightListener(this, 1));
        employerEmailInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                PrefsTextWriter.saveText(employerEmailInput, prefsEditor, "cover_e_email");
                prefsEditor.apply();
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        // Setup Listeners for the employerAddressInput
        employerAddressInput.setOnFocusChangeListener(new EmployerSecondaryFocusHighlightListener(this, 1));
        employerAddressInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Only the address goes through PrefsTextSaver.saveTrimmedText; the other four
                // fields use PrefsTextWriter.saveText.
                PrefsTextSaver.saveTrimmedText(employerAddressInput, prefsEditor, "cover_e_address");
                prefsEditor.apply();
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        // Runs after the restored text is in place, on all five fields including the phone field.
        EditTextHelper.prepare(employerNameInput);
        EditTextHelper.prepare(employerDesignationInput);
        EditTextHelper.prepare(employerPhoneInput);
        EditTextHelper.prepare(employerEmailInput);
        EditTextHelper.prepare(employerAddressInput);

        saveButton.setOnClickListener(new ScreenClickListener(this));
    }

}
