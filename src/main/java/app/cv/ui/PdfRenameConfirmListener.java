package app.cv.ui;

import android.graphics.drawable.ColorDrawable;
import android.media.MediaScannerConnection;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.belririo.talrenix.R;

import java.io.File;

/**
 * Renames a saved PDF on disk to the name typed in the rename dialog, keeping the old extension.
 * If the target name is free, the file is renamed directly. If the target exists, a second dialog
 * offers to skip or to rename anyway. Renaming anyway picks the next free "(n)" suffix, except
 * when the target is the file itself. After a rename, both paths are passed to the media scanner,
 * and the adapter's files entry at the holder's position is replaced and refreshed. The rename
 * dialog closes on success and stays open after a failed direct rename.
 */
public class PdfRenameConfirmListener implements View.OnClickListener{
    public final SavedPdfAdapter adapter;
    public final EditText et_name;
    public final File file;
    public final androidx.appcompat.app.AlertDialog dialog;
    public final SavedPdfViewHolder holder;

    public PdfRenameConfirmListener(SavedPdfAdapter adapter, EditText et_name, File file, androidx.appcompat.app.AlertDialog dialog, SavedPdfViewHolder holder){
         this.adapter= adapter;
        this.et_name= et_name;
        this.file= file;
        this.dialog= dialog;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        // An empty name shows an error on the field and leaves the dialog open; whitespace is not
        // trimmed, so a blank-looking name still passes.
        if (et_name.getText().toString().equals("")) {
            et_name.setError("Enter New Name!");
        } else {
            String new_name = et_name.getText().toString();

            // Takes everything from the last dot in the full path, e.g. "/docs/cv.pdf" gives
            // ".pdf".
            String extension = file.getAbsolutePath().substring(file.getAbsolutePath().lastIndexOf("."));

            File from = new File(file.getAbsolutePath());
            // Replaces the old name in the path with the typed name plus the extension:
            // "/docs/cv.pdf" with "resume" becomes "/docs/resume.pdf". The one-element array lets
            // the inner click listener assign a new File to it.
            final File[] to = {new File(file.getAbsolutePath().replace(file.getName(), new_name) + extension)};

            // Any existing file or folder at the target path sends the flow to the conflict
            // dialog.
            if (to[0].exists()) {
                androidx.appcompat.app.AlertDialog.Builder builderfolder = new AlertDialog.Builder(adapter.context);

                View viewdialogFolder = LayoutInflater.from(adapter.context).inflate(R.layout.same_file_rename, null);

                TextView textViewMessage = viewdialogFolder.findViewById(R.id.message_renamefile);

                Button btn_skip = viewdialogFolder.findViewById(R.id.btn_skip_renamefile);
                Button btn_rename = viewdialogFolder.findViewById(R.id.btn_rename_renamefile);

                textViewMessage.setText("File or Folder with same name ( " + to[0].getName() + " )" + "already exists...");

                builderfolder.setView(viewdialogFolder);

                androidx.appcompat.app.AlertDialog alertDialogfile = builderfolder.create();
                alertDialogfile.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                btn_skip.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Skip closes only the conflict dialog; the rename dialog stays open for
                        // another name.
                        alertDialogfile.dismiss();
                    }
                });

                btn_rename.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Equal paths mean the typed name is the file's current name, so nothing
                        // is renamed on disk.
                        final boolean equal = from.getAbsolutePath().equals(to[0].getAbsolutePath());
                        if (equal == true) {
                            adapter.files.set(holder.getAdapterPosition(), to[0]);
                            adapter.notifyItemChanged(holder.getAdapterPosition());
                            Toast.makeText(adapter.context, "File Renamed", Toast.LENGTH_SHORT).show();
                            alertDialogfile.dismiss();
                            dialog.dismiss();
                        } else {
                            String extension = to[0].getAbsolutePath().substring(to[0].getAbsolutePath().lastIndexOf("."));
                            // The base name is the target's name up to its last dot, e.g. "resume"
                            // from "resume.pdf".
                            int dot = to[0].getName().lastIndexOf('.');
                            String base = to[0].getName().substring(0, dot);
                            int counter = 0;
                            // Append (1), (2), ... until the name is free
                            do {
                                counter++;
                                // Each pass swaps the current name for base plus the counter, so
                                // "resume.pdf" is tried as "resume(1).pdf", then "resume(2).pdf",
                                // and so on.
                                to[0] = new File(to[0].getAbsolutePath().replace(to[0].getName(), base + "(" + counter + ")") + extension);
                            } while (to[0].exists());

                            if (from.renameTo(to[0])) {
                                // Scanning the new path indexes the renamed file, and scanning the
                                // old path lets the media store drop the old entry.
                                MediaScannerConnection.scanFile(adapter.context, new String[]{to[0].toString()}, null, null);
                                MediaScannerConnection.scanFile(adapter.context, new String[]{from.toString()}, null, null);
                                adapter.files.set(holder.getAdapterPosition(), to[0]);
                                adapter.notifyItemChanged(holder.getAdapterPosition());
                                Toast.makeText(adapter.context, "File Renamed", Toast.LENGTH_SHORT).show();
                            } else {
                                Toast.makeText(adapter.context, "File Rename Failed", Toast.LENGTH_SHORT).show();
                            }
                            // Both dialogs close whether the rename succeeded or failed.
                            dialog.dismiss();
                            alertDialogfile.dismiss();
                        }
                    }
                });

                alertDialogfile.show();
            } else {
                // renameTo reports failure as false, not as an exception; on failure only a toast
                // is shown and the rename dialog stays open.
                if (from.renameTo(to[0])) {
                    MediaScannerConnection.scanFile(adapter.context, new String[]{to[0].toString()}, null, null);
                    MediaScannerConnection.scanFile(adapter.context, new String[]{from.toString()}, null, null);
                    dialog.dismiss();
                    // The row's File is replaced with the new path so later clicks on that row use
                    // the renamed file.
                    adapter.files.set(holder.getAdapterPosition(), to[0]);
                    adapter.notifyItemChanged(holder.getAdapterPosition());
                    Toast.makeText(adapter.context, "File Renamed", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(adapter.context, "File Rename Failed", Toast.LENGTH_SHORT).show();
                }
            }
        }
    }
}
