/*
 * Handles the confirm button of a portfolio delete dialog. It removes the link from the
 * tblportfolio table and from the adapter's list, then updates the rows and closes the dialog.
 */
package app.cv.ui;

import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import model.PortfolioItem;

public class PortfolioDeleteConfirmListener implements View.OnClickListener {
    public final PortfolioAdapter adapter;
    public final PortfolioItem item;
    public final RecyclerView.ViewHolder holder;
    public final AlertDialog dialog;

    public PortfolioDeleteConfirmListener(
            PortfolioAdapter adapter,
            PortfolioItem item,
            RecyclerView.ViewHolder holder,
            AlertDialog dialog
    ) {
        this.adapter = adapter;
        this.item = item;
        this.holder = holder;
        this.dialog = dialog;
    }

    @Override public void onClick(View v) {
        // item.id is wrapped in quotes as a text literal, for example id='12', and every matching
        // row is deleted.
        adapter.dbHelper.getWritableDatabase()
                .delete(
                        "tblportfolio",
                        ("id='" + item.id) + "'",
                        null
                );

        // remove(Object) drops the first element equal to item.
        adapter.items.remove(item);
        // Notifying after the list removal still works, because the holder's adapter position is
        // the old one until the adapter is told.
        adapter.notifyItemRemoved(holder.getAdapterPosition());

        // Rebinding the new last row lets PortfolioAdapter show the footer on it.
        adapter.notifyItemChanged(adapter.items.size() - 1);
        // When nothing is left, emptyView is shown and contentLayout is hidden.
        if (adapter.items.size() < 1) {
            adapter.emptyView.setVisibility(View.VISIBLE);
            adapter.contentLayout.setVisibility(View.GONE);
        }

        dialog.dismiss();
    }
}
