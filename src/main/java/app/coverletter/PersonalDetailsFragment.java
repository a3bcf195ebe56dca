/*
 * Shows the personal details section of a cover letter: first and last name, phone with a country
 * code picker, email and address. onViewCreated binds the views and restores each value from the
 * "talrenix" preferences. Only then does it attach one watcher per field, which writes the full
 * text back on every change through a shared editor. The country code is also saved with each
 * phone change and again in onPause. Four fields get focus listeners that turn their border blue
 * while focused, split by index across two listener classes; the phone field gets none.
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
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;

import androidx.fragment.app.Fragment;

import analytics.AnalyticsTracker;
import app.callbacks.ActionClickListener;
import app.callbacks.PrefsTextSaver;
import app.callbacks.PrefsTextWriter;
import ui.EditTextHelper;
import navigation.StepNavigator;
import com.hbb20.CountryCodePicker;
import com.belririo.talrenix.R;

public class PersonalDetailsFragment extends Fragment {
    public EditText firstNameInput;
    public EditText lastNameInput;
    public EditText phoneInput;
    public EditText emailInput;
    public EditText addressInput;
    public Button saveButton;
    public CountryCodePicker countryCodePicker;
    public SharedPreferences prefs;
    public SharedPreferences.Editor prefsEditor;
    public StepNavigator navigator;
    public AnalyticsTracker analytics;

    @Override // androidx.fragment.app.Fragment
    public void onPause() {
        // Keep the picked country code even if the phone number was never edited.
        String code = this.countryCodePicker.getSelectedCountryCode();
        // Relies on onViewCreated having bound countryCodePicker and prefsEditor. The stored value
        // is the picker's code without a plus sign, such as 91, which is the form onViewCreated
        // parses back with Integer.parseInt.
        this.prefsEditor.putString("cover_p_countrycode", code);
        this.prefsEditor.apply();
        super.onPause();
    }

    @Override // androidx.fragment.app.Fragment
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_personal_details_cover_letter, container, false);
    }

    @Override // androidx.fragment.app.Fragment
    public void onViewCreated(View view, Bundle state) {
        this.firstNameInput = (EditText) view.findViewById(R.id.et_fname_personal_details);
        this.lastNameInput = (EditText) view.findViewById(R.id.et_lname_personal_details);
        this.phoneInput = (EditText) view.findViewById(R.id.et_phone_personal_details);
        this.emailInput = (EditText) view.findViewById(R.id.et_email_personal_details);
        this.addressInput = (EditText) view.findViewById(R.id.et_address_personal_details);
        this.saveButton = (Button) view.findViewById(R.id.btnsave_personal_details);
        this.countryCodePicker = (CountryCodePicker) view.findViewById(R.id.codePicker_p_cover);
        // Same file as OpeningDetailsFragment; this tab's keys all start with cover_p_.
        this.prefs = requireActivity().getSharedPreferences("talrenix", Context.MODE_PRIVATE);
        // One editor is shared by all five watchers and onPause(). Each apply() commits everything
        // queued on it.
        this.prefsEditor = prefs.edit();
        this.analytics = new AnalyticsTracker(requireContext(), 23);
        this.analytics.logEvent("Cover Letter PersonalDetails tab : tab shown");
        // Set on the host activity's window, so the hidden keyboard state stays in force for the
        // activity, not just for this tab.
        requireActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        // Values are restored before the watchers below are attached, so these setText calls do
        // not write back. Missing keys leave the fields empty.
        this.firstNameInput.setText(this.prefs.getString("cover_p_fname", ""));
        this.lastNameInput.setText(this.prefs.getString("cover_p_lname", ""));
        this.phoneInput.setText(this.prefs.getString("cover_p_phone", ""));
        // With no stored code, the picker's default code is used. Example: a stored "44" parses to
        // 44 and selects that country. The stored string must be digits, or Integer.parseInt
        // throws NumberFormatException.
        this.countryCodePicker.setCountryForPhoneCode(Integer.parseInt(this.prefs.getString("cover_p_countrycode", countryCodePicker.getDefaultCountryCode())));
        this.emailInput.setText(this.prefs.getString("cover_p_email", ""));
        this.addressInput.setText(this.prefs.getString("cover_p_address", ""));
        this.saveButton.setOnClickListener(new ActionClickListener(this));
        // Focus highlighting uses two classes. PersonalFieldFocusHighlightListener with indices 0
        // and 1 covers first name and email, and PersonalTextFocusHighlightListener with 0 and 1
        // covers last name and address.
        this.firstNameInput.setOnFocusChangeListener(new PersonalFieldFocusHighlightListener(this, 0));
        this.firstNameInput.addTextChangedListener(new TextWatcher() {
            @Override // android.text.TextWatcher
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override // android.text.TextWatcher
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                SharedPreferences.Editor editor = PersonalDetailsFragment.this.prefsEditor;
                PrefsTextWriter.saveText(PersonalDetailsFragment.this.firstNameInput, editor, "cover_p_fname");
                // Each watcher writes the whole field, not the changed range, and applies it at
                // once.
                PersonalDetailsFragment.this.prefsEditor.apply();
            }

            @Override // android.text.TextWatcher
            public void afterTextChanged(Editable s) {
            }
        });
        this.lastNameInput.setOnFocusChangeListener(new PersonalTextFocusHighlightListener(this, 0));
        this.lastNameInput.addTextChangedListener(new TextWatcher() {
            @Override // android.text.TextWatcher
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override // android.text.TextWatcher
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                SharedPreferences.Editor editor = PersonalDetailsFragment.this.prefsEditor;
                PrefsTextWriter.saveText(PersonalDetailsFragment.this.lastNameInput, editor, "cover_p_lname");
                PersonalDetailsFragment.this.prefsEditor.apply();
            }

            @Override // android.text.TextWatcher
            public void afterTextChanged(Editable s) {
            }
        });
        // The phone field has no focus highlight listener.
        this.phoneInput.addTextChangedListener(new TextWatcher() {
            @Override // android.text.TextWatcher
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override // android.text.TextWatcher
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                SharedPreferences.Editor editor = PersonalDetailsFragment.this.prefsEditor;
                PrefsTextWriter.saveText(PersonalDetailsFragment.this.phoneInput, editor, "cover_p_phone");
                // The code is queued with the number, so both are committed by the same apply().
                PersonalDetailsFragment.this.prefsEditor.putString("cover_p_countrycode", PersonalDetailsFragment.this.countryCodePicker.getSelectedCountryCode());
                PersonalDetailsFragment.this.prefsEditor.apply();
            }

            @Override // android.text.TextWatcher
            public void afterTextChanged(Editable s) {
            }
        });
        this.emailInput.setOnFocusChangeListener(new PersonalFieldFocusHighlightListener(this, 1));
        this.emailInput.addTextChangedListener(new TextWatcher() {
            @Override // android.text.TextWatcher
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override // android.text.TextWatcher
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                SharedPreferences.Editor editor = PersonalDetailsFragment.this.prefsEditor;
                PrefsTextWriter.saveText(PersonalDetailsFragment.this.emailInput, editor, "cover_p_email");
                PersonalDetailsFragment.this.prefsEditor.apply();
            }

            @Override // android.text.TextWatcher
            public void afterTextChanged(Editable s) {
            }
        });
        this.addressInput.setOnFocusChangeListener(new PersonalTextFocusHighlightListener(this, 1));
        this.addressInput.addTextChangedListener(new TextWatcher() {
            @Override // android.text.TextWatcher
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override // android.text.TextWatcher
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                SharedPreferences.Editor editor = PersonalDetailsFragment.this.prefsEditor;
                // The address is written with PrefsTextSaver.saveTrimmedText, unlike the other
                // four fields, which use PrefsTextWriter.saveText.
                PrefsTextSaver.saveTrimmedText(PersonalDetailsFragment.this.addressInput, editor, "cover_p_address");
                PersonalDetailsFragment.this.prefsEditor.apply();
            }

            @Override // android.text.TextWatcher
            public void afterTextChanged(Editable s) {
            }
        });
        // Each input is passed to EditTextHelper.prepare only after its watcher and any focus
        // listener are attached.
        EditTextHelper.prepare(this.firstNameInput);
        EditTextHelper.prepare(this.lastNameInput);
        EditTextHelper.prepare(this.phoneInput);
        EditTextHelper.prepare(this.emailInput);
        EditTextHelper.prepare(this.addressInput);
    }
}
