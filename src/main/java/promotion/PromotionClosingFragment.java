package promotion;

import analytics.AnalyticsTracker;
import app.callbacks.PrefsTextWriter;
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
public class PromotionClosingFragment extends androidx.fragment.app.k_2 {

    public EditText hrNameField;
    public EditText closingParagraphField;
    public EditText closingSalutationField;

    public SharedPreferences.Editor prefsEditor;
    public SharedPreferences prefs;

    @Override
    public void P() {
        // Each setText triggers that field's watcher, which saves the same text back.
        closingParagraphField.setText(prefs.getString("promotion_closing_paragraph", ""));
        closingSalutationField.setText(prefs.getString("promotion_closing_salutation", ""));
        hrNameField.setText(prefs.getString("promotion_hr_name", ""));

        EditTextHelper.prepare(closingParagraphField);
        EditTextHelper.prepare(closingSalutationField);
        EditTextHelper.prepare(hrNameField);

        super.P();
    }

    @Override
    public View I(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_closing_details_promotional_letter, container, false);
    }

    @Override
    public void T(View view, Bundle savedInstanceState) {

        closingParagraphField = view.findViewById(R.id.et_closing_paragraph_promotion);
        closingSalutationField = view.findViewById(R.id.et_closing_salutation_promotion);
        hrNameField = view.findViewById(R.id.et_hr_name_promotion);

        new AnalyticsTracker(b0(), 23).logEvent("Promotional Letter ClosingDetails tab : tab shown");

        prefs = a0().getSharedPreferences("talrenix", Context.MODE_PRIVATE);

        prefsEditor = prefs.edit();

        // 0 and 1 choose the field ClosingFocusListener styles. Swapping them highlights the wrong
        // field.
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
                // Writing on every change keeps the stored paragraph in step with the field.
                PrefsTextWriter.saveText(closingParagraphField, prefsEditor, "promotion_closing_paragraph");
                prefsEditor.apply();
            }
        });

        // The salutation uses FocusHighlightListener rather than ClosingFocusListener.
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
                PrefsTextWriter.saveText(hrNameField, prefsEditor, "promotion_hr_name");
                prefsEditor.apply();
            }
        });
    }
}
