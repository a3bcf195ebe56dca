/*
 * Binds the stored references to a RecyclerView. Each row shows name, designation, email and a
 * phone built from code and number, and gets edit and delete listeners that point back at this
 * adapter. Those listeners read items, store, context, tracker, the two panes and screen from
 * here, which is how a confirmed delete removes the entry and switches panes.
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
import app.resume.db.ReferenceDbHelper;
import callback.ReferenceViewCallbacks;
import model.Reference;
import views.ViewInflater;

/**
 * Lists the stored reference rows with edit and delete buttons. Only the last row shows the footer.
 */
public class ReferenceAdapter extends RecyclerView.Adapter<ReferenceViewHolder> {
    /**
     * Delete confirm removes entries from this same list, so getItemCount follows it.
     */
    public ArrayList<Reference> items;
    /**
     * store, context and tracker stay null until the first holder is created. Row listeners exist
     * only after binding, so by then all three are set.
     */
    public ReferenceDbHelper store;
    public Context context;
    public AnalyticsTracker tracker;
    public ScrollView addScroll;
    public ConstraintLayout listLayout;
    public ReferenceViewCallbacks screen;

    /**
     * The two panes come in the order listLayout, addScroll.
     */
    public ReferenceAdapter(ArrayList<Reference> list, ConstraintLayout listLayout, ScrollView addScroll, ReferenceViewCallbacks screen) {
        items = list;
        this.listLayout = listLayout;
        this.addScroll = addScroll;
        this.screen = screen;
    }

    @Override
    public ReferenceViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Set on each holder creation; the row listeners read them.
        store = new ReferenceDbHelper(viewGroup.getContext());
        context = viewGroup.getContext();
        tracker = new AnalyticsTracker(context, 23);
        View view = ViewInflater.inflate(viewGroup, R.layout.item_reference, viewGroup, false);
        return new ReferenceViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ReferenceViewHolder holder, int i) {
        Reference item = items.get(i);
        holder.nameView.setText(item.name);
        holder.designationView.setText(item.designation);
        holder.emailView.setText(item.email);
        // For code "44" and phone "7700" the row shows "+44 7700"; code is kept as digits without
        // "+".
        holder.phoneView.setText("+" + item.code + " " + item.phone);

        // The footer is decided only at bind time. After a delete, the confirm listener calls
        // notifyItemChanged on the new last position so that row rebinds and shows it.
        if (i == items.size() - 1) {
            holder.footer.setVisibility(View.VISIBLE);
        } else {
            holder.footer.setVisibility(View.GONE);
        }

        // New listeners on every bind make a reused holder act on its current item, not the one it
        // showed before.
        holder.editButton.setOnClickListener(new ReferenceEditListener(this, item));
        holder.deleteButton.setOnClickListener(new ReferenceDeleteClickListener(this, item, holder));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
