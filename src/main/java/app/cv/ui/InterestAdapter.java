/*
 * Binds Interest objects to item_interest rows: each bind shows only the title, toggles the footer
 * and attaches fresh edit and delete listeners tied to that item. The listeners read the adapter's
 * public fields for the list, database helper, context, tracker, panes and screen. The helper,
 * context and tracker are set only when a holder is created, so they are null before the first row
 * exists.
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
import app.resume.db.InterestDbHelper;
import callback.InterestTabCallback;
import model.Interest;
import views.ViewInflater;

/**
 * Lists the stored interest rows with edit and delete buttons. Only the last row shows the footer.
 */
public class InterestAdapter extends RecyclerView.Adapter<InterestViewHolder> {
    /**
     * This is the caller's list itself, not a copy, so changes made through either reference show
     * up in getItemCount.
     */
    public ArrayList<Interest> items;
    public InterestDbHelper store;
    public Context context;
    public AnalyticsTracker tracker;
    public ScrollView addScroll;
    public ConstraintLayout listLayout;
    public InterestTabCallback screen;

    public InterestAdapter(ArrayList<Interest> list, ConstraintLayout listLayout, ScrollView addScroll, InterestTabCallback screen) {
        items = list;
        this.listLayout = listLayout;
        this.addScroll = addScroll;
        this.screen = screen;
    }

    @Override
    public InterestViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Set on each holder creation; the row listeners read them.
        store = new InterestDbHelper(viewGroup.getContext());
        context = viewGroup.getContext();
        tracker = new AnalyticsTracker(context, 23);
        View view = ViewInflater.inflate(viewGroup, R.layout.item_interest, viewGroup, false);
        return new InterestViewHolder(view);
    }

    @Override
    public void onBindViewHolder(InterestViewHolder holder, int i) {
        Interest item = items.get(i);
        holder.titleView.setText(item.title);

        // Recycled holders keep their old visibility, so both branches are needed; with one item,
        // position 0 is last and shows the footer.
        if (i == items.size() - 1) {
            holder.footer.setVisibility(View.VISIBLE);
        } else {
            holder.footer.setVisibility(View.GONE);
        }

        holder.editButton.setOnClickListener(new InterestEditListener(this, item));
        holder.deleteButton.setOnClickListener(new InterestDeleteClickListener(this, item, holder));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
