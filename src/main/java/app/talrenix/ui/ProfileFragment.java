/*
 * Loads the saved designation and career objective into two text fields. It then keeps the
 * preferences in step by writing each field on every text change and applying at once. The two
 * fields use different helpers: PrefsTextWriter.saveText for the designation and
 * PrefsTextSaver.saveTrimmedText for the objective. Focus listeners change each field's look, and
 * the save button's click goes to ScreenClickListener with this fragment.
 */
package app.talrenix.ui;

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
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;

import com.belririo.talrenix.R;

import analytics.AnalyticsTracker;
import app.callbacks.PrefsTextSaver;
import app.callbacks.PrefsTextWriter;
import app.callbacks.ScreenClickListener;
import app.coverletter.FocusHighlightListener;
import app.coverletter.SecondaryFocusHighlightListener;
import navigation.StepNavigator;
import ui.EditTextHelper;

/**
 * Profile tab. Designation and career objective live in the "talrenix" preferences and are written
 * on every change, with no separate save step.
 */
public class ProfileFragment extends Fragment {

    public StepNavigator navigator;
    public LinearLayout rootLayout;
    public Button saveButton;
    public EditText designationEditText;
    public EditText objectiveEditText;
    public SharedPreferences preferences;
    /**
     * One editor is shared by both watchers, so each apply commits whatever either watcher has put
     * so far.
     */
    public SharedPreferences.Editor preferencesEditor;
    public AnalyticsTracker analytics;

    public ProfileFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_profile, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        analytics = new AnalyticsTracker(getActivity(), 23);
        analytics.logEvent("Profile tab : tab shown");
        preferences = requireActivity().getSharedPreferences("talrenix", Context.MODE_PRIVATE);
        preferencesEditor = preferences.edit();
        rootLayout = view.findViewById(R.id.rootLay);
        designationEditText = view.findViewById(R.id.etDesignation);
        objectiveEditText = view.findViewById(R.id.etObjective);
        saveButton = view.findViewById(R.id.btnSave);
        // Missing keys give an empty string. The text is set before the watchers are added, so
        // loading it does not trigger a write back.
        designationEditText.setText(preferences.getString("designation", ""));
        objectiveEditText.setText(preferences.getString("career_objective", ""));
        EditTextHelper.prepare(designationEditText);
        EditTextHelper.prepare(objectiveEditText);

        // The designation and objective fields use separate focus listener classes, each holding
        // this fragment.
        designationEditText.setOnFocusChangeListener(new FocusHighlightListener(this));

        designationEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Runs on every keystroke, so each character typed leads to an apply. apply
                // updates the in-memory preferences at once and writes to disk asynchronously.
                PrefsTextWriter.saveText(designationEditText, preferencesEditor, "designation");                preferencesEditor.apply();
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        objectiveEditText.setOnFocusChangeListener(new SecondaryFocusHighlightListener(this));

        objectiveEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The objective goes through the trimming helper and the designation through the
                // plain one, so stored whitespace handling can differ between them.
                PrefsTextSaver.saveTrimmedText(objectiveEditText, preferencesEditor, "career_objective");
                preferencesEditor.apply();
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        // The button does not save the fields, since they are already written as they change; its
        // click is handled by ScreenClickListener.
        saveButton.setOnClickListener(new ScreenClickListener(this));
    }
}
