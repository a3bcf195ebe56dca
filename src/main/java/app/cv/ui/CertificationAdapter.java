/*
 * Shows Certification records in a RecyclerView, one row per entry of the shared items list, using
 * the education row layout. Each row shows a title, an institute and a month/year date, and only
 * the last row shows its footer. The adapter also holds the database helper, context and tracker,
 * and the row click listeners read these through its public fields. The delete listener changes
 * items, scrollView and emptyLayout directly, so this adapter and its listeners share that state.
 */
package app.cv.ui;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import analytics.AnalyticsTracker;
import app.callbacks.FileActionClickListener;
import app.resume.db.CertificationDbHelper;
import com.belririo.talrenix.R;
import listeners.CertificationsTab;
import model.Certification;
import views.ViewInflater;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

public class CertificationAdapter  extends RecyclerView.Adapter{

    /**
     * Backing list for the rows; the delete confirm listener removes entries from it before
     * notifying this adapter.
     */
    public ArrayList<Certification> items;
    public ScrollView scrollView;
    public ConstraintLayout emptyLayout;
    public CertificationsTab screen;
    public CertificationDbHelper certificationStore;
    public AnalyticsTracker tracker;
    public Context context;

    public CertificationAdapter(ArrayList<Certification> items, ConstraintLayout emptyLayout, ScrollView scrollView, CertificationsTab screen) {
        this.items = items;
        this.scrollView = scrollView;
        this.emptyLayout = emptyLayout;
        this.screen = screen;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // These three fields are set only when a holder is created, so they stay null until the
        // first row exists; the listeners attached in onBindViewHolder run later and depend on
        // them.
        certificationStore = new CertificationDbHelper(parent.getContext());
        context  = parent.getContext();
        tracker = new AnalyticsTracker(context, 23);
        return new CertificationViewHolder(ViewInflater.inflate(parent, R.layout.item_education, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        CertificationViewHolder certificationHolder = (CertificationViewHolder)holder;
        Certification certification = items.get(position);
        certificationHolder.courseText.setText(certification.title);
        certificationHolder.instituteText.setText(certification.institute);

        // The stored date is read as milliseconds since the epoch; the US-locale pattern gives a
        // three-letter English month, a slash and a four-digit year.
        certificationHolder.dateText.setText(new SimpleDateFormat("MMM/yyyy", Locale.US).format(new Date(certification.date)));

        // Both branches set visibility because holders are recycled: a row that was last before an
        // insert or delete must hide its footer again.
        if (position == items.size() - 1) {
            certificationHolder.footer.setVisibility(View.VISIBLE);
        } else {
            certificationHolder.footer.setVisibility(View.GONE);
        }
        certificationHolder.editButton.setOnClickListener(new MultiActionClickListener(this, certification));
        certificationHolder.deleteButton.setOnClickListener(new FileActionClickListener(this, certification, certificationHolder));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
