/*
 * Achievement tab. It inflates its layout, opens the achievement store and switches between three
 * panels: a list, an empty-state "add first" prompt and an entry form. Whether the list or the
 * prompt shows depends on whether any achievements are stored. Each button gets a listener object
 * built from this fragment and a mode number, and those listeners reach back into the public view
 * fields assigned here. So every field must be set in onViewCreated before a click can arrive. The
 * store is read twice, once for the panel choice and once for the adapter's rows.
 */
package app.talrenix.ui;

import android.content.Context;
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

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.belririo.talrenix.R;

import analytics.AnalyticsTracker;
import app.coverletter.FocusHighlightListener;
import app.coverletter.SecondaryFocusHighlightListener;
import app.cv.ui.AchievementAdapter;
import app.talrenix.editor.AchievementEditor;
import app.resume.db.AchievementDbHelper;

/**
 * Passed as this to the adapter and to every listener, which read and change its public fields
 * directly.
 */
public class AchievementFragment extends Fragment implements AchievementEditor {


    public ExtendedFloatingActionButton addFab;
    public EditText titleEditText;
    public EditText descriptionEditText;
    public AchievementDbHelper achievementStore;
    public RecyclerView recyclerView;
    public Button cancelButton;
    public Button saveButton;
    public Button addFirstButton;
    public ScrollView formScroll;
    public ScrollView addScroll;
    public ConstraintLayout listLayout;

    /**
     * Id of the achievement under edit. This class never writes it, so any value comes from
     * collaborators through the public field.
     */
    public int editingId;

    public AnalyticsTracker analytics;

    public AchievementFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_achievements, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Store and tracker are created per view, so a recreated view gets new instances rather
        // than reusing old ones.
        achievementStore = new AchievementDbHelper(getActivity());
        analytics = new AnalyticsTracker(getActivity(), 23);
        analytics.logEvent("Achievement tab : tab shown");
        requireActivity().getSharedPreferences("talrenix", Context.MODE_PRIVATE).edit();

        addScroll = view.findViewById(R.id.scrollView_add_achievement);
        formScroll = view.findViewById(R.id.scrollView_form_achievement);
        listLayout = view.findViewById(R.id.cl_achievement_list);
        addFab = view.findViewById(R.id.fab_achievement);
        titleEditText = view.findViewById(R.id.etTitle);
        descriptionEditText = view.findViewById(R.id.etDesc);
        cancelButton = view.findViewById(R.id.btnCancel);
        saveButton = view.findViewById(R.id.btnSave);
        addFirstButton = view.findViewById(R.id.add_first_achievement);
        recyclerView = view.findViewById(R.id.recyclerview_achievement);

        // With at least one stored row the list shows; with zero rows the add-first prompt shows.
        // The form starts hidden in both cases.
        if (achievementStore.getAchievements().size() > 0) {
            formScroll.setVisibility(View.GONE);
            addScroll.setVisibility(View.GONE);
            listLayout.setVisibility(View.VISIBLE);

        } else {
            formScroll.setVisibility(View.GONE);
            listLayout.setVisibility(View.GONE);
            addScroll.setVisibility(View.VISIBLE);
        }
        // The adapter receives the list and prompt panels and this fragment alongside the rows,
        // with the list panel before the prompt.
        final AchievementAdapter adapter = new AchievementAdapter(achievementStore.getAchievements(), listLayout, addScroll, this);
        recyclerView.setAdapter(adapter);

        // The add-first button and the floating button both use mode 0, but with different
        // listener classes; save and cancel both use mode 1.
        addFirstButton.setOnClickListener(new AchievementSaveClickListener(this, 0));


        addFab.setOnClickListener(new AchievementClickListener(this, 0));

        // The title and description fields get separate focus listener classes, each holding this
        // fragment.
        titleEditText.setOnFocusChangeListener(new FocusHighlightListener(this));

        descriptionEditText.setOnFocusChangeListener(new SecondaryFocusHighlightListener(this));

        saveButton.setOnClickListener(new AchievementSaveClickListener(this, 1));
        cancelButton.setOnClickListener(new AchievementClickListener(this, 1));
    }

    /**
     * Static so the listener classes can call it without an instance. The keyboard is hidden by
     * the window token of the given view, with flags 0 adding no extra hide conditions.
     */
    public static void hideKeyboard(Context context, View view) {
        InputMethodManager inputMethodManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }
}
