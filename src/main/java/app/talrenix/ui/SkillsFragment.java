/*
 * Hosts the skills section: it inflates its layout, binds the views to public fields and attaches
 * click listeners that read and change those fields and the database helper. Three panels share
 * the screen (the empty-state prompt, the saved list and the entry form), and each shown
 * transition leaves one of them visible. In the form, five level rows set selectedLevel and
 * recolour five matching bars through setLevelColors, and the save path writes the title with that
 * level. Listeners come from two classes, and a mode number tells each which control it serves.
 */
package app.talrenix.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.coverletter.FocusHighlightListener;
import app.cv.ui.SkillAdapter;
import app.resume.db.SkillDbHelper;
import analytics.AnalyticsTracker;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.belririo.talrenix.R;

import listeners.SkillsEditor;

import java.util.ArrayList;

public class SkillsFragment extends androidx.fragment.app.Fragment implements SkillsEditor {
    /**
     * Starting level; 20 is the value that lights only the first bar, and the save path returns to
     * it by clicking the Novice row.
     */
    private static final int LEVEL_NOVICE = 20;
    public SkillDbHelper skillsDb;
    public AnalyticsTracker logger;
    /**
     * Holds the level bars; the listeners begin a transition on it before recolouring so the
     * change animates.
     */
    public LinearLayout skillsLayout;
    public ScrollView formScroll;
    public TextView skillLevelText;
    /**
     * Five bar views, coloured in order from novice to expert by setLevelColors.
     */
    public View noviceView, advancedBeginnerView,
            competentView, proficientView, expertView;
    /**
     * Tappable rows that hold the bars; after a save, code clicks noviceLayout to reset the level.
     */
    public LinearLayout noviceLayout, advancedBeginnerLayout,
            competentLayout, proficientLayout, expertLayout;
    public FrameLayout skillListContainer;
    public ScrollView addScroll;
    public Button addFirstSkillButton, cancelButton, saveButton;
    public RecyclerView skillsList;
    public EditText titleInput;
    public ExtendedFloatingActionButton addSkillFab;
    /**
     * selectedLevel holds the chosen level and is saved as the detail column; editingId names the
     * row an Update rewrites, and this class never assigns it.
     */
    public int selectedLevel, editingId;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_skills, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        logger = new AnalyticsTracker(getActivity(), 23);
        logger.logEvent("Skills tab : tab shown");

        skillsDb = new SkillDbHelper(getActivity());
        new ArrayList<>();
        titleInput = view.findViewById(R.id.etTitle);
        skillListContainer = view.findViewById(R.id.cl_skill_list);
        addFirstSkillButton = view.findViewById(R.id.add_first_skill);
        addSkillFab = view.findViewById(R.id.fab_skill);
        cancelButton = view.findViewById(R.id.btnCancel);
        saveButton = view.findViewById(R.id.btnSave);

        noviceView = view.findViewById(R.id.viewNovice);
        advancedBeginnerView = view.findViewById(R.id.viewAdvancedBeginner);
        competentView = view.findViewById(R.id.viewCompetent);
        proficientView = view.findViewById(R.id.viewProficient);
        expertView = view.findViewById(R.id.viewExpert);

        skillsLayout = view.findViewById(R.id.laySkills);
        skillLevelText = view.findViewById(R.id.tvSkillLevel);
        noviceLayout = view.findViewById(R.id.layNovice);
        advancedBeginnerLayout = view.findViewById(R.id.layAdvancedBeginner);
        competentLayout = view.findViewById(R.id.layCompetent);
        proficientLayout = view.findViewById(R.id.layProficient);
        expertLayout = view.findViewById(R.id.layExpert);

        skillsList = view.findViewById(R.id.recyclerview_skill);
        addScroll = view.findViewById(R.id.scrollView_add);
        formScroll = view.findViewById(R.id.scrollView_form);

        // With any stored skill the list shows, and otherwise the add-first prompt shows; the form
        // starts hidden.
        if (skillsDb.getSkills().size() > 0) {
            formScroll.setVisibility(View.GONE);
            addScroll.setVisibility(View.GONE);
            skillListContainer.setVisibility(View.VISIBLE);
        } else {
            skillListContainer.setVisibility(View.GONE);
            formScroll.setVisibility(View.GONE);
            addScroll.setVisibility(View.VISIBLE);
        }

        // Controls are split between two listener classes, and the mode number passed with each
        // selects the branch it runs, so the mapping here must match the switch cases in those
        // classes.
        addFirstSkillButton.setOnClickListener(new SkillsActionListener(this, 0));
        addSkillFab.setOnClickListener(new SkillsLevelClickListener(this, 0));

        // The adapter gets the list and prompt panels as well as the rows, so it can change which
        // panel shows.
        SkillAdapter recyclerViewAdapter = new SkillAdapter(skillsDb.getSkills(),
                skillListContainer, addScroll, this);
        skillsList.setAdapter(recyclerViewAdapter);

        // Set before any tap, so a save made without picking a level stores 20.
        selectedLevel = LEVEL_NOVICE;
        noviceLayout.setOnClickListener(new SkillsActionListener(this, 1));
        advancedBeginnerLayout.setOnClickListener(new SkillsLevelClickListener(this, 1));
        competentLayout.setOnClickListener(new SkillsActionListener(this, 2));
        proficientLayout.setOnClickListener(new SkillsLevelClickListener(this, 2));
        expertLayout.setOnClickListener(new SkillsActionListener(this, 3));
        cancelButton.setOnClickListener(new SkillsLevelClickListener(this, 3));
        // Mode 4 has no case of its own in SkillsActionListener and reaches its default save
        // branch.
        saveButton.setOnClickListener(new SkillsActionListener(this, 4));

        titleInput.setOnFocusChangeListener(new FocusHighlightListener(this));
    }

    /**
     * Takes one colour per bar, novice first, plus the label text, and applies them at once. It
     * starts no transition, so callers begin one on skillsLayout first if they want the change
     * animated.
     */
    public void setLevelColors(int noviceColor, int advancedBeginnerColor,
                               int competentColor, int proficientColor, int expertColor,
                               String levelText) {
        noviceView.setBackgroundColor(noviceColor);
        advancedBeginnerView.setBackgroundColor(advancedBeginnerColor);
        competentView.setBackgroundColor(competentColor);
        proficientView.setBackgroundColor(proficientColor);
        expertView.setBackgroundColor(expertColor);
        skillLevelText.setText(levelText);
    }
}
