/*
 * Holds the closing paragraph, salutation and HR name of the promotion letter. In onResume, values
 * flow from the "talrenix" preferences into the fields. They flow back out on every change through
 * one text watcher per field. The paragraph and HR name share ClosingFocusListener, told apart by
 * indexes 0 and 1, while the salutation uses FocusHighlightListener. The fields are public because
 * ClosingFocusListener reads them through its owner.
 */
package promotion;

import analytics.AnalyticsTracker;
import app.callbacks.PrefsTextWriter;
import app.coverletter.StoredTextBinder;
import app.coverletter.FocusHighlightListener;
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

import com.belririo.talrenix.R;

/**
 * Closing section of the promotion letter: paragraph, salutation and HR name. Each is mirrored to
 * its own "talrenix" key as it changes.
 */
public class PromotionClosingFragment extends androidx.fragment.app.Fragment {

    public EditText hrName;
    public EditText closingParagraph;
    public EditText closingSalutation;

    public SharedPreferences.Editor editor;
    public SharedPreferences prefs;
    public StoredTextBinder storedText;

    @Override
    public void onResume() {
        // Runs after onViewCreated, so the fields and prefs are set. Each reload fires the
        // watchers again, and they store the same values back. Missing keys give empty fields. The
        // closing paragraph may hold sample text written by the opening screen's action.
        closingParagraph.setText(prefs.getString("promotion_closing_paragraph", ""));
        closingSalutation.setText(prefs.getString("promotion_closing_salutation", ""));
        hrName.setText(prefs.getString("promotion_hr_name", ""));

        EditTextHelper.prepare(closingParagraph);
        EditTextHelper.prepare(closingSalutation);
        EditTextHelper.prepare(hrName);

        super.onResume();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_closing_details_promotional_letter, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {

        // The fields carry the names the generate step reads; the code below uses these locals.
        EditText closingParagraphField = closingParagraph = view.findViewById(R.id.et_closing_paragraph_promotion);
        EditText closingSalutationField = closingSalutation = view.findViewById(R.id.et_closing_salutation_promotion);
        EditText hrNameField = hrName = view.findViewById(R.id.et_hr_name_promotion);

        // Unlike the other promotion screens, this one keeps no reference to the tracker; it logs
        // once per view creation.
        new AnalyticsTracker(requireContext(), 23).logEvent("Promotional Letter ClosingDetails tab : tab shown");

        prefs = requireActivity().getSharedPreferences("talrenix", Context.MODE_PRIVATE);

        // All three watchers below capture this one editor, so each apply() also commits whatever
        // the other fields have put into it.
        SharedPreferences.Editor prefsEditor = editor = prefs.edit();
        // Filled now, not only on resume: Generate copies these fields whenever they exist.
        storedText = new StoredTextBinder(prefs).bind("promotion_closing_paragraph", closingParagraphField)
                .bind("promotion_closing_salutation", closingSalutationField).bind("promotion_hr_name", hrNameField);

        // Index 0 makes ClosingFocusListener recolour closingParagraph, whichever view fired.
        closingParagraphField.setOnFocusChangeListener(new ClosingFocusListener(this, 0));
        closingParagraphField.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Fires both for typing and for the setText in onResume; apply() saves
                // asynchronously.
                PrefsTextWriter.saveText(closingParagraphField, prefsEditor, "promotion_closing_paragraph");
                prefsEditor.apply();
            }
        });

        // ClosingFocusListener has no case for the salutation, so this field gets a separate
        // highlight listener.
        closingSalutationField.setOnFocusChangeListener(new FocusHighlightListener(this));
        closingSalutationField.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                PrefsTextWriter.saveText(closingSalutationField, prefsEditor, "promotion_closing_salutation");
                prefsEditor.apply();
            }
        });

        // Index 1 falls to ClosingFocusListener's default branch, which recolours hrName.
        hrNameField.setOnFocusChangeListener(new ClosingFocusListener(this, 1));
        hrNameField.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Writes under "promotion_hr_name", the key onResume reads back.
                PrefsTextWriter.saveText(hrNameField, prefsEditor, "promotion_hr_name");
                prefsEditor.apply();
            }
        });
    }
}
