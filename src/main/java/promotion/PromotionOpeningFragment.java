/*
 * Shows the promotion letter's opening tab and keeps its two inputs saved as they change.
 * onCreateView inflates the layout; onViewCreated finds the views, opens the "talrenix"
 * preferences and one editor, logs that the tab was shown, restores the saved values, wires the
 * click and focus listeners, and only then attaches the text watchers, which push each change back
 * through the shared editor.
 */
package promotion;

import analytics.AnalyticsTracker;
import app.callbacks.ActionClickListener;
import app.callbacks.PrefsTextWriter;
import app.coverletter.FocusHighlightListener;
import app.coverletter.SecondaryFocusHighlightListener;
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
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.belririo.talrenix.R;

/**
 * Opening tab of the promotion letter: the letter's date and its opening paragraph, mirrored to
 * "promotion_date" and "promotion_opening_paragraph" in the "talrenix" preferences as they change.
 */
public class PromotionOpeningFragment extends Fragment {

    public EditText openingParagraph;
    public TextView date;
    public TextView importTemplate;
    public Button saveButton;

    public SharedPreferences prefs;
    /**
     * Created once and shared by both watchers, so each watcher's apply also commits anything the
     * other has put but not yet applied.
     */
    public SharedPreferences.Editor editor;
    public StepNavigator navigator;
    public AnalyticsTracker analyticsLogger;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to container
        // itself.
        return inflater.inflate(R.layout.fragment_opening_details_promotional_letter, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        openingParagraph = view.findViewById(R.id.et_opening_paragraph_promotion);
        date = view.findViewById(R.id.tv_date_promotion);
        importTemplate = view.findViewById(R.id.tv_import_template_promotion);
        saveButton = view.findViewById(R.id.btnsave_opening_promotion);

        // Must run before the watchers are attached below, since they write through editor and
        // would fail on a null one.
        prefs = requireActivity().getSharedPreferences("talrenix", Context.MODE_PRIVATE);
        editor = prefs.edit();

        analyticsLogger = new AnalyticsTracker(requireContext(), 23);
        analyticsLogger.logEvent("Promotional Letter OpeningDetails tab : tab shown");

        // Restored before the watchers are attached, so loading does not write back.
        openingParagraph.setText(prefs.getString("promotion_opening_paragraph", ""));
        date.setText(prefs.getString("promotion_date", ""));

        // Mode 0 fills in the sample texts, mode 1 opens the date picker.
        importTemplate.setOnClickListener(new PromotionActionClickListener(this, 0));
        date.setOnClickListener(new PromotionActionClickListener(this, 1));
        saveButton.setOnClickListener(new ActionClickListener(this));

        openingParagraph.setOnFocusChangeListener(new FocusHighlightListener(this));
        openingParagraph.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Runs on every keystroke, passing the field and its key to
                // PrefsTextWriter.saveText; the apply after it commits the editor asynchronously,
                // so typing does not wait on disk.
                PrefsTextWriter.saveText(openingParagraph, editor, "promotion_opening_paragraph");
                editor.apply();
            }
        });

        // The date is a TextView filled by the picker, so its watcher runs on setText, not typing.
        date.setOnFocusChangeListener(new SecondaryFocusHighlightListener(this));
        date.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Reads the view rather than s; both hold the new text here, and an empty date is
                // saved as an empty string.
                editor.putString("promotion_date", date.getText().toString());
                editor.apply();
            }
        });

        // Called after the saved paragraph is restored, so the cursor goes to the end of that
        // text; for an empty paragraph it goes to position 0.
        EditTextHelper.prepare(openingParagraph);
    }
}
