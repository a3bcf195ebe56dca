/*
 * Handles the confirm button of an education delete dialog. It removes the entry from the
 * tbleducation table and from the adapter's list, then updates the list rows and closes the
 * dialog.
 */
package app.cv.ui;

import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import model.Education;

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
        // The where clause quotes item.id as a text literal, so an id of 7 becomes id='7'. Every
        // row with that id is deleted.
        adapter.educationStore.getWritableDatabase()
                .delete(
                        "tbleducation",
                        ("id='" + item.id) + "'",
                        null
                );

        // remove(Object) drops the first element equal to item.
        adapter.educationList.remove(item);
        // The list is already shorter here, but the holder's adapter position still points at the
        // removed row because the adapter has not been told yet.
        adapter.notifyItemRemoved(holder.getAdapterPosition());

        // Rebinds whichever row is now last so it can redraw for its new place at the end.
        adapter.notifyItemChanged(adapter.educationList.size() - 1);
        // Once the last entry is gone, the adapter's scrollView is shown and its emptyLayout is
        // hidden.
        if (adapter.educationList.size() < 1) {
            adapter.scrollView.setVisibility(View.VISIBLE);
            adapter.emptyLayout.setVisibility(View.GONE);
        }

        dialog.dismiss();
    }
}
