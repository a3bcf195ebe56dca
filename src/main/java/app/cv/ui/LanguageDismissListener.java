/*
 * Closes the language delete dialog without deleting; the adapter argument is ignored.
 */
package app.cv.ui;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

public class LanguageDismissListener implements View.OnClickListener{
    public final AlertDialog dialog;

    public LanguageDismissListener(LanguageAdapter adapter, AlertDialog dialog){
        this.dialog= dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
