/*
 * Sets up the reference screen, which shows either an add prompt, the list of saved references or
 * the entry form. onViewCreated starts an interstitial ad load unless the stored ads-free flag is
 * set, opens the reference database, binds the views into public fields and wires listeners, which
 * then drive the screen by reading and changing those fields, so the fields are valid only after
 * it has run. Saving and the floating add button are handled by ReferenceActionClickListener,
 * which writes to the database and rebuilds the list.
 */
package app.talrenix.ui;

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

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.coverletter.SecondaryFocusHighlightListener;
import app.cv.ui.ReferenceAdapter;
import app.resume.db.ReferenceDbHelper;

import callback.ReferenceViewCallbacks;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.hbb20.CountryCodePicker;
import com.belririo.talrenix.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import app.activeview.q9_2;

/**
 * References screen: a small form (name + designation + email + phone
 * with a country-code picker) plus a list of saved references.
 */
public class ReferenceFragment extends androidx.fragment.app.Fragment implements ReferenceViewCallbacks {

    public ReferenceDbHelper database;
    public ScrollView formScroll;
    public ScrollView addFormScroll;
    public EditText nameField;
    public EditText designationField;
    public EditText emailField;
    public EditText phoneField;
    public CountryCodePicker codePicker;
    public Button cancelButton;
    public Button saveButton;
    public Button addFirstButton;
    public ExtendedFloatingActionButton addFab;
    public RecyclerView referenceRecycler;
    public ConstraintLayout listLayout;
    /**
     * Row id used by the save handler's update branch when the save button reads "Update".
     */
    public int editingId;
    public analytics.AnalyticsTracker logger;
    /**
     * Set by ReferenceAdCallback when an ad loads and cleared by ReferenceAdDismissCallback when
     * it is shown; stays null when ads are off or no load has succeeded.
     */
    public InterstitialAd interstitialAd;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        new q9_2(1);
        SharedPreferences prefs = requireActivity().getSharedPreferences("talrenix", Context.MODE_PRIVATE);
        // The ad is requested only when the "isadsfree" preference is false or absent; the load
        // finishes later in ReferenceAdCallback.
        if (!prefs.getBoolean("isadsfree", false)) {
            InterstitialAd.load(requireActivity(), getString(R.string.interstitialAd), new AdRequest.Builder().build(), new ReferenceAdCallback(this));
        }
        logger = new analytics.AnalyticsTracker(getActivity(), 23);
        logger.logEvent("Reference tab : tab shown");
        prefs.edit();
        database = new ReferenceDbHelper(requireActivity());
        nameField = view.findViewById(R.id.etName);
        designationField = view.findViewById(R.id.etDesignation);
        emailField = view.findViewById(R.id.etEmail);
        phoneField = view.findViewById(R.id.etPhone);
        codePicker = view.findViewById(R.id.codePicker_ref);
        cancelButton = view.findViewById(R.id.btnCancel);
        saveButton = view.findViewById(R.id.btnSave);
        addFirstButton = view.findViewById(R.id.add_first_reference);
        addFab = view.findViewById(R.id.fab_reference);
        referenceRecycler = view.findViewById(R.id.recyclerview_reference);
        addFormScroll = view.findViewById(R.id.scrollView_add_reference);
        formScroll = view.findViewById(R.id.scrollView_form_reference);
        listLayout = view.findViewById(R.id.cl_reference_list);
        // The form is scrolled to the top and focus is moved off the phone field onto the name
        // field before a panel is chosen.
        formScroll.fullScroll(ScrollView.FOCUS_UP);
        phoneField.clearFocus();
        nameField.requestFocus();
        // With at least one saved reference the list is shown, otherwise the add prompt; the form
        // stays hidden until an add button is pressed.
        if (database.getReferences().size() > 0) {
            formScroll.setVisibility(View.GONE);
            addFormScroll.setVisibility(View.GONE);
            listLayout.setVisibility(View.VISIBLE);
        } else {
            formScroll.setVisibility(View.GONE);
            listLayout.setVisibility(View.GONE);
            addFormScroll.setVisibility(View.VISIBLE);
        }
        ReferenceAdapter adapter = new ReferenceAdapter(database.getReferences(), listLayout, addFormScroll, this);
        referenceRecycler.setAdapter(adapter);
        // The add-prompt and cancel buttons use ReferenceButtonListener, while the floating add
        // and save buttons use ReferenceActionClickListener.
        addFirstButton.setOnClickListener(new ReferenceButtonListener(this, 0));
        addFab.setOnClickListener(new ReferenceActionClickListener(this, 0));
        cancelButton.setOnClickListener(new ReferenceButtonListener(this, 1));
        saveButton.setOnClickListener(new ReferenceActionClickListener(this, 1));
        // Name and email get ReferenceFocusListener with 0 and 1; designation has its own
        // highlight listener.
        nameField.setOnFocusChangeListener(new ReferenceFocusListener(this, 0));
        designationField.setOnFocusChangeListener(new SecondaryFocusHighlightListener(this));
        emailField.setOnFocusChangeListener(new ReferenceFocusListener(this, 1));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_reference, container, false);
    }

    /**
     * Hides the soft keyboard for the window holding target; the save handler calls it for each of
     * the four text fields.
     */
    public static void hideKeyboard(Context context, View target) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(target.getWindowToken(), 0);
    }
}
