/*
 * Runs the languages part of a resume editor. When the view is created it loads stored languages
 * through a database helper and shows either the saved list or an empty-state prompt. It then
 * wires click handlers to the add buttons, the skill-level rows, cancel and save. Every handler is
 * built with this fragment, whose public fields hold the views they use. updateSkillLevels
 * repaints the five level bars and the level label in one call.
 */
package app.talrenix.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import analytics.AnalyticsTracker;
import app.coverletter.FocusHighlightListener;
import app.cv.ui.LanguageSaveClickListener;
import app.cv.ui.LanguageAdapter;
import app.resume.db.LanguageDbHelper;
import listeners.LanguagesTab;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.belririo.talrenix.R;

import java.util.ArrayList;

public class LanguagesFragment extends Fragment implements LanguagesTab {

    public ConstraintLayout languageListLayout;
    public ScrollView addScroll;
    public ScrollView formScroll;
    /**
     * One colored bar per skill level; updateSkillLevels recolors all five together.
     */
    public View noviceView, advancedBeginnerView, competentView, proficientView, expertView;
    public Button addFirstButton, cancelButton, saveButton;
    public EditText titleInput;
    public ExtendedFloatingActionButton addFab;
    public LinearLayout expertLayout, proficientLayout, competentLayout, advancedBeginnerLayout, noviceLayout, skillsLayout;
    public TextView skillLevelLabel;
    public int editingId;
    public int selectedLevel = 20;
    public LanguageDbHelper languageStore;
    public AnalyticsTracker tracker;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_languages, container, false);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        tracker = new AnalyticsTracker(getActivity(), 23);
        tracker.logEvent("Language tab : tab shown");

        // The helper uses the activity as its context. It is queried twice below: once to pick the
        // starting screen and once to fill the adapter.
        languageStore = new LanguageDbHelper(getActivity());

        //init
        ArrayList<String> languages = new ArrayList<>();
        titleInput = view.findViewById(R.id.etTitle);
        addScroll = view.findViewById(R.id.scrollView_add_languages);
        formScroll = view.findViewById(R.id.scrollView_form_languages);
        languageListLayout = view.findViewById(R.id.cl_language_list);
        cancelButton = view.findViewById(R.id.btnCancel);
        saveButton = view.findViewById(R.id.btnSave);
        addFirstButton = view.findViewById(R.id.add_first_language);
        addFab = view.findViewById(R.id.fab_language);

        RecyclerView languageRecycler = view.findViewById(R.id.recyclerview_language);
        noviceView = view.findViewById(R.id.viewNovice);
        advancedBeginnerView = view.findViewById(R.id.viewAdvancedBeginner);
        competentView = view.findViewById(R.id.viewCompetent);
        proficientView = view.findViewById(R.id.viewProficient);
        expertView = view.findViewById(R.id.viewExpert);

        skillsLayout = view.findViewById(R.id.laySkills);
        skillLevelLabel = view.findViewById(R.id.tvSkillLevel);
        noviceLayout = view.findViewById(R.id.layNovice);
        advancedBeginnerLayout = view.findViewById(R.id.layAdvancedBeginner);
        competentLayout = view.findViewById(R.id.layCompetent);
        proficientLayout = view.findViewById(R.id.layProficient);
        expertLayout = view.findViewById(R.id.layExpert);

        // With at least one stored language the list is shown, and with none the add prompt is
        // shown. The form scroll is hidden in both cases, so it always starts hidden.
        if (languageStore.getLanguages().size() > 0) {
            formScroll.setVisibility(View.GONE);
            addScroll.setVisibility(View.GONE);
            languageListLayout.setVisibility(View.VISIBLE);
        } else {
            formScroll.setVisibility(View.GONE);
            languageListLayout.setVisibility(View.GONE);
            addScroll.setVisibility(View.VISIBLE);
        }
        // Besides the rows, the adapter receives the list layout, the add prompt and this
        // fragment, so it holds the same views this method toggles.
        LanguageAdapter adapter = new LanguageAdapter(languageStore.getLanguages(), languageListLayout, addScroll, this);
        languageRecycler.setAdapter(adapter);

        // The two handler types share an index argument from 0 to 3. Each index is used once by a
        // level handler and once by a cancel handler, so only the type and the index together tell
        // two handlers apart.
        addFirstButton.setOnClickListener(new LanguageLevelListener(this, 0));
        addFab.setOnClickListener(new LanguageCancelListener(this, 0));

        noviceLayout.setOnClickListener(new LanguageLevelListener(this, 1));
        advancedBeginnerLayout.setOnClickListener(new LanguageCancelListener(this, 1));

        competentLayout.setOnClickListener(new LanguageLevelListener(this, 2));
        proficientLayout.setOnClickListener(new LanguageCancelListener(this, 2));

        expertLayout.setOnClickListener(new LanguageLevelListener(this, 3));
        cancelButton.setOnClickListener(new LanguageCancelListener(this, 3));

        saveButton.setOnClickListener(new LanguageSaveClickListener(this, languageRecycler));
        titleInput.setOnFocusChangeListener(new FocusHighlightListener(this));
    }

    /**
     * Takes one color per bar, in order from novice to expert, plus the label text. All six are
     * applied in one call, so the bars and the label are updated together.
     */
    public void updateSkillLevels(int noviceColor, int advancedBeginnerColor, int competentColor, int proficientColor, int expertColor, String level) {
        noviceView.setBackgroundColor(noviceColor);
        advancedBeginnerView.setBackgroundColor(advancedBeginnerColor);
        competentView.setBackgroundColor(competentColor);
        proficientView.setBackgroundColor(proficientColor);
        expertView.setBackgroundColor(expertColor);
        skillLevelLabel.setText(level);
    }
}
