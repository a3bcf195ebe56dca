/*
 * Binds a list of Education items to RecyclerView rows, formatting each item's start and end dates
 * and showing a footer under the last row only. onCreateViewHolder also fills educationStore,
 * context and tracker, which the edit and delete listeners attached in onBindViewHolder read from
 * this adapter. The list passed to the constructor is kept by reference, so getItemCount follows
 * its current size.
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
import app.resume.db.EducationDbHelper;
import listeners.EducationEditor;
import model.Education;
import views.ViewInflater;

public class EducationListAdapter extends RecyclerView.Adapter<EducationItemViewHolder> {
    public ArrayList<Education> educationList;
    public EducationDbHelper educationStore;
    public Context context;
    public AnalyticsTracker tracker;
    public ScrollView scrollView;
    public ConstraintLayout emptyLayout;
    public EducationEditor screen;

    public EducationListAdapter(ArrayList<Education> list,ConstraintLayout emptyLayout, ScrollView scrollView,EducationEditor screen) {
        educationList = list;
        this.scrollView=scrollView;
        this.emptyLayout=emptyLayout;
        this.screen = screen;
    }

    @Override
    public EducationItemViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // This runs for every new holder, so these three fields are replaced each time and are
        // non-null once the first row exists.
        educationStore = new EducationDbHelper(viewGroup.getContext());
        context = viewGroup.getContext();
        tracker = new AnalyticsTracker(context, 23);
        View view = ViewInflater.inflate(viewGroup, R.layout.item_education, viewGroup, false);
        return new EducationItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(EducationItemViewHolder educationViewHolder, int i) {
        Education education = educationList.get(i);
        educationViewHolder.titleView.setText(education.title);
        educationViewHolder.instituteView.setText(education.institute);
        // Dates are epoch milliseconds formatted in US English, so a start in March 2020 reads
        // "Mar/2020" whatever the device language.
        String start = new SimpleDateFormat("MMM/yyyy", Locale.US).
                format(new Date(education.startDate));
        String end;
        // An endDate of 0 marks an ongoing course: a March 2020 start with endDate 0 gives
        // "(Mar/2020 - Present)".
        if (education.endDate == 0) {
            end = "Present";
        } else {
            end = new SimpleDateFormat("MMM/yyyy", Locale.US).
                    format(new Date(education.endDate));
        }
        educationViewHolder.dateView.setText(String.format("(%s - %s)", start, end));

        // Holders are recycled, so the footer must also be hidden explicitly; otherwise a row that
        // was once last would keep its footer.
        if (i == educationList.size() - 1) {
            educationViewHolder.footer.setVisibility(View.VISIBLE);
        } else {
            educationViewHolder.footer.setVisibility(View.GONE);
        }

        // New listeners are created on each bind so they hold this row's current item, not one
        // that a recycled holder showed before.
        educationViewHolder.editButton.setOnClickListener(new EducationEditListener(this, education));
        educationViewHolder.deleteButton.setOnClickListener(new EducationDeleteListener(this, education, educationViewHolder));

    }

    @Override
    public int getItemCount() {
        return educationList.size();
    }
}
