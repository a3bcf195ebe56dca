/*
 * Collects the employee's name, ID, designation, branch and company name for the promotion letter.
 * onViewCreated restores all five fields from "promotion_e_" keys before attaching the watchers,
 * so restoring writes nothing back; from then on, each field is saved on every change. Unlike the
 * body and closing screens, there is no onResume reload, so stored values changed while this view
 * exists are not shown until the view is recreated. Focus highlighting uses two index-driven
 * listeners that read this fragment's public fields.
 */
package promotion;

import analytics.AnalyticsTracker;
import app.callbacks.ActionClickListener;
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

import com.belririo.talrenix.R;

/**
 * Employee details screen of the promotion letter. Its five fields are mirrored to "promotion_e_"
 * keys in the "talrenix" preferences.
 */
public class PromotionEmployeeFragment extends androidx.fragment.app.Fragment {

    /**
     * EmployeeFieldFocusListener and EmployeeFocusListener read these fields directly through
     * their owner.
     */
    public EditText name;
    public EditText employeeId;
    public EditText designation;
    public EditText branch;
    public EditText companyName;

    public Button saveButton;

    public SharedPreferences.Editor editor;
    public SharedPreferences prefs;
    public StepNavigator navigator;
    public AnalyticsTracker analyticsLogger;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_employee_details_promotional_letter, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {

        // The fields carry the names the generate step reads; the code below uses these locals.
        EditText employeeNameField = name = view.findViewById(R.id.et_emp_name_promotion);
        EditText employeeIdField = employeeId = view.findViewById(R.id.et_emp_id_promotion);
        EditText branchField = branch = view.findViewById(R.id.et_emp_branchName_promotion);
        EditText companyNameField = companyName = view.findViewById(R.id.et_emp_companyName_promotion);
        EditText designationField = designation = view.findViewById(R.id.et_emp_designation_promotion);
        saveButton = view.findViewById(R.id.btnsave_empInfo_promotion);

        // This is the same "talrenix" file the other promotion screens use.
        prefs = requireActivity().getSharedPreferences("talrenix", Context.MODE_PRIVATE);

        // Every watcher below captures this editor, so one apply() commits whatever the shared
        // editor holds, including edits put by another field's watcher.
        SharedPreferences.Editor prefsEditor = editor = prefs.edit();

        analyticsLogger = new AnalyticsTracker(requireContext(), 23);
        // Logged on each view creation.
        analyticsLogger.logEvent("Promotional Letter EmployeeDetails tab : tab shown");

        // Absent keys give empty fields. These setText calls run in a different order from the
        // field lookups, but that has no effect because no watcher is attached yet.
        employeeNameField.setText(prefs.getString("promotion_e_name", ""));
        employeeIdField.setText(prefs.getString("promotion_e_id", ""));
        designationField.setText(prefs.getString("promotion_e_designation", ""));
        branchField.setText(prefs.getString("promotion_e_branch", ""));
        // This screen stores the company name under "promotion_e_cname", a key separate from the
        // company screen's "promotion_c_name", so the two values are kept independently.
        companyNameField.setText(prefs.getString("promotion_e_cname", ""));

        // Name, designation and company name use EmployeeFieldFocusListener with 0, 1 and 2; ID
        // and branch use EmployeeFocusListener with 0 and 1. A wrong index would highlight another
        // field, since the listeners ignore the view they receive.
        employeeNameField.setOnFocusChangeListener(new EmployeeFieldFocusListener(this, 0));
        employeeNameField.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Fires on every keystroke, deletion or paste; apply() persists asynchronously
                // without blocking the UI thread.
                PrefsTextWriter.saveText(employeeNameField, prefsEditor, "promotion_e_name");
                prefsEditor.apply();
            }
        });

        employeeIdField.setOnFocusChangeListener(new EmployeeFocusListener(this, 0));
        employeeIdField.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The ID is stored under "promotion_e_id", the key read back when the fields are
                // restored.
                PrefsTextWriter.saveText(employeeIdField, prefsEditor, "promotion_e_id");
                prefsEditor.apply();
            }
        });

        designationField.setOnFocusChangeListener(new EmployeeFieldFocusListener(this, 1));
        designationField.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The designation goes under "promotion_e_designation"; as in every watcher here,
                // only onTextChanged does any work.
                PrefsTextWriter.saveText(designationField, prefsEditor, "promotion_e_designation");
                prefsEditor.apply();
            }
        });

        branchField.setOnFocusChangeListener(new EmployeeFocusListener(this, 1));
        branchField.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                PrefsTextWriter.saveText(branchField, prefsEditor, "promotion_e_branch");
                prefsEditor.apply();
            }
        });

        companyNameField.setOnFocusChangeListener(new EmployeeFieldFocusListener(this, 2));
        companyNameField.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                PrefsTextWriter.saveText(companyNameField, prefsEditor, "promotion_e_cname");
                prefsEditor.apply();
            }
        });

        // All five fields are prepared only after their text and listeners are in place.
        EditTextHelper.prepare(employeeNameField);
        EditTextHelper.prepare(designationField);
        EditTextHelper.prepare(employeeIdField);
        EditTextHelper.prepare(branchField);
        EditTextHelper.prepare(companyNameField);

        // Here the save button goes to ActionClickListener, while the company and body screens use
        // ScreenClickListener.
        saveButton.setOnClickListener(new ActionClickListener(this));
    }
}
