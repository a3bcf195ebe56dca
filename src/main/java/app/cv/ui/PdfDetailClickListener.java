/*
 * Shows a details dialog for a saved PDF file with its name, absolute path, human-readable size
 * and last-modified time. An OK button closes it, and the dialog this listener came from is closed
 * once the details are showing.
 */
package app.cv.ui;

import android.graphics.drawable.ColorDrawable;
import android.text.format.Formatter;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.belririo.talrenix.R;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;

public class PdfDetailClickListener implements View.OnClickListener{
    public final SavedPdfAdapter adapter;
    public final File file;
    public final androidx.appcompat.app.AlertDialog dialog;

    public PdfDetailClickListener(SavedPdfAdapter adapter, File file, androidx.appcompat.app.AlertDialog dialog){
        this.adapter= adapter;
        this.file= file;
        this.dialog= dialog;

    }

    @Override
    public void onClick(View v) {
        adapter.tracker.logEvent("Saved Pdfs screen : detail clicked");
        androidx.appcompat.app.AlertDialog.Builder builderDetail = new AlertDialog.Builder(adapter.context);
        View viewdialogDetail = LayoutInflater.from(adapter.context).inflate(R.layout.saved_item_detail_dialogue, null);
        TextView filename = viewdialogDetail.findViewById(R.id.tv_filename);
        TextView location = viewdialogDetail.findViewById(R.id.tv_location);
        TextView size = viewdialogDetail.findViewById(R.id.tv_size);
        TextView time = viewdialogDetail.findViewById(R.id.tv_last_modified);
        Button ok = viewdialogDetail.findViewById(R.id.btn_ok);
        builderDetail.setView(viewdialogDetail);

        AlertDialog alertdetail = builderDetail.create();
        // A color of 0 is fully transparent, so only the custom layout's own background shows.
        alertdetail.getWindow().setBackgroundDrawable(new ColorDrawable(0));

        filename.setText(file.getName());
        location.setText(file.getAbsolutePath());
        // Formats the byte count with the device locale's units instead of printing raw bytes.
        size.setText(Formatter.formatFileSize(adapter.context, file.length()));

        // No locale is given, so the default locale is used; hh with a gives a 12-hour time with a
        // morning or afternoon marker, and the date and time are separated by three spaces.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd   hh:mm a");
        String lastModified = sdf.format(new Date(file.lastModified()));
        time.setText(lastModified);
        ok.setOnClickListener(new PdfDetailDismissListener(adapter, alertdetail));

        alertdetail.show();
        // The earlier dialog is closed only after the details dialog is shown.
        dialog.dismiss();
    }
}
