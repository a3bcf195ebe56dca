package app.cv.ui;

import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import model.Achievement;

/**
 * Runs on a confirmed delete: removes the row from tblachievement by id and the entry from the list,
 * shows the add-first pane when none are left, then closes the dialog.
 */
public class AchievementDeleteConfirmListener implements View.OnClickListener {
    public final AchievementAdapter adapter;
    public final Achievement item;
    public final RecyclerView.ViewHolder holder;
    public final AlertDialog dialog;

    public AchievementDeleteConfirmListener(AchievementAdapter adapter, Achievement item, RecyclerView.ViewHolder holder, AlertDialog dialog) {
        this.adapter = adapter;
        this.item = item;
        this.holder = holder;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        adapter.store.getWritableDatabase().delete("tblachievement", "id=?", new String[]{String.valueOf(item.id)});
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
