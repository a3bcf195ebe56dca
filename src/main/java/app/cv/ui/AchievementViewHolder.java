package app.cv.ui;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.belririo.talrenix.R;

/**
 * Holds the views of one item_achievement row, looked up once per holder.
 */
public class AchievementViewHolder extends RecyclerView.ViewHolder {
    public TextView titleView;
    public TextView detailView;
    public Button editButton;
    public Button deleteButton;
    public View footer;
    public AchievementViewHolder(View view) {
        super(view);
        titleView = view.findViewById(R.id.tv_title_achievement_item);
        detailView = view.findViewById(R.id.tv_detail_achievement_item);
        editButton = view.findViewById(R.id.btn_edit_achievement_item);
        deleteButton = view.findViewById(R.id.btn_delete_achievement_item);
        // AchievementAdapter shows this footer only on the last row.
        footer = view.findViewById(R.id.footer_achievement);
    }
}
