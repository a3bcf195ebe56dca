/*
 * Caches the views of one item_experience row so ExperienceAdapter binds by field access instead
 * of searching the view tree on each bind.
 */
package app.cv.ui;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.belririo.talrenix.R;

/**
 * Holds the views of one item_experience row, looked up once per holder.
 */
public class ExperienceViewHolder extends RecyclerView.ViewHolder {
    public TextView titleView;
    public TextView companyView;
    public TextView dateView;
    public TextView detailView;
    public Button editButton;
    public Button deleteButton;
    public View footer;
    /**
     * Each findViewById returns null if the layout lacks that id, and the failure then surfaces
     * when the adapter first uses that field.
     */
    public ExperienceViewHolder(View view) {
        super(view);
        titleView = view.findViewById(R.id.tv_title_experience_item);
        companyView = view.findViewById(R.id.tv_company_experience_item);
        dateView = view.findViewById(R.id.tv_experience_date);
        detailView = view.findViewById(R.id.tv_detail_experience_item);
        editButton = view.findViewById(R.id.btn_edit_experience_item);
        deleteButton = view.findViewById(R.id.btn_delete_experience_item);
        // ExperienceAdapter shows this footer only on the last row.
        footer = view.findViewById(R.id.footer_experience);
    }
}
