/*
 * Binds a list of Skill items to RecyclerView rows that show a title, a progress bar and a level
 * label, with a footer under the last row only. onCreateViewHolder sets skillStore, context and
 * tracker, which the edit and delete listeners attached to each row read later. The list is kept
 * by reference, so getItemCount follows its current size.
 */
package app.cv.ui;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ScrollView;

import androidx.recyclerview.widget.RecyclerView;

import com.belririo.talrenix.R;

import java.util.ArrayList;

import analytics.AnalyticsTracker;
import app.resume.db.SkillDbHelper;
import listeners.SkillsEditor;
import model.Skill;
import views.ViewInflater;

public class SkillAdapter extends RecyclerView.Adapter<SkillViewHolder> {
    public ArrayList<Skill> skillList;
    public SkillDbHelper skillStore;
    public Context context;
    public AnalyticsTracker tracker;
    public ScrollView scrollView;
    public FrameLayout emptyLayout;
    public SkillsEditor screen;

    public SkillAdapter(ArrayList<Skill> list, FrameLayout emptyLayout, ScrollView scrollView, SkillsEditor screen) {
        skillList = list;
        this.scrollView=scrollView;
        this.emptyLayout=emptyLayout;
        this.screen = screen;
    }

    @Override
    public SkillViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Replaced for each new holder, so the three fields are non-null as soon as one row
        // exists.
        skillStore = new SkillDbHelper(viewGroup.getContext());
        context = viewGroup.getContext();
        tracker = new AnalyticsTracker(context, 23);
        View view = ViewInflater.inflate(viewGroup, R.layout.item_skill, viewGroup, false);
        return new SkillViewHolder(view);
    }

    @Override
    public void onBindViewHolder(SkillViewHolder skillViewHolder, int i) {
        Skill skill = skillList.get(i);
        skillViewHolder.titleView.setText(skill.title);
        // The level drives both the bar and the label: a level of 60 sets progress to 60 and the
        // label to "Competent".
        skillViewHolder.progressView.setProgress(skill.level);

        // Both branches are needed because a recycled holder would otherwise keep the footer from
        // its earlier position.
        if (i == skillList.size() - 1) {
            skillViewHolder.footer.setVisibility(View.VISIBLE);
        } else {
            skillViewHolder.footer.setVisibility(View.GONE);
        }

        // Only 20, 40, 60, 80 and 100 set a label. Any other level leaves the text levelView
        // already had.
        switch (skill.level) {
            case 20:
                skillViewHolder.levelView.setText("Novice");
                break;
            case 40:
                skillViewHolder.levelView.setText("Beginner");
                break;
            case 60:
                skillViewHolder.levelView.setText("Competent");
                break;
            case 80:
                skillViewHolder.levelView.setText("Proficient");
                break;
            case 100:
                skillViewHolder.levelView.setText("Expert");
                break;
        }

        // Listeners are rebuilt on each bind so each holds the skill now in this row.
        skillViewHolder.editButton.setOnClickListener(new SkillsEditListener(this, skill));
        skillViewHolder.deleteButton.setOnClickListener(new SkillDeleteClickListener(this, skill, skillViewHolder));

    }

    @Override
    public int getItemCount() {
        return skillList.size();
    }
}
