/*
 * Closes the delete confirmation dialog without changing anything; the adapter argument is not
 * kept.
 */
package app.cv.ui;

import android.view.View;

public class CertificationDismissListener implements View.OnClickListener{
    public final androidx.appcompat.app.AlertDialog dialog;

    public CertificationDismissListener(CertificationAdapter adapter, androidx.appcompat.app.AlertDialog dialog){
        this.dialog= dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
