package app.cv.ui;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import analytics.AnalyticsTracker;
import app.resume.db.LanguageDbHelper;
import com.belririo.talrenix.R;
import listeners.TabContent;
import model.Language;
import views.ViewInflater;

import java.util.ArrayList;

/**
 * Lists languages, each with a progress bar and a text label for its level. The delete listeners
 * remove entries from this same items list.
 */
public class SkillsAdapter extends RecyclerView.Adapter{

    public ArrayList<Language> items;
    public TabContent listener;
    public ScrollView scrollView;
    public ConstraintLayout emptyLayout;

    public AnalyticsTracker progressLoader;
    public LanguageDbHelper skillsHelper;
    public Context context;

    public SkillsAdapter(ArrayList<Language> items, ConstraintLayout layout, ScrollView scrollView, TabContent listener) {
        this.items = items;
        this.scrollView = scrollView;
        this.emptyLayout = layout;
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Helper, context and tracker are recreated on every onCreateViewHolder. The listeners
        // made in binding read them from the adapter.
        skillsHelper = new LanguageDbHelper(parent.getContext());
        context = parent.getContext();
        progressLoader = new AnalyticsTracker(context, 23);
            return new SkillViewHolder2((View) ViewInflater.inflate(parent, R.layout.item_skill, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        SkillViewHolder2 skillAdapter = (SkillViewHolder2)holder;
        Language Language = items.get(position);
        skillAdapter.titleView.setText(Language.name);
        // level serves as both the progress value and the key for the text label.
        skillAdapter.progressView.setProgress(Language.level);
        // Only the last row shows its footer.
        if (position == items.size() - 1) {
            skillAdapter.footer.setVisibility(View.VISIBLE);
        } else {
            skillAdapter.footer.setVisibility(View.GONE);
        }
        // Only 20, 40, 60, 80 and 100 have labels. Any other level leaves whatever text the
        // recycled row had before.
        switch (Language.level) {
            case 20: {
                skillAdapter.levelView.setText("Novice");
                break;
            }
            case 40: {
                skillAdapter.levelView.setText("Beginner");
                break;
            }
            case 60: {
                skillAdapter.levelView.setText("Competent");
                break;
            }
            case 80: {
                skillAdapter.levelView.setText("Proficient");
                break;
            }

            case 100: {
                skillAdapter.levelView.setText("Expert");
                break;
            }
        }

        skillAdapter.editButton.setOnClickListener(new LanguageEditListener(this, Language));
        skillAdapter.deleteButton.setOnClickListener(new LanguageDeleteClickListener(this, Language, skillAdapter));
    }


    @Override
    public int getItemCount() {
        return items.size();
    }
}
