/*
 * Shows Language records in a RecyclerView using the skill row layout, with a progress bar and a
 * text label both driven by the language's level. Only the last row shows its footer. The adapter
 * also holds the database helper, context and tracker that its row listeners read through public
 * fields. The delete flow removes entries from items and changes scrollView and emptyLayout
 * directly.
 */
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
import listeners.LanguagesTab;
import model.Language;
import views.ViewInflater;

import java.util.ArrayList;

public class LanguageAdapter extends RecyclerView.Adapter{

    public ArrayList<Language> items;
    public LanguagesTab screen;
    public ScrollView scrollView;
    public ConstraintLayout emptyLayout;

    public AnalyticsTracker tracker;
    public LanguageDbHelper languageStore;
    public Context context;

    public LanguageAdapter(ArrayList<Language> items, ConstraintLayout layout, ScrollView scrollView, LanguagesTab screen) {
        this.items = items;
        this.scrollView = scrollView;
        this.emptyLayout = layout;
        this.screen = screen;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // These fields are null until the first holder is created; the edit and delete listeners
        // bound below read them, so they rely on this having run.
        languageStore = new LanguageDbHelper(parent.getContext());
        context = parent.getContext();
        tracker = new AnalyticsTracker(context, 23);
            return new SkillViewHolder(ViewInflater.inflate(parent, R.layout.item_skill, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        SkillViewHolder languageHolder = (SkillViewHolder)holder;
        Language language = items.get(position);
        languageHolder.titleView.setText(language.title);
        // The level is passed straight to the progress bar, so its scale has to match the bar's
        // maximum.
        languageHolder.progressView.setProgress(language.level);
        // Set in both branches because recycled holders may carry a visible footer from a previous
        // last row.
        if (position == items.size() - 1) {
            languageHolder.footer.setVisibility(View.VISIBLE);
        } else {
            languageHolder.footer.setVisibility(View.GONE);
        }
        // Only the five steps 20, 40, 60, 80 and 100 get a label; any other level sets no text, so
        // the label keeps whatever the view showed before.
        switch (language.level) {
            case 20: {
                languageHolder.levelView.setText("Novice");
                break;
            }
            case 40: {
                languageHolder.levelView.setText("Beginner");
                break;
            }
            case 60: {
                languageHolder.levelView.setText("Competent");
                break;
            }
            case 80: {
                languageHolder.levelView.setText("Proficient");
                break;
            }

            case 100: {
                languageHolder.levelView.setText("Expert");
                break;
            }
        }

        languageHolder.editButton.setOnClickListener(new LanguageEditListener(this, language));
        languageHolder.deleteButton.setOnClickListener(new LanguageDeleteClickListener(this, language, languageHolder));
    }


    @Override
    public int getItemCount() {
        return items.size();
    }
}
