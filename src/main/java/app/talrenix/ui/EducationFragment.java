/*
 * Runs the education tab: it inflates the layout, opens an EducationDbHelper, shows either the
 * list or the add-first panel by stored row count and fills the RecyclerView.
 * EducationActionListener, EducationButtonListener and EducationFocusListener are each built with
 * this fragment and an int and read or write its public fields, so those fields are the tab's
 * shared state and must all be assigned before the listeners are attached. Dates picked through
 * showDatePicker travel via DateSetListener, and saving draws on startDate, endDate, studyingCheck
 * and editingId.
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
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import analytics.AnalyticsTracker;
import app.cv.ui.EducationListAdapter;
import app.resume.db.EducationDbHelper;
import listeners.EducationEditor;
import app.coverletter.FocusHighlightListener;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.belririo.talrenix.R;

import java.util.Calendar;

public class EducationFragment extends Fragment implements EducationEditor {
    public static final int DEFAULT_MODE=0;
    public AnalyticsTracker eventLogger;
    /**
     * Row id the save action updates when the save button reads "Update"; this class does not
     * assign it.
     */
    public int editingId;

    public TextView startDateText, endDateText;

    // referring the two edit texts
    public EditText courseEdit, schoolEdit;
    /**
     * Picked dates passed straight to the store on save; endDate is replaced by 0 while studying
     * is checked.
     */
    public long startDate, endDate;
    public CheckBox studyingCheck;
    /**
     * Row holding the end date; the checkbox listener sets it to INVISIBLE (4) when checked and
     * VISIBLE when unchecked.
     */
    public LinearLayout endLayout;
    public Button cancelButton, saveButton, addFirstButton;
    public RecyclerView recyclerView;
    public ExtendedFloatingActionButton addFab;
    public EducationDbHelper educationStore;
    public ConstraintLayout listLayout;
    public ScrollView addScrollView, formScrollView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false since the fragment manager attaches the view itself.
        return inflater.inflate(R.layout.fragment_educational, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        eventLogger = new AnalyticsTracker(getActivity(), 23);
        eventLogger.logEvent("Education tab : tab shown");

        educationStore = new EducationDbHelper(getActivity());

        addScrollView =(ScrollView)view.findViewById(R.id.scrollView_add_education);
        formScrollView =(ScrollView)view.findViewById(R.id.scrollView_form_education);

        //referring edit text fields
        courseEdit = (EditText)view.findViewById(R.id.etCourse_education);
        schoolEdit = (EditText)view.findViewById(R.id.etSchool_education);
        //Check box
        studyingCheck = (CheckBox) view.findViewById(R.id.cbStudying);

        //Date
        startDateText = (TextView)view.findViewById(R.id.tvStart);
        endLayout = (LinearLayout)view.findViewById(R.id.layEnd);
        endDateText = (TextView)view.findViewById(R.id.tvEnd);

        cancelButton = (Button)view.findViewById(R.id.btnCancel);
        saveButton = (Button)view.findViewById(R.id.btnSave);

        recyclerView = (RecyclerView)view.findViewById(R.id.recyclerview_education);

        addFab = (ExtendedFloatingActionButton)view.findViewById(R.id.fab_education);

        listLayout = (ConstraintLayout)view.findViewById(R.id.cl_education_list);

        //add button referring

        addFirstButton = (Button) view.findViewById(R.id.btn_add_first_education);
        // With any stored row the list shows; with none, for example size 0, only the add-first
        // panel is visible; the form starts hidden either way.
        if (educationStore.getEducations().size()>0){
            formScrollView.setVisibility(View.GONE);
            addScrollView.setVisibility(View.GONE);
            listLayout.setVisibility(View.VISIBLE);
        }
        else {
            formScrollView.setVisibility(View.GONE);
            listLayout.setVisibility(View.GONE);
            addScrollView.setVisibility(View.VISIBLE);
        }

        //create a classobject of edu adapter ,insert newly inserted tuple as an argument
        EducationListAdapter adapter = new EducationListAdapter(educationStore.getEducations(), listLayout,addScrollView,
                this);
        // The adapter receives the list and add-first panels and this fragment as its
        // EducationEditor.
        recyclerView.setAdapter(adapter);
        //Add first education button
        addFirstButton.setOnClickListener(new EducationActionListener(this, DEFAULT_MODE));
        //set the listener for addEducation click- fab button
        addFab.setOnClickListener(new EducationActionListener(this, 1));
        //Cancel button
        cancelButton.setOnClickListener(new EducationButtonListener(this, DEFAULT_MODE));

        // Action 2 is validate-and-save; add-first (0) and the FAB (1) both just open the form.
        saveButton.setOnClickListener(new EducationActionListener(this, 2));

        // A click listener rather than a checked-change listener, so the end-date row reacts to
        // user taps and not to setChecked calls made in code.
        studyingCheck.setOnClickListener(new EducationButtonListener(this, 1));
        courseEdit.setOnFocusChangeListener(new FocusHighlightListener(this));
        // Course uses the shared FocusHighlightListener, while school uses mode 1 of
        // EducationFocusListener.
        schoolEdit.setOnFocusChangeListener(new EducationFocusListener(this,1));

        //StartDate
        startDateText.setOnClickListener(new EducationActionListener(this,3));

        // Mode 2 falls to the start-date default in EducationFocusListener, so focus opens the
        // picker just as a tap does through action 3.
        startDateText.setOnFocusChangeListener(new EducationFocusListener(this, 2));

        //Enddate
        endDateText.setOnClickListener(new EducationActionListener(this,4));

        // Mode 0 is the end-date case there, paired with click action 4.
        endDateText.setOnFocusChangeListener(new EducationFocusListener(this, 0));

    }

    public static void hideKeyboard(Context mContext, View view) {
        InputMethodManager imm = (InputMethodManager) mContext.getSystemService(mContext.INPUT_METHOD_SERVICE);
        // The token comes from the view, so only a view attached to a window has its keyboard
        // hidden.
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }


    public final void showDatePicker(TextView textView){
        //initializing dates
        final Calendar cal = Calendar.getInstance();
        //date listener
        DatePickerDialog.OnDateSetListener date = new DateSetListener(this,cal,textView);

        // Opens on today's date; the zero-based Calendar.MONTH is what the dialog takes, and the
        // pick goes to DateSetListener with this Calendar and the target view.
        new DatePickerDialog(getContext(),date,cal.get(Calendar.YEAR),cal.get(Calendar.MONTH),

                cal.get(Calendar.DAY_OF_MONTH)).show();

    }
}
