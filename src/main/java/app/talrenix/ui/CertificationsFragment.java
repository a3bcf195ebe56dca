/*
 * Runs the certifications tab: it inflates the layout, opens a CertificationDbHelper, fills a
 * RecyclerView with the stored certifications and works with three panels, the add-first scroll
 * view, the form scroll view and the list layout. Clicks and focus changes go to separate listener
 * objects built with this fragment and an int mode, and those objects act on the fragment through
 * its public fields. So every view field must be assigned in onViewCreated before the listeners
 * are attached, and these fields act as the tab's shared state.
 */
package app.talrenix.ui;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import analytics.AnalyticsTracker;
import app.cv.ui.CertificationAdapter;
import app.resume.db.CertificationDbHelper;
import listeners.CertificationsTab;
import app.coverletter.FocusHighlightListener;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.belririo.talrenix.R;

import java.util.Calendar;

public class CertificationsFragment extends Fragment implements CertificationsTab {
    /**
     * Mode 0 for the listener constructors; modes 1 and 2 are passed as bare literals below.
     */
    public static final int DEFAULT_MODE=0;
    public AnalyticsTracker eventLogger;
    public Button saveButton, cancelButton, addFirstButton;
    public ScrollView addScrollView, formScrollView;
    public ConstraintLayout listLayout;
    public EditText nameEdit, organizationEdit;
    public TextView dateText;
    public RecyclerView recyclerView;
    public ExtendedFloatingActionButton addFab;
    public CertificationDbHelper certificationStore;
    /**
     * Issue date as a long; it starts at 0 and no code in this class assigns it, so any other
     * value comes in through this public field.
     */
    public long issueDate=0;
    public int editingId;

    // Required empty public constructor
    public CertificationsFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
    // inflate the layout for this fragment
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_certifications, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Opened each time the view is created; the adapter and the listeners reach the store
        // through this field.
        certificationStore = new CertificationDbHelper(getActivity());

        eventLogger = new AnalyticsTracker(getActivity(), 23);
        eventLogger.logEvent("Certifications tab : screen shown");
        SharedPreferences sp =requireActivity().getSharedPreferences("talrenix",Context.MODE_PRIVATE);
        sp.edit();


        //referring button
        saveButton = (Button)view.findViewById(R.id.btnSave);
        cancelButton = (Button)view.findViewById(R.id.btnCancel);
        addFirstButton = (Button)view.findViewById(R.id.btn_add_first_certificate);

        addScrollView = (ScrollView)view.findViewById(R.id.scrollView_add_certification);
        formScrollView = (ScrollView)view.findViewById(R.id.scrollView_form_certification);
        listLayout = (ConstraintLayout)view.findViewById(R.id.cl_certificate_list);

        nameEdit = (EditText)view.findViewById(R.id.etName);
        organizationEdit = (EditText)view.findViewById(R.id.etOrganization);


        dateText = (TextView)view.findViewById(R.id.tvDate);

        //Start"Recyclerview" section
        recyclerView = (RecyclerView)view.findViewById(R.id.recyclerview_certificate);

        addFab = (ExtendedFloatingActionButton)view.findViewById(R.id.fab_certificate);

        //create the certification list adapter with the stored certifications
        CertificationAdapter adapter = new CertificationAdapter(certificationStore.getCertifications(), listLayout,addScrollView,
                this);
        // The adapter gets the list and add-first panels and this fragment as its
        // CertificationsTab.
        recyclerView.setAdapter(adapter);

        // The store is queried again here, apart from the adapter's list. With any stored row the
        // list shows; with none, for example size 0, only the add-first panel is visible. The form
        // always starts hidden.
        if (certificationStore.getCertifications().size() > 0) {
            formScrollView.setVisibility(View.GONE);
            addScrollView.setVisibility(View.GONE);
            listLayout.setVisibility(View.VISIBLE);
        } else {
            formScrollView.setVisibility(View.GONE);
            listLayout.setVisibility(View.GONE);
            addScrollView.setVisibility(View.VISIBLE);
        }
        //Add Certification Button Listener
        addFab.setOnClickListener(new CertificationSaveClickListener(this, DEFAULT_MODE));

       //listener for add first certification button
        addFirstButton.setOnClickListener(new CertificationClickListener(this,DEFAULT_MODE));
        nameEdit.setOnFocusChangeListener(new FocusHighlightListener(this));
        organizationEdit.setOnFocusChangeListener(new CertificationsFocusListener(this,DEFAULT_MODE));

        //Date
        dateText.setOnClickListener(new CertificationSaveClickListener(this,1));
        dateText.setOnFocusChangeListener(new CertificationsFocusListener(this,1));

        // One CertificationSaveClickListener class serves the FAB (mode 0), the date view (mode 1)
        // and save (mode 2), and CertificationClickListener serves add-first (0) and cancel (1);
        // only the int tells the cases apart.
        saveButton.setOnClickListener(new CertificationSaveClickListener(this,2));
        cancelButton.setOnClickListener(new CertificationClickListener(this,1));

    }

    //date picker
    public final void showDatePicker(TextView view){
        //initializing dates
        final Calendar cal = Calendar.getInstance();
        //date listener
        DatePickerDialog.OnDateSetListener date = new DateSetListener(this,cal,view);

        // The picker opens on today's date from Calendar.getInstance(); Calendar.MONTH is
        // zero-based, as the dialog expects, so March is passed as 2. The chosen date goes to
        // DateSetListener along with the same Calendar and the target view.
        new DatePickerDialog(getContext(),date,cal.get(Calendar.YEAR), cal.get(Calendar.MONTH),

                cal.get(Calendar.DAY_OF_MONTH)).show();

    }


    public static void hideKeyboard(Context mContext, View view) {
        // The token comes from the given view, so the keyboard is hidden only for a view attached
        // to a window.
        InputMethodManager imm = (InputMethodManager) mContext.getSystemService(mContext.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }
}
