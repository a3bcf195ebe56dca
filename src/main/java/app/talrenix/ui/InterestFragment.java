/*
 * Hosts the interest section: it inflates the layout, binds its views to public fields and hands
 * itself to click listeners that read and change those fields directly. Three panels share one
 * area: an empty-state prompt, the saved list and the entry form. Each shown transition leaves
 * exactly one of them visible. The database helper supplies the rows that decide the starting
 * panel and fill the list adapter.
 */
package app.talrenix.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ScrollView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.cv.ui.InterestAdapter;
import app.resume.db.InterestDbHelper;
import analytics.AnalyticsTracker;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.belririo.talrenix.R;

import callback.InterestTabCallback;
import app.coverletter.SecondaryFocusHighlightListener;

public class InterestFragment extends androidx.fragment.app.Fragment implements InterestTabCallback {
    public EditText interestInput;
    public ExtendedFloatingActionButton addInterestFab;
    public Button addFirstInterestButton, cancelButton, saveButton;
    public ScrollView formScroll,
            addScroll;
    public ConstraintLayout interestListContainer;
    public RecyclerView interestsList;
    /**
     * Opened in onViewCreated; the listeners query it to choose a panel and write rows through it,
     * so it is null until the view exists.
     */
    public InterestDbHelper interestDb;
    public AnalyticsTracker logger;
    /**
     * Row id that the save listener puts in its update clause when the Save button reads Update;
     * this class never assigns it.
     */
    public int editingId;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_interest, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        interestDb = new InterestDbHelper(getActivity());

        logger = new AnalyticsTracker(getActivity(), 23);
        logger.logEvent("Interest tab : tab shown");

        requireActivity().getSharedPreferences("talrenix", Context.MODE_PRIVATE).edit();

        interestInput = view.findViewById(R.id.etInterest);
        addScroll = view.findViewById(R.id.scrollView_add_interest);
        formScroll = view.findViewById(R.id.scrollView_form_interest);
        interestListContainer = view.findViewById(R.id.cl_interest_list);
        interestsList = view.findViewById(R.id.recyclerview_interest);
        saveButton = view.findViewById(R.id.btnSave);
        cancelButton = view.findViewById(R.id.btnCancel);
        addInterestFab = view.findViewById(R.id.fab_interest);
        addFirstInterestButton = view.findViewById(R.id.add_first_interest);

        // With at least one stored interest the list shows, and with none the prompt to add the
        // first one shows; the form starts hidden either way.
        if (interestDb.getInterests().size() > 0) {
            formScroll.setVisibility(View.GONE);
            addScroll.setVisibility(View.GONE);
            interestListContainer.setVisibility(View.VISIBLE);
        } else {
            formScroll.setVisibility(View.GONE);
            interestListContainer.setVisibility(View.GONE);
            addScroll.setVisibility(View.VISIBLE);
        }

        // Both the first-interest button (save listener, mode 0) and the floating button (cancel
        // listener, mode 0) only open the form; the mode number, not the listener class, selects
        // what a tap does.
        addFirstInterestButton.setOnClickListener(new InterestSaveListener(this, 0));
        addInterestFab.setOnClickListener(new InterestCancelListener(this, 0));
        // The adapter gets its own query result plus the list and prompt panels, so it can switch
        // panels itself; the save listener replaces it after each write.
        InterestAdapter recyclerViewAdapter = new InterestAdapter(interestDb.getInterests(),
                interestListContainer, addScroll, this);
        interestsList.setAdapter(recyclerViewAdapter);

        saveButton.setOnClickListener(new InterestSaveListener(this, 1));
        cancelButton.setOnClickListener(new InterestCancelListener(this, 1));

        interestInput.setOnFocusChangeListener(new SecondaryFocusHighlightListener(this));
    }
}
