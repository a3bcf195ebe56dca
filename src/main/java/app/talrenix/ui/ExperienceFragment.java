/*
 * Builds the experience screen, which switches between three panels: an add prompt when nothing is
 * stored, the list of stored experiences, and the entry form. onViewCreated binds every view into
 * public fields, opens the experience store, fills the RecyclerView and wires the small listener
 * classes, which all read and write these fields directly, so the fields are usable only after
 * that method has run. The save handler writes through the store and rebuilds the list adapter,
 * while showDatePicker and hideKeyboard are helpers the listeners share.
 */
package app.talrenix.ui;

import android.app.DatePickerDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.cv.ui.ExperienceAdapter;
import app.resume.db.ExperienceDbHelper;

import listeners.ExperienceViewCallbacks;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.belririo.talrenix.R;

import java.util.Calendar;

/**
 * Experience screen: form (title / company / dates / details) plus the
 * list of saved experiences. The add-scroll is shown when the list is
 * empty.
 */
public class ExperienceFragment extends androidx.fragment.app.Fragment implements ExperienceViewCallbacks {

    public EditText titleField;
    public EditText companyField;
    public EditText detailsField;
    public TextView startDateView;
    public TextView endDateView;
    /**
     * Start date of the entry in the form, read by the save handler and reset to 0 after each
     * successful save.
     */
    public long startDate;
    public long endDate;
    public Button cancelButton;
    public Button saveButton;
    public Button addFirstButton;
    public ExtendedFloatingActionButton addFab;
    public ExperienceDbHelper experienceStore;
    public RecyclerView experienceRecycler;
    public ScrollView formScroll;
    public ScrollView addScroll;
    public ConstraintLayout listLayout;
    public CheckBox workingCheckBox;
    public LinearLayout datesLayout;
    public analytics.AnalyticsTracker logger;
    /**
     * Identifier passed to updateExperience when the save button reads "Update".
     */
    public int editingPosition;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_experience, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        logger = new analytics.AnalyticsTracker(getActivity(), 23);
        logger.logEvent("Experience tab : tab shown");
        experienceStore = new ExperienceDbHelper(getActivity());
        addScroll = view.findViewById(R.id.scrollView_add_experience);
        formScroll = view.findViewById(R.id.scrollView_form_experience);
        listLayout = view.findViewById(R.id.cl_experience_list);
        titleField = view.findViewById(R.id.etTitle);
        companyField = view.findViewById(R.id.etCompany);
        workingCheckBox = view.findViewById(R.id.cbWorking);
        startDateView = view.findViewById(R.id.tvStart);
        datesLayout = view.findViewById(R.id.layEnd);
        endDateView = view.findViewById(R.id.tvEnd);
        detailsField = view.findViewById(R.id.etDetails);
        cancelButton = view.findViewById(R.id.btnCancel);
        saveButton = view.findViewById(R.id.btnSave);
        addFirstButton = view.findViewById(R.id.add_first_experience);
        addFab = view.findViewById(R.id.fab_experience);
        experienceRecycler = view.findViewById(R.id.recyclerview_experience);
        ExperienceAdapter adapter = new ExperienceAdapter(experienceStore.getExperiences(), listLayout, addScroll, this);
        experienceRecycler.setAdapter(adapter);
        // With at least one stored experience the list is shown, with none the add prompt; the
        // form starts hidden until an add button is pressed.
        if (experienceStore.getExperiences().size() > 0) {
            formScroll.setVisibility(View.GONE);
            addScroll.setVisibility(View.GONE);
            listLayout.setVisibility(View.VISIBLE);
        } else {
            formScroll.setVisibility(View.GONE);
            listLayout.setVisibility(View.GONE);
            addScroll.setVisibility(View.VISIBLE);
        }

        // The add-prompt button and the floating button both open the form through mode 0 of two
        // different classes, with the same effect; the checkbox toggles the dates row and save
        // validates and stores.
        addFirstButton.setOnClickListener(new ExperienceSaveClickListener(this, 0));
        addFab.setOnClickListener(new ExperienceActionClickListener(this, 0));
        workingCheckBox.setOnClickListener(new ExperienceSaveClickListener(this, 1));
        cancelButton.setOnClickListener(new ExperienceActionClickListener(this, 1));
        saveButton.setOnClickListener(new ExperienceSaveClickListener(this, 2));
        // Focus handling is split between two classes: ExperienceFocusListener covers title (1)
        // and end date (0), ExperienceFieldFocusListener covers company (1), start date (2) and
        // details (0).
        titleField.setOnFocusChangeListener(new ExperienceFocusListener(this, 1));
        companyField.setOnFocusChangeListener(new ExperienceFieldFocusListener(this, 1));
        // Each date view answers both clicks and focus changes, so a picker can open through
        // either path.
        startDateView.setOnClickListener(new ExperienceActionClickListener(this, 2));
        startDateView.setOnFocusChangeListener(new ExperienceFieldFocusListener(this, 2));
        endDateView.setOnClickListener(new ExperienceActionClickListener(this, 3));
        endDateView.setOnFocusChangeListener(new ExperienceFocusListener(this, 0));
        detailsField.setOnFocusChangeListener(new ExperienceFieldFocusListener(this, 0));
    }

    /**
     * Opens a DatePickerDialog preset to today from a fresh Calendar; that same Calendar and the
     * target view are handed to DateSetListener, which receives the picked date.
     */
    public final void showDatePicker(final TextView input) {
        final Calendar calendar = Calendar.getInstance();
        DateSetListener listener = new DateSetListener(this, calendar, input);
        new DatePickerDialog(getContext(), listener, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show();
    }

    /**
     * Hides the soft keyboard for the window that holds target; the listeners call it once per
     * text field on cancel and on save.
     */
    public static void hideKeyboard(Context context, View target) {
        InputMethodManager inputMethodManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        inputMethodManager.hideSoftInputFromWindow(target.getWindowToken(), 0);
    }

    public static final int NO_ID;

    static {
        NO_ID = 0;
    }
}
