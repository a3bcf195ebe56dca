/*
 * Holds the views of one education row, found once when the holder is built, so
 * EducationListAdapter can fill them on every bind without searching the layout again.
 */
package app.cv.ui;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.belririo.talrenix.R;

public class EducationItemViewHolder extends RecyclerView.ViewHolder {
    public TextView titleView;
    public TextView instituteView;
    public TextView dateView;
    public Button editButton;
    public Button deleteButton;
    public View footer;
    public EducationItemViewHolder(View view) {
        super(view);
        // Each lookup needs the matching id in the row layout that EducationListAdapter inflates,
        // item_education; findViewById returns null for an id it cannot find, and a later setText
        // on that field then throws.
        titleView = view.findViewById(R.id.tv_course_education_item);
        instituteView = view.findViewById(R.id.tv_institute_education_item);
        dateView = view.findViewById(R.id.tv_education_date);
        editButton = view.findViewById(R.id.btn_edit_education_item);
        deleteButton = view.findViewById(R.id.btn_delete_education_item);
        // EducationListAdapter shows this footer only on the last row.
        footer = view.findViewById(R.id.footer_education);

    }
}
