/*
 * Binds a list of Project items to RecyclerView rows that show a title, a detail and an optional
 * link, with a footer under the last row only. onCreateViewHolder sets projectStore, context and
 * tracker, which the edit and delete listeners attached to each row read when clicked. The list is
 * kept by reference, so getItemCount follows its current size.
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
import app.resume.db.ProjectDbHelper;
import listeners.ProjectsTab;
import model.Project;
import views.ViewInflater;

public class ProjectAdapter extends RecyclerView.Adapter<ProjectViewHolder> {
    public ArrayList<Project> projectList;
    public ProjectDbHelper projectStore;
    public Context context;
    public AnalyticsTracker tracker;
    public ScrollView scrollView;
    public ConstraintLayout emptyLayout;
    public ProjectsTab screen;

    public ProjectAdapter(ArrayList<Project> list,ConstraintLayout emptyLayout, ScrollView scrollView,ProjectsTab screen) {
        projectList = list;
        this.scrollView=scrollView;
        this.emptyLayout=emptyLayout;
        this.screen = screen;
    }

    @Override
    public ProjectViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Every new holder replaces these three fields, so they are non-null once any row exists.
        projectStore = new ProjectDbHelper(viewGroup.getContext());
        context = viewGroup.getContext();
        tracker = new AnalyticsTracker(context, 23);
        View view = ViewInflater.inflate(viewGroup, R.layout.item_project, viewGroup, false);
        return new ProjectViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ProjectViewHolder projectViewHolder, int i) {
        Project project = projectList.get(i);
        projectViewHolder.titleView.setText(project.title);
        projectViewHolder.detailView.setText(project.detail);
        projectViewHolder.linkView.setText(project.link);

        // Recycled holders keep the visibility they had before, so both branches are needed: only
        // position size - 1 shows the footer.
        if (i == projectList.size() - 1) {
            projectViewHolder.footer.setVisibility(View.VISIBLE);
        } else {
            projectViewHolder.footer.setVisibility(View.GONE);
        }
        // link must be non-null, because isEmpty is called on it. An empty link sets the view to
        // GONE, so it takes no space in the row.
        if(project.link.isEmpty()){
            projectViewHolder.linkView.setVisibility(View.GONE);
        }else {
            projectViewHolder.linkView.setVisibility(View.VISIBLE);
        }

        // Listeners are rebuilt on each bind so they hold the project now shown in this row.
        projectViewHolder.editButton.setOnClickListener(new ProjectEditClickListener(this, project));
        projectViewHolder.deleteButton.setOnClickListener(new ProjectDeleteClickListener(this, project, projectViewHolder));

    }

    @Override
    public int getItemCount() {
        return projectList.size();
    }
}
