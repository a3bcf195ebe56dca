package app.cv.ui;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.belririo.talrenix.R;

/**
 * Holds the views of one item_interest row, looked up once per holder.
 */
public class InterestViewHolder extends RecyclerView.ViewHolder {
    public TextView titleView;
    public Button editButton;
    public Button deleteButton;
    public View footer;
    public InterestViewHolder(View view) {
        super(view);
        titleView = view.findViewById(R.id.tv_title_interest_item);
        editButton = view.findViewById(R.id.btn_edit_interest_item);
        deleteButton = view.findViewById(R.id.btn_delete_interest_item);
        // InterestAdapter shows this footer only on the last row.
        footer = view.findViewById(R.id.footer_interest);
    }
}
