/*
 * Binds Achievement objects to item_achievement rows: each bind sets the title and detail, toggles
 * the footer by position and attaches fresh edit and delete listeners tied to that item. Those
 * listeners read the adapter's public fields for the list, database helper, context, tracker,
 * panes and screen. The helper, context and tracker are set only when a holder is created, so they
 * are null before the first row exists.
 */
package app.cv.ui;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.belririo.talrenix.R;

import java.util.ArrayList;

import analytics.AnalyticsTracker;
import app.resume.db.AchievementDbHelper;
import app.talrenix.editor.AchievementEditor;
import model.Achievement;
import views.ViewInflater;

/**
 * Lists the stored achievement rows with edit and delete buttons. Only the last row shows the footer.
 */
public class AchievementAdapter extends RecyclerView.Adapter<AchievementViewHolder> {
    /**
     * This is the caller's list itself, not a copy, so removals made through it change
     * getItemCount and positions here.
     */
    public ArrayList<Achievement> items;
    public AchievementDbHelper store;
    public Context context;
    public AnalyticsTracker tracker;
    public ScrollView addScroll;
    public ConstraintLayout listLayout;
    public AchievementEditor screen;

    public AchievementAdapter(ArrayList<Achievement> list, ConstraintLayout listLayout, ScrollView addScroll, AchievementEditor screen) {
        items = list;
        this.listLayout = listLayout;
        this.addScroll = addScroll;
        this.screen = screen;
    }

    @Override
    public AchievementViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Set on each holder creation; the row listeners read them.
        store = new AchievementDbHelper(viewGroup.getContext());
        context = viewGroup.getContext();
        tracker = new AnalyticsTracker(context, 23);
        View view = ViewInflater.inflate(viewGroup, R.layout.item_achievement, viewGroup, false);
        return new AchievementViewHolder(view);
    }

    @Override
    public void onBindViewHolder(AchievementViewHolder holder, int i) {
        Achievement item = items.get(i);
        holder.titleView.setText(item.title);
        holder.detailView.setText(item.detail);

        // Both branches are needed because recycled holders keep their last visibility; with 3
        // items only position 2 shows the footer.
        if (i == items.size() - 1) {
            holder.footer.setVisibility(View.VISIBLE);
        } else {
            holder.footer.setVisibility(View.GONE);
        }

        holder.editButton.setOnClickListener(new AchievementEditListener(this, item));
        holder.deleteButton.setOnClickListener(new AchievementDeleteClickListener(this, item, holder));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
