/*
 * Runs the projects tab: it inflates the layout, opens a ProjectDbHelper, fills the RecyclerView
 * with the stored projects and shows either the list or the add-first panel. Clicks and focus
 * changes go to listener objects built with this fragment and an int, which act on its public
 * fields, so those fields are the tab's shared state and are all assigned before the listeners are
 * attached. projectId names the row that a save updates when the save button reads "Update".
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
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import analytics.AnalyticsTracker;
import app.cv.ui.ProjectAdapter;
import app.resume.db.ProjectDbHelper;
import listeners.ProjectsTab;
import app.coverletter.FocusHighlightListener;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.belririo.talrenix.R;

public class ProjectsFragment extends Fragment implements ProjectsTab {
    public AnalyticsTracker eventLogger;
    /**
     * Not assigned in this class; ProjectsButtonListener uses it as the id of the row to update.
     */
    public int projectId;
    public ScrollView addScrollView, formScrollView;
    public ConstraintLayout listLayout;
    public EditText titleEdit, descriptionEdit, linkEdit;
    public Button cancelButton, saveButton, addFirstButton;
    public ExtendedFloatingActionButton addFab;
    public RecyclerView recyclerView;
    /**
     * ProjectsButtonListener writes through getWritableDatabase() on this helper, while the lists
     * come from getProjects().
     */
    public ProjectDbHelper projectStore;

    // Required empty public constructor
    public ProjectsFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_projects, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        projectStore = new ProjectDbHelper(getActivity());

        eventLogger = new AnalyticsTracker(getActivity(), 23);
        eventLogger.logEvent("Projects tab : tab shown");
        SharedPreferences sp = requireActivity().getSharedPreferences("talrenix", Context.MODE_PRIVATE);
        sp.edit();

        addScrollView = (ScrollView) view.findViewById(R.id.scrollView_add_projects);
        formScrollView = (ScrollView) view.findViewById(R.id.scrollView_form_projects);
        listLayout = (ConstraintLayout) view.findViewById(R.id.cl_project_list);

        //referencing the edit text fields

        titleEdit = (EditText) view.findViewById(R.id.etTitle);
        descriptionEdit = (EditText) view.findViewById(R.id.etDesc);
        linkEdit = (EditText) view.findViewById(R.id.etLink);

        cancelButton = (Button) view.findViewById(R.id.btnCancel);
        saveButton = (Button) view.findViewById(R.id.btnSave);

        addFab = (ExtendedFloatingActionButton) view.findViewById(R.id.fab_project);

        addFirstButton = (Button) view.findViewById(R.id.btn_add_first_project);

        recyclerView = (RecyclerView) view.findViewById(R.id.recyclerview_project);

        // The adapter gets the list and add-first panels and this fragment as its ProjectsTab.
        ProjectAdapter adapter = new ProjectAdapter(projectStore.getProjects(), listLayout, addScrollView, this);
        recyclerView.setAdapter(adapter);

        // Queried again, apart from the adapter's list: with any project the list shows, with none
        // only the add-first panel; the form starts hidden.
        if (projectStore.getProjects().size() > 0) {
            formScrollView.setVisibility(View.GONE);
            addScrollView.setVisibility(View.GONE);
            listLayout.setVisibility(View.VISIBLE);
        } else {
            formScrollView.setVisibility(View.GONE);
            listLayout.setVisibility(View.GONE);
            addScrollView.setVisibility(View.VISIBLE);
        }

        // The FAB and cancel use ProjectClickListener (0 and 1), while add-first and save use
        // ProjectsButtonListener, where 0 opens the form and 1 saves.
        addFab.setOnClickListener(new ProjectClickListener(this, 0));
        addFirstButton.setOnClickListener(new ProjectsButtonListener(this, 0));
        cancelButton.setOnClickListener(new ProjectClickListener(this, 1));
        saveButton.setOnClickListener(new ProjectsButtonListener(this, 1));

        // Title and link take ProjectsFocusListener modes 0 and 1, and the description takes the
        // shared FocusHighlightListener.
        titleEdit.setOnFocusChangeListener(new ProjectsFocusListener(this, 0));
        descriptionEdit.setOnFocusChangeListener(new FocusHighlightListener(this));
        linkEdit.setOnFocusChangeListener(new ProjectsFocusListener(this, 1));
    }

    public static void hideKeyboard(Context mContext, View view) {
        InputMethodManager imm = (InputMethodManager) mContext.getSystemService(mContext.INPUT_METHOD_SERVICE);
        // Works only for a view attached to a window, since the token comes from that view.
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }
}
