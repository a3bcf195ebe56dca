/*
 * Click handler with two unrelated jobs, chosen by which constructor built it; target, arg1 and
 * arg2 hold the constructor arguments as Object and are cast back in onClick, so their real types
 * depend on action. The activity constructor sets action 0: it picks a free numbered file name
 * beside files[0], starts SaveFileRunnable on a new thread to write the PDF there, and closes both
 * dialogs. The adapter constructor sets action 1: it opens a delete confirmation dialog for one
 * certification, wiring its buttons to CertificationDeleteConfirmListener and
 * CertificationDismissListener.
 */
package app.callbacks;

import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AlertDialog;

import app.cv.ui.CertificationDeleteConfirmListener;
import app.cv.ui.CertificationAdapter;
import app.cv.ui.CertificationDismissListener;
import app.cv.ui.CertificationViewHolder;

import com.belririo.talrenix.Activities.CVViewActivity;
import com.belririo.talrenix.R;

import java.io.File;

import model.Certification;

public final class FileActionClickListener implements View.OnClickListener {
    public final Object target;
    public final int action;
    public final Object arg1;
    public final Object arg2;

    public FileActionClickListener(CertificationAdapter adapter, Certification certification, CertificationViewHolder holder) {
        this.action = 1;
        this.target = adapter;
        this.arg1 = certification;
        this.arg2 = holder;
    }

    public FileActionClickListener(CVViewActivity activity, File[] files, AlertDialog dialog) {
        this.action = 0;
        this.target = activity;
        this.arg1 = files;
        this.arg2 = dialog;
    }

    @Override
    public final void onClick(View v) {
        switch (action) {
            case 0: {
                CVViewActivity activity = (CVViewActivity) target;
                File[] files = (File[]) arg1;
                AlertDialog dialog = (AlertDialog) arg2;
                activity.progressBar.setVisibility(View.VISIBLE);
                // The extension keeps its dot, e.g. ".pdf" from "/dir/cv.pdf"; a name with no dot
                // makes lastIndexOf return -1, and substring then throws.
                String extension = files[0].getAbsolutePath().substring(files[0].getAbsolutePath().lastIndexOf("."));
                int dotIndex = files[0].getName().lastIndexOf('.');
                String baseName = files[0].getName().substring(0, dotIndex);
                int copyNumber = 0;
                // pick the first free "name(n).ext"
                do {
                    // The loop runs at least once, so even a free name gets a number. For
                    // /dir/cv.pdf with baseName "cv", the first pass gives /dir/cv(1).pdf. If that
                    // exists, the name "cv(1).pdf" is replaced by "cv(2)" plus ".pdf", and so on,
                    // because baseName never changes.
                    copyNumber++;
                    files[0] = new File(files[0].getAbsolutePath().replace(files[0].getName(), baseName + "(" + copyNumber + ")") + extension);
                } while (files[0].exists());
                // The thread gets the same array, so the renamed files[0] is the path
                // SaveFileRunnable writes.
                new Thread(new SaveFileRunnable(activity, files)).start();
                activity.loadingDialog.dismiss();
                dialog.dismiss();
                break;
            }
            default: {
                CertificationAdapter adapter = (CertificationAdapter) target;
                Certification certification = (Certification) arg1;
                CertificationViewHolder holder = (CertificationViewHolder) arg2;
                adapter.tracker.logEvent("Certifications tab : delete clicked");
                AlertDialog.Builder builder = new AlertDialog.Builder(adapter.context);
                View dialogView = LayoutInflater.from(adapter.context).inflate(R.layout.delete_file_conformation_dalog, null);
                Button cancelButton = dialogView.findViewById(R.id.btn_cancel_rename_dialogue);
                Button deleteButton = dialogView.findViewById(R.id.btn_delete_dialog);
                builder.setView(dialogView);
                AlertDialog dialog = builder.create();
                deleteButton.setOnClickListener(new CertificationDeleteConfirmListener(adapter, certification, holder, dialog));
                cancelButton.setOnClickListener(new CertificationDismissListener(adapter, dialog));
                if (dialog.getWindow() != null) {
                    dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                }
                dialog.show();
            }
        }
    }
}
