/*
 * Caches one reference row's views so that ReferenceAdapter, on each bind, only sets texts and
 * listeners instead of looking views up again.
 */
package app.cv.ui;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.belririo.talrenix.R;

/**
 * Holds the views of one item_reference row, looked up once per holder.
 */
public class ReferenceViewHolder extends RecyclerView.ViewHolder {
    public TextView nameView;
    public TextView designationView;
    public TextView emailView;
    /**
     * Receives the "+code phone" text that the adapter builds from two stored fields.
     */
    public TextView phoneView;
    /**
     * Both buttons get fresh listeners on every bind, tied to the row's current item.
     */
    public Button editButton;
    public Button deleteButton;
    public View footer;
    public ReferenceViewHolder(View view) {
        super(view);
        nameView = view.findViewById(R.id.tv_name_reference_item);
        designationView = view.findViewById(R.id.tv_designation_reference_item);
        emailView = view.findViewById(R.id.tv_email_reference_item);
        phoneView = view.findViewById(R.id.tv_phone_reference_item);
        editButton = view.findViewById(R.id.btn_edit_reference_item);
        deleteButton = view.findViewById(R.id.btn_delete_reference_item);
        // ReferenceAdapter shows this footer only on the last row.
        footer = view.findViewById(R.id.footer_reference);
    }
}
