package app.cv.ui;

import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import model.Reference;

/**
 * Runs on a confirmed delete: removes the row from tblreference by id and the entry from the list,
 * shows the add-first pane when none are left, then closes the dialog.
 */
public class ReferenceDeleteConfirmListener implements View.OnClickListener {
    public final ReferenceAdapter adapter;
    public final Reference item;
    public final RecyclerView.ViewHolder holder;
    public final AlertDialog dialog;

    public ReferenceDeleteConfirmListener(ReferenceAdapter adapter, Reference item, RecyclerView.ViewHolder holder, AlertDialog dialog) {
        this.adapter = adapter;
        this.item = item;
        this.holder = holder;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        adapter.store.getWritableDatabase().delete("tblreference", "id=?", new String[]{String.valueOf(item.id)});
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
