/*
 * Closes the PDF rename dialog without renaming; the adapter argument is ignored.
 */
package app.cv.ui;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

public class PdfRenameDismissListener implements View.OnClickListener{
    public final AlertDialog dialog;

    public PdfRenameDismissListener(SavedPdfAdapter adapter, AlertDialog dialog){
         this.dialog= dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
