/*
 * Removes one language after the user confirms. It deletes the database row and the adapter's list
 * entry, notifies the adapter, and closes the confirmation dialog.
 */
package app.cv.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import model.Language;

public class LanguageDeleteConfirmListener implements View.OnClickListener{
    public final LanguageAdapter adapter;
    public final Language item;
    public final RecyclerView.ViewHolder holder;
    public final androidx.appcompat.app.AlertDialog dialog;
    public LanguageDeleteConfirmListener(LanguageAdapter adapter, Language item, RecyclerView.ViewHolder holder, androidx.appcompat.app.AlertDialog dialog){
        this.adapter=adapter;
        this.item= item;
        this.holder= holder;
        this.dialog= dialog;
    }

    @Override
    public void onClick(View v) {
        // The row is matched on the item's id, written as a quoted value in the where clause.
        adapter.languageStore.getWritableDatabase().delete("tbllanguage", "id='" + item.id + "'", null);

        adapter.items.remove(item);
        // The holder position is still the old index here, since the adapter has not yet been told
        // of the removal.
        adapter.notifyItemRemoved(holder.getAdapterPosition());
        // Rebinds the row that is now last so it shows the footer.
        adapter.notifyItemChanged(adapter.items.size() - 1);
        if (adapter.items.size() < 1) {
            adapter.scrollView.setVisibility(View.VISIBLE);
            adapter.emptyLayout.setVisibility(View.GONE);
        }
        dialog.dismiss();
    }
}
