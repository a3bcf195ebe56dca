/*
 * Collects the company's name, department, phone with country code, email, website and address for
 * the promotion letter, backed by "promotion_c_" keys in the shared "talrenix" preferences.
 * onViewCreated restores every field before attaching its text watcher, so restoring writes
 * nothing back. After that, each change is stored at once. The country code has no watcher of its
 * own: it is saved with each phone edit and again in onPause. Focus highlighting is split between
 * two index-driven listeners that reach back into this fragment's public fields.
 */
package promotion;

import analytics.AnalyticsTracker;
import app.callbacks.PrefsTextSaver;
import app.callbacks.PrefsTextWriter;
import app.callbacks.ScreenClickListener;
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
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;

import com.hbb20.CountryCodePicker;
import com.belririo.talrenix.R;

/**
 * Company details screen of the promotion letter. Fields are restored from and saved to
 * "promotion_c_" keys in the "talrenix" preferences.
 */
public class PromotionCompanyFragment extends androidx.fragment.app.Fragment {

    public EditText companyName;
    public EditText department;
    public EditText phone;
    public EditText email;
    public EditText website;
    public EditText address;

    public Button saveButton;

    public CountryCodePicker countryCodePicker;

    public SharedPreferences.Editor editor;
    public SharedPreferences prefs;
    public StepNavigator navigator;
    public AnalyticsTracker analyticsLogger;

    @Override
    public void onPause() {
        // Nothing stores a preference when the picker itself changes, so a country picked without
        // touching the phone field is kept only by this write when the screen pauses.
        editor.putString("promotion_c_countrycode", countryCodePicker.getSelectedCountryCode());
        editor.apply();
        super.onPause();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_company_details, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // The fields carry the names the generate step reads; the code below uses these locals.
        EditText companyNameField = companyName = view.findViewById(R.id.et_cname_cd_promotion);
        EditText departmentField = department = view.findViewById(R.id.et_department_cd_promotion);
        EditText phoneField = phone = view.findViewById(R.id.et_phone_cd_promotion);
        EditText emailField = email = view.findViewById(R.id.et_email_cd_promotion);
        EditText websiteField = website = view.findViewById(R.id.et_website_cd_promotion);
        EditText addressField = address = view.findViewById(R.id.et_address_cd_promotion);
        saveButton = view.findViewById(R.id.btnsave_cd_promotion);
        countryCodePicker = view.findViewById(R.id.codePicker_cd_promotion);

        // This is the same "talrenix" file the other promotion screens use, so values entered here
        // survive leaving and reopening the screen.
        prefs = requireActivity().getSharedPreferences("talrenix", Context.MODE_PRIVATE);

        // The watchers capture this local editor; onPause uses the editor field, which refers to
        // the same object.
        SharedPreferences.Editor prefsEditor = editor = prefs.edit();

        // The tracker is kept in a field; the tab-shown event is logged on every view creation.
        analyticsLogger = new AnalyticsTracker(requireContext(), 23);
        analyticsLogger.logEvent("Promotional Letter CompanyDetails tab : tab shown");

        // This setting applies to the whole activity window, not just this screen, and keeps the
        // keyboard from opening on arrival.
        requireActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

        companyNameField.setText(prefs.getString("promotion_c_name", ""));
        departmentField.setText(prefs.getString("promotion_c_department", ""));
        phoneField.setText(prefs.getString("promotion_c_phone", ""));
        // The stored code is the digit string from getSelectedCountryCode: for example "44" is
        // parsed to 44 and selects that country. With no stored code, the picker's default code is
        // parsed instead. parseInt throws NumberFormatException on a non-numeric value.
        countryCodePicker.setCountryForPhoneCode(Integer.parseInt(prefs.getString("promotion_c_countrycode", countryCodePicker.getDefaultCountryCode())));
        emailField.setText(prefs.getString("promotion_c_email", ""));
        websiteField.setText(prefs.getString("promotion_c_website", ""));
        addressField.setText(prefs.getString("promotion_c_address", ""));

        saveButton.setOnClickListener(new ScreenClickListener(this));

        // Company name, email and address use CompanyFieldFocusListener with indexes 0, 1 and 2;
        // department and website use CompanyFocusListener with 0 and 1. Each index must name the
        // field it is attached to.
        companyNameField.setOnFocusChangeListener(new CompanyFieldFocusListener(this, 0));
        companyNameField.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // onTextChanged fires for each keystroke, deletion or paste, so saveText runs
                // after every edit, not only when the save button is pressed; apply() returns at
                // once and writes asynchronously.
                PrefsTextWriter.saveText(companyNameField, prefsEditor, "promotion_c_name");
                prefsEditor.apply();
            }
        });

        departmentField.setOnFocusChangeListener(new CompanyFocusListener(this, 0));
        departmentField.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The department is written under "promotion_c_department", the key read back when
                // the fields are restored.
                PrefsTextWriter.saveText(departmentField, prefsEditor, "promotion_c_department");
                prefsEditor.apply();
            }
        });

        // The phone field has no focus highlight listener, unlike the other five.
        phoneField.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Stores the currently selected country code with every phone edit, so the two
                // stored values stay paired.
                PrefsTextWriter.saveText(phoneField, prefsEditor, "promotion_c_phone");
                prefsEditor.putString("promotion_c_countrycode", countryCodePicker.getSelectedCountryCode());
                prefsEditor.apply();
            }
        });

        emailField.setOnFocusChangeListener(new CompanyFieldFocusListener(this, 1));
        emailField.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                PrefsTextWriter.saveText(emailField, prefsEditor, "promotion_c_email");
                prefsEditor.apply();
            }
        });

        websiteField.setOnFocusChangeListener(new CompanyFocusListener(this, 1));
        websiteField.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                PrefsTextWriter.saveText(websiteField, prefsEditor, "promotion_c_website");
                prefsEditor.apply();
            }
        });

        addressField.setOnFocusChangeListener(new CompanyFieldFocusListener(this, 2));
        addressField.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Only the address goes through PrefsTextSaver.saveTrimmedText instead of
                // PrefsTextWriter.saveText.
                PrefsTextSaver.saveTrimmedText(addressField, prefsEditor, "promotion_c_address");
                prefsEditor.apply();
            }
        });

        // All six fields, phone included, go through EditTextHelper.prepare once their text and
        // listeners are in place.
        EditTextHelper.prepare(companyNameField);
        EditTextHelper.prepare(departmentField);
        EditTextHelper.prepare(phoneField);
        EditTextHelper.prepare(emailField);
        EditTextHelper.prepare(websiteField);
        EditTextHelper.prepare(addressField);
    }
}
