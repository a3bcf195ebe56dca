/*
 * Binds Experience objects to item_experience rows: each bind fills the title, company, a
 * formatted date range and the detail, toggles the footer and attaches new edit and delete
 * listeners for that item. Those listeners reach back through the adapter's public fields for the
 * list, database helper, context, tracker, the two panes and the screen callbacks. The helper,
 * context and tracker are set only in onCreateViewHolder, so they are null until the first row is
 * created.
 */
package app.cv.ui;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.belririo.talrenix.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

import analytics.AnalyticsTracker;
import app.resume.db.ExperienceDbHelper;
import listeners.ExperienceViewCallbacks;
import model.Experience;
import views.ViewInflater;

/**
 * Lists experiences with title, company, date range and details. An end date of 0 is a current
 * job and shows as "Present"; only the last row shows the footer.
 */
public class ExperienceAdapter extends RecyclerView.Adapter<ExperienceViewHolder> {
    public ArrayList<Experience> experiences;
    public ExperienceDbHelper experienceStore;
    public Context context;
    public AnalyticsTracker tracker;
    public ScrollView scrollView;
    public ConstraintLayout listLayout;
    public ExperienceViewCallbacks screen;

    /**
     * The list pane comes before the add pane in the arguments, and the add pane is stored as
     * scrollView; the list is held by reference.
     */
    public ExperienceAdapter(ArrayList<Experience> list, ConstraintLayout listLayout, ScrollView addScroll, ExperienceViewCallbacks screen) {
        experiences = list;
        this.listLayout = listLayout;
        this.scrollView = addScroll;
        this.screen = screen;
    }

    @Override
    public ExperienceViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Set on each holder creation; the row listeners read them.
        experienceStore = new ExperienceDbHelper(viewGroup.getContext());
        context = viewGroup.getContext();
        tracker = new AnalyticsTracker(context, 23);
        View view = ViewInflater.inflate(viewGroup, R.layout.item_experience, viewGroup, false);
        return new ExperienceViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ExperienceViewHolder holder, int i) {
        Experience experience = experiences.get(i);
        holder.titleView.setText(experience.title);
        holder.companyView.setText(experience.company);
        // Dates are epoch milliseconds formatted with Locale.US, so a start in January 2020 gives
        // "Jan/2020" whatever the device language.
        String start = new SimpleDateFormat("MMM/yyyy", Locale.US).format(new Date(experience.startDate));
        String end;
        // Only an end date of exactly 0 becomes "Present", giving "(Jan/2020 - Present)"; any
        // other value is formatted like the start.
        if (experience.endDate == 0) {
            end = "Present";
        } else {
            end = new SimpleDateFormat("MMM/yyyy", Locale.US).format(new Date(experience.endDate));
        }
        holder.dateView.setText(String.format("(%s - %s)", start, end));
        holder.detailView.setText(experience.detail);

        if (i == experiences.size() - 1) {
            holder.footer.setVisibility(View.VISIBLE);
        } else {
            holder.footer.setVisibility(View.GONE);
        }

        holder.editButton.setOnClickListener(new ExperienceEditClickListener(this, experience));
        holder.deleteButton.setOnClickListener(new ExperienceDeleteClickListener(this, experience, holder));
    }

    @Override
    public int getItemCount() {
        return experiences.size();
    }
}
