/*
 * Shows the personal details tab of the resignation letter and keeps first and last name, phone,
 * country code, e-mail and address in the "talrenix" shared preferences file. onViewCreated binds
 * the views to public fields, hides the soft keyboard and fills each field from its stored key. It
 * then attaches watchers that save on every text change through one editor. The country code is
 * saved both when the phone text changes and in onPause.
 */
package app.model;

import app.callbacks.PrefsTextSaver;
import app.callbacks.PrefsTextWriter;
import app.callbacks.ScreenClickListener;

import navigation.StepNavigator;
import analytics.AnalyticsTracker;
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.hbb20.CountryCodePicker;
import com.belririo.talrenix.R;

/**
 * Personal details tab of the resignation letter editor.
 * Every field is written to the shared preferences as it is typed.
 */
public class ResignationPersonalFragment extends Fragment {

    public CountryCodePicker countryCodePicker;
    /**
     * Public because FnameEmailFocusListener and LnameAddressFocusListener read fnameInput,
     * lnameInput, emailInput and addressInput directly to swap their stroke backgrounds, so these
     * must be set before any focus change.
     */
    public EditText fnameInput, lnameInput, phoneInput, emailInput, addressInput;
    public Button btnSave;
    public SharedPreferences           sharedPreferences;
    public SharedPreferences.Editor    preferencesEditor;

    public  StepNavigator navigator;
    public AnalyticsTracker tracker;

    /**
     * Changing only the country picker fires no text watcher, so the code is saved on leaving the
     * tab. This relies on onViewCreated having already set preferencesEditor and
     * countryCodePicker, and for a fragment with a view the lifecycle runs that first.
     */
    @Override public void onPause() {
        preferencesEditor.putString("resignation_p_countrycode", countryCodePicker.getSelectedCountryCode()); preferencesEditor.apply(); super.onPause();
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        return inflater.inflate(
                R.layout.fragment_personal_details_resignation_letter, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // The fields carry the names the generate step reads; the code below uses these locals.
        EditText fname = fnameInput = view.findViewById(R.id.et_fname_personal_details_resignation);
        EditText lname = lnameInput = view.findViewById(R.id.et_lname_personal_details_resignation);
        EditText phone = phoneInput = view.findViewById(R.id.et_phone_personal_details_resignation);
        EditText email = emailInput = view.findViewById(R.id.et_email_personal_details_resignation);
        EditText address = addressInput = view.findViewById(R.id.et_address_personal_details_resignation);
        btnSave   = view.findViewById(R.id.btnsave_personal_details_resignation);
        CountryCodePicker ccp = countryCodePicker = view.findViewById(R.id.codePicker_pd_resignation);

        // Same "talrenix" file as the opening tab; keys here use the resignation_p_ prefix.
        sharedPreferences = requireActivity().getSharedPreferences("talrenix", Context.MODE_PRIVATE);
        // A single editor is shared by every watcher and by onPause; each apply writes all pending
        // puts, and the disk write happens in the background.
        SharedPreferences.Editor spEditor = preferencesEditor = sharedPreferences.edit();
        tracker = new AnalyticsTracker(requireContext(), 23);
        tracker.logEvent("Resignational Letter PersonalDetails tab : tab shown");

        // Keeps the keyboard hidden when the tab opens, so it does not pop up just because a field
        // takes initial focus; this setting applies to the whole activity window, not just this
        // tab.
        requireActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

        // Stored values are restored before the watchers are attached, so filling the fields does
        // not write them back; a missing key gives an empty field.
        fname.setText(sharedPreferences.getString("resignation_p_fname",   ""));
        lname.setText(sharedPreferences.getString("resignation_p_lname",   ""));
        phone.setText(sharedPreferences.getString("resignation_p_phone",   ""));
        // The code is stored as a decimal string and parsed back, and when no code is stored the
        // picker's default is parsed instead. A stored value that is not a number makes parseInt
        // throw NumberFormatException.
        ccp.setCountryForPhoneCode(Integer.parseInt(
                sharedPreferences.getString("resignation_p_countrycode", ccp.getDefaultCountryCode()) ));
        email.setText(sharedPreferences.getString("resignation_p_email",   ""));
        address.setText(sharedPreferences.getString("resignation_p_address", ""));

        // The save button's listener gets only the fragment, since the watchers below have already
        // stored every typed value.
        btnSave.setOnClickListener(new ScreenClickListener(this));

        // Mode 0 makes the listener highlight fnameInput; the email field below passes 1 so the
        // same class highlights emailInput.
        fname.setOnFocusChangeListener(new FnameEmailFocusListener(this,0));
        fname.addTextChangedListener(new TextWatcher() {
            @Override public void beforeTextChanged(CharSequence s, int i, int c, int a) {}
            @Override public void onTextChanged(CharSequence s, int i, int b, int c) {
                PrefsTextWriter.saveText(fname,spEditor,"resignation_p_fname");
                spEditor.apply();
            }
            @Override public void afterTextChanged(Editable s) {}
        });
        // Mode 0 selects lnameInput here; the address field passes 1 to select addressInput.
        lname.setOnFocusChangeListener(new LnameAddressFocusListener(this,0));
        lname.addTextChangedListener(new TextWatcher() {
            @Override public void beforeTextChanged(CharSequence s, int i, int c, int a) {}
            @Override public void onTextChanged(CharSequence s, int i, int b, int c) {
                PrefsTextWriter.saveText(lname,spEditor,"resignation_p_lname");
                spEditor.apply();
            }
            @Override public void afterTextChanged(Editable s) {}
        });
        // The phone field has no focus listener. Its watcher also stores the picker's current
        // code, so the number and its code are saved together.
        phone.addTextChangedListener(new TextWatcher() {
            @Override public void beforeTextChanged(CharSequence s, int i, int c, int a) {}
            @Override public void onTextChanged(CharSequence s, int i, int b, int c) {
                PrefsTextWriter.saveText(phone,spEditor,"resignation_p_phone");
                spEditor.putString("resignation_p_countrycode", ccp.getSelectedCountryCode());
                spEditor.apply();
            }
            @Override public void afterTextChanged(Editable s) {}
        });
        email.setOnFocusChangeListener(new FnameEmailFocusListener(this,1));

        email.addTextChangedListener(new TextWatcher() {
            @Override public void beforeTextChanged(CharSequence s, int i, int c, int a) {}
            @Override public void onTextChanged(CharSequence s, int i, int b, int c) {
                PrefsTextWriter.saveText(email,spEditor,"resignation_p_email");
                spEditor.apply();
            }
            @Override public void afterTextChanged(Editable s) {}
        });
        address.setOnFocusChangeListener(new LnameAddressFocusListener(this,1));
        address.addTextChangedListener(new TextWatcher() {
            @Override public void beforeTextChanged(CharSequence s, int i, int c, int a) {}
            @Override public void onTextChanged(CharSequence s, int i, int b, int c) {
                // Address is the only field saved through PrefsTextSaver.saveTrimmedText rather
                // than PrefsTextWriter.saveText.
                PrefsTextSaver.saveTrimmedText(address,spEditor,"resignation_p_address");
                spEditor.apply();
            }
            @Override public void afterTextChanged(Editable s) {}
        });

        EditTextHelper.prepare(fname);

        EditTextHelper.prepare(lname);
        EditTextHelper.prepare(phone);
        EditTextHelper.prepare(email);
        EditTextHelper.prepare(address);
    }

}
