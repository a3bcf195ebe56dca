/*
 * Handles rename on a saved PDF. It opens a rename dialog with a name field, a rename button and a
 * cancel button, then closes the dialog it was opened from. PdfRenameConfirmListener checks the
 * name and renames the file. PdfRenameDismissListener closes the rename dialog. Both listeners get
 * the new dialog, and the confirm listener also gets the row holder so it can update that row.
 */
package app.cv.ui;

import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.textfield.TextInputLayout;
import com.belririo.talrenix.R;

import java.io.File;

public class PdfRenameClickListener implements View.OnClickListener{
    public final SavedPdfAdapter adapter;
    public final File file;
    public final androidx.appcompat.app.AlertDialog dialog;
    public final SavedPdfViewHolder holder;

    public PdfRenameClickListener(SavedPdfAdapter adapter, File file, SavedPdfViewHolder holder, androidx.appcompat.app.AlertDialog dialog){
       this.adapter= adapter;
        this.file= file;
        this.holder = holder;
        this.dialog= dialog;
    }

    @Override
    public void onClick(View v) {
        adapter.tracker.logEvent("Saved Pdfs screen : rename clicked");

        androidx.appcompat.app.AlertDialog.Builder builder = new AlertDialog.Builder(adapter.context);

        View viewdialog = LayoutInflater.from(adapter.context).inflate(R.layout.rename_dialogue, null);

        EditText et_name = viewdialog.findViewById(R.id.et_name_rename_dialogue);
        Button btn_rename = viewdialog.findViewById(R.id.btn_rename_rename_dialogue);
        Button btn_cancel = viewdialog.findViewById(R.id.btn_cancel_rename_dialogue);
        TextInputLayout ti_layout = viewdialog.findViewById(R.id.ti_new_name);

        builder.setView(viewdialog);

        AlertDialog renamedialog = builder.create();
        // A transparent window background, so only the custom layout's shape is drawn.
        renamedialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));

        // The same EditText is passed in, so the confirm listener reads the name when clicked, not
        // when it is built.
        btn_rename.setOnClickListener(new PdfRenameConfirmListener(adapter, et_name, file, renamedialog, holder));
        btn_cancel.setOnClickListener(new PdfRenameDismissListener(adapter, renamedialog));
        renamedialog.show();
        dialog.dismiss();
    }
}
