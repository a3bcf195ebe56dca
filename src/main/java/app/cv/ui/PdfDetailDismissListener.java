/*
 * Closes the PDF details dialog; the adapter argument is not stored.
 */
package app.cv.ui;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

public class PdfDetailDismissListener implements View.OnClickListener{
    public final AlertDialog dialog;

    public PdfDetailDismissListener(SavedPdfAdapter adapter, AlertDialog dialog){
        this.dialog= dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
