package app.cv.ui;

import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import model.Education;

/**
 * Deletes a confirmed education entry from the tbleducation table and from the adapter's list,
 * then closes the dialog.
 */
public class EducationDeleteConfirmListener implements View.OnClickListener {
    public final EducationListAdapter adapter;
    public final Education item;
    public final RecyclerView.ViewHolder holder;
    public final AlertDialog dialog;

    public EducationDeleteConfirmListener(
            EducationListAdapter adapter,
            Education item,
            RecyclerView.ViewHolder holder,
            AlertDialog dialog
    ) {
        this.adapter = adapter;
        this.item = item;
        this.holder = holder;
        this.dialog = dialog;
    }

    @Override public void onClick(View v) {
        EducationListAdapter ea = adapter;
        Education edu = item;
        RecyclerView.ViewHolder vh = holder;
        AlertDialog dlg = dialog;

        // The id is quoted in the where clause, so id 7 gives "id='7'". No whereArgs are passed.
        ea.educationStore.getWritableDatabase()
                .delete(
                        "tbleducation",
                        ("id='" + edu.id) + "'",
                        null
                );

        // remove(Object) drops the first element equal to edu.
        ea.educationList.remove(edu);
        ea.notifyItemRemoved(vh.getAdapterPosition());

        // The argument is the new last index, which is -1 once the list is empty.
        ea.notifyItemChanged(ea.educationList.size() - 1);
        if (ea.educationList.size() < 1) {
            ea.scrollView.setVisibility(View.VISIBLE);
            ea.emptyLayout.setVisibility(View.GONE);
        }

        dlg.dismiss();
    }
}
