/*
 * Shows the opening details tab of the resignation letter and keeps its salutation, paragraph and
 * submission date in the "talrenix" shared preferences file. onCreateView inflates the layout.
 * onViewCreated binds the views to public fields, logs a tab-shown event, fills each view from its
 * stored key, and then attaches click, focus and text listeners. Each text watcher writes its
 * view's text under its key and applies at once, so the stored values follow every change with no
 * separate save step.
 */
package app.model;

import app.callbacks.PrefsTextWriter;
import app.callbacks.ScreenClickListener;
import app.coverletter.SecondaryFocusHighlightListener;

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
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.belririo.talrenix.R;

/**
 * Opening details tab of the resignation letter editor.
 * Every field is written to the shared preferences as it is typed.
 */
public class ResignationOpeningFragment extends Fragment {

    public StepNavigator navigator;

    /**
     * Public and assigned in onViewCreated, so they are null until the view exists; listener
     * objects that are handed this fragment can reach them.
     */
    public EditText        salutationInput, paragraphInput;
    public TextView        dateView,  importTemplate;
    public Button          btnSave;
    public SharedPreferences           sharedPreferences;
    public SharedPreferences.Editor    preferencesEditor;
    /**
     * Mode value passed to OpeningClickListener and OpeningFocusListener for the save button and
     * the paragraph; the date view passes 1 instead.
     */
    public static final int INITIAL_STATE = 0;
    public AnalyticsTracker tracker;



    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        return inflater.inflate(
                R.layout.fragment_opening_details_resignation_letter, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // The fields carry the names the generate step reads; the code below uses these locals.
        EditText salutation = salutationInput = view.findViewById(R.id.et_opening_salutation_resignation);
        EditText paragraph = paragraphInput = view.findViewById(R.id.et_opening_paragraph_resignation);
        TextView currentDate = dateView = view.findViewById(R.id.tv_submission_date_resignation);
        btnSave        = view.findViewById(R.id.btnsave_opening_resignation);
        importTemplate = view.findViewById(R.id.tv_import_template_resignation);

        // Same "talrenix" file as the personal tab; every key here carries the resignation_ prefix
        // to keep it apart from other keys in that file.
        sharedPreferences = requireActivity().getSharedPreferences("talrenix", Context.MODE_PRIVATE);
        // One editor serves all three watchers, and each apply writes every pending put.
        // SharedPreferences.apply updates memory at once and writes to disk in the background, so
        // typing is not blocked.
        SharedPreferences.Editor spEditor = preferencesEditor = sharedPreferences.edit();
        tracker           = new AnalyticsTracker(requireContext(), 23);
        tracker.logEvent("Resignational Letter OpeningDetails tab : tab shown");

        // Stored text is restored before any watcher is attached, so filling the views does not
        // write the same values straight back; a missing key gives an empty field.
        salutation.setText(sharedPreferences.getString("resignation_opening_salutation", ""));
        paragraph.setText(sharedPreferences.getString("resignation_opening_paragraph",   ""));
        currentDate.setText(sharedPreferences.getString("resignation_date",               ""));

        importTemplate.setOnClickListener(new ScreenClickListener(this));
        btnSave.setOnClickListener(new OpeningClickListener(this,INITIAL_STATE));

        paragraph.setOnFocusChangeListener(new OpeningFocusListener(this,INITIAL_STATE));
        paragraph.addTextChangedListener(new TextWatcher() {
            @Override public void beforeTextChanged(CharSequence s, int i, int c, int a) {}
            @Override public void onTextChanged(CharSequence s, int i, int b, int c) {
                // Because the save runs in onTextChanged, every inserted or deleted character
                // triggers one save and one apply.
                PrefsTextWriter.saveText(paragraph, spEditor, "resignation_opening_paragraph");
                spEditor.apply();
            }
            @Override public void afterTextChanged(Editable s) {}
        });

        salutation.setOnFocusChangeListener(new SecondaryFocusHighlightListener(this));
        salutation.addTextChangedListener(new TextWatcher() {
            @Override public void beforeTextChanged(CharSequence s, int i, int c, int a) {}
            @Override public void onTextChanged(CharSequence s, int i, int b, int c) {
                PrefsTextWriter.saveText(salutation, spEditor, "resignation_opening_salutation");
                spEditor.apply();
            }
            @Override public void afterTextChanged(Editable s) {}
        });
        EditTextHelper.prepare(salutation);

        EditTextHelper.prepare(paragraph);
        // Unlike the two EditTexts, the date is stored with a plain putString of its full text
        // rather than through PrefsTextWriter.
        currentDate.setOnFocusChangeListener(new OpeningFocusListener(this,1));
        currentDate.addTextChangedListener(new TextWatcher() {
            @Override public void beforeTextChanged(CharSequence s, int i, int c, int a) {}
            @Override public void onTextChanged(CharSequence s, int i, int b, int c) {
                spEditor.putString("resignation_date", currentDate.getText().toString());
                spEditor.apply();
            }
            @Override public void afterTextChanged(Editable s) {}
        });
        // Mode 1 marks the date view for OpeningClickListener, matching the focus listener above.
        currentDate.setOnClickListener(new OpeningClickListener(this,1));
      }


}
