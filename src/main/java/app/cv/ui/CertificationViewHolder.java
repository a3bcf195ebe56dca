/*
 * Holds the views of one certification row, looked up once when the holder is built so binding
 * does not search the tree again. The ids come from the education row layout, which this holder
 * shares.
 */
package app.cv.ui;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.belririo.talrenix.R;

public class CertificationViewHolder  extends RecyclerView.ViewHolder{

    public TextView courseText;
    public TextView instituteText;
    public TextView dateText;

    public Button deleteButton;
    public Button editButton;

    /**
     * Shown only on the list's last row; the adapter toggles it on every bind.
     */
    public View footer;

    public CertificationViewHolder(View view) {
        super(view);
        this.courseText = view.findViewById(R.id.tv_course_education_item);
        this.instituteText = view.findViewById(R.id.tv_institute_education_item);
        this.dateText = view.findViewById(R.id.tv_education_date);
        this.editButton = view.findViewById(R.id.btn_edit_education_item);
        this.deleteButton = view.findViewById(R.id.btn_delete_education_item);

        this.footer = view.findViewById(R.id.footer_education);
    }
}
