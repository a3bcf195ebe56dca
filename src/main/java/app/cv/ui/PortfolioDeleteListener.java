/*
 * Logs a portfolio delete tap and opens a confirmation dialog for that link. The dialog's delete
 * button is wired to PortfolioDeleteConfirmListener and its cancel button to
 * PortfolioCancelListener. Both get the same dialog so they can close it. A new dialog is built
 * every time.
 */
package app.cv.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AlertDialog;

import com.belririo.talrenix.R;

import app.callbacks.WindowBackgroundHelper;
import model.PortfolioItem;

public class PortfolioDeleteListener implements View.OnClickListener {
    public final PortfolioAdapter adapter;
    public final PortfolioItem item;
    public final PortfolioViewHolder holder;

    public PortfolioDeleteListener(PortfolioAdapter adapter,
                                   PortfolioItem item,
                                   PortfolioViewHolder holder) {
        this.adapter = adapter;
        this.item = item;
        this.holder = holder;
    }

    @Override public void onClick(View v) {
        // adapter.tracker and adapter.context are only set once a row has been created, so they
        // are there whenever a row's button can be clicked.
        adapter.tracker.logEvent("Portfolio tab : delete clicked");

        AlertDialog.Builder builder =
                new AlertDialog.Builder(adapter.context);
        // A null parent is used because the builder places this view into the dialog.
        View dialogView = LayoutInflater.from(adapter.context).inflate(
                R.layout.delete_file_conformation_dalog,
                null
        );
        Button cdbtn = dialogView.findViewById(
                R.id.btn_cancel_rename_dialogue
        );
        Button ddbtn =
                dialogView.findViewById(R.id.btn_delete_dialog);
        builder.setView(dialogView);
        // The dialog is created before wiring the buttons because both listeners hold it.
        AlertDialog dialog = builder.create();
        ddbtn.setOnClickListener(
                new PortfolioDeleteConfirmListener(
                        adapter,
                        item,
                        holder,
                        dialog
                )
        );
        cdbtn.setOnClickListener(
                new PortfolioCancelListener(adapter, dialog)
        );
        // The background call is skipped when getWindow returns null.
        if (dialog.getWindow() != null) {
            WindowBackgroundHelper.setWindowBackground(
                    0,
                    dialog.getWindow()
            );
        }
        dialog.show();
    }
}
