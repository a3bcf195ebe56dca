/*
 * Handles delete on a saved PDF. It first closes the dialog this listener was opened from, then
 * shows a confirmation dialog. In that dialog, SavedPdfDeleteListener handles the file and the
 * list, and DialogDismissListener handles cancel. The new dialog is stored on the adapter, not in
 * a local variable, and the cancel listener is given only the adapter.
 */
package app.cv.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AlertDialog;

import app.callbacks.WindowBackgroundHelper;
import com.belririo.talrenix.R;

import java.io.File;

public class PdfDeleteClickListener implements View.OnClickListener{
    public final SavedPdfAdapter adapter;
    public final File file;
    public final androidx.appcompat.app.AlertDialog dialog;
    public final SavedPdfViewHolder holder;

     public PdfDeleteClickListener(SavedPdfAdapter adapter, androidx.appcompat.app.AlertDialog dialog, File file, SavedPdfViewHolder holder){
         this.adapter= adapter;
        this.dialog= dialog;
        this.file= file;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        adapter.tracker.logEvent("Saved Pdfs screen : delete clicked");
        // The earlier dialog is closed before the confirmation is built, so two dialogs are never
        // open together.
        dialog.dismiss();

        androidx.appcompat.app.AlertDialog.Builder builder = new AlertDialog.Builder(adapter.context);

        View dialogView = LayoutInflater.from(adapter.context).inflate(R.layout.delete_file_conformation_dalog, null);

        Button btn_cancel = dialogView.findViewById(R.id.btn_cancel_rename_dialogue);
        Button btn_delete = dialogView.findViewById(R.id.btn_delete_dialog);

        btn_delete.setOnClickListener(new SavedPdfDeleteListener(adapter, file, holder));
        btn_cancel.setOnClickListener(new DialogDismissListener(adapter));
        builder.setView(dialogView);

        // Overwrites any dialog the adapter held before, so only the latest confirmation is
        // reachable through the adapter.
        adapter.dialog = builder.create();
        // getWindow can be null, so the background is set only when a window exists.
        if (adapter.dialog.getWindow() != null) {
            WindowBackgroundHelper.setWindowBackground(0, adapter.dialog.getWindow());
        }
        adapter.dialog.show();
    }
}
