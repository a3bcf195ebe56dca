package app.cv.ui;

import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import model.Interest;

/**
 * Runs on a confirmed delete: removes the row from tblinterests by id and the entry from the list,
 * shows the add-first pane when none are left, then closes the dialog.
 */
public class InterestDeleteConfirmListener implements View.OnClickListener {
    public final InterestAdapter adapter;
    public final Interest item;
    public final RecyclerView.ViewHolder holder;
    public final AlertDialog dialog;

    public InterestDeleteConfirmListener(InterestAdapter adapter, Interest item, RecyclerView.ViewHolder holder, AlertDialog dialog) {
        this.adapter = adapter;
        this.item = item;
        this.holder = holder;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        adapter.store.getWritableDatabase().delete("tblinterests", "id=?", new String[]{String.valueOf(item.id)});
        adapter.items.remove(item);
        adapter.notifyItemRemoved(holder.getAdapterPosition());
        adapter.notifyItemChanged(adapter.items.size() - 1);
        if (adapter.items.size() < 1) {
            adapter.addScroll.setVisibility(View.VISIBLE);
            adapter.listLayout.setVisibility(View.GONE);
        }
        dialog.dismiss();
    }
}
