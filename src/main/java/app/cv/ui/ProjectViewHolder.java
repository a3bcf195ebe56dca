/*
 * Finds the title, detail, link, edit, delete and footer views of one project row once, so
 * ProjectAdapter can fill and toggle them on each bind.
 */
package app.cv.ui;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.belririo.talrenix.R;

public class ProjectViewHolder extends RecyclerView.ViewHolder {
    public TextView titleView;
    public TextView detailView;
    public TextView linkView;
    public Button editButton;
    public Button deleteButton;
    public View footer;
    public ProjectViewHolder(View view) {
        super(view);
        titleView = view.findViewById(R.id.tv_title_project_item);
        detailView = view.findViewById(R.id.tv_detail_project_item);
        linkView = view.findViewById(R.id.tv_project_link);
        editButton = view.findViewById(R.id.btn_edit_project_item);
        deleteButton = view.findViewById(R.id.btn_delete_project_item);
        // ProjectAdapter toggles this footer so that only the last row shows it.
        footer = view.findViewById(R.id.footer_project);
    }
}
