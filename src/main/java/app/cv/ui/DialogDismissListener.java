package app.cv.ui;

import android.view.View;

/**
 * Cancel button of a saved PDF's delete confirmation: closes the adapter's dialog and keeps the
 * file.
 */
public class DialogDismissListener implements View.OnClickListener {
    public final SavedPdfAdapter adapter;

    public DialogDismissListener(SavedPdfAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        adapter.dialog.dismiss();
    }
}
