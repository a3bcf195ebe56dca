/*
 * One listener class serves two buttons of the saved PDFs screen, and the constructor that is used
 * fixes which one through kind. Kind 0 is the row's options icon: it builds the options dialog and
 * wires its four buttons, making a kind-1 instance for share that carries that dialog so it can
 * close it. Both kinds take context and tracker from the adapter.
 */
package app.cv.ui;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.FileProvider;

import app.callbacks.WindowBackgroundHelper;
import com.belririo.talrenix.R;

import java.io.File;

/**
 * Kind 0 is a saved PDF's options icon: it opens the dialog of rename, delete, share and details.
 * Kind 1 is that dialog's share button: it closes the dialog and shares the file.
 */
public class PdfOptionsClickListener implements View.OnClickListener {
    /**
     * 0 when built with a holder, 1 when built with a dialog; onClick branches on this value.
     */
    public final int kind;
    public final SavedPdfAdapter adapter;
    public final File file;
    /**
     * Only kind 0 has a holder, which it passes to rename and delete; only kind 1 has a dialog.
     * The other field is null.
     */
    public final SavedPdfViewHolder holder;
    public final AlertDialog dialog;

    public PdfOptionsClickListener(SavedPdfAdapter adapter, File file, SavedPdfViewHolder holder) {
        this.kind = 0;
        this.adapter = adapter;
        this.file = file;
        this.holder = holder;
        this.dialog = null;
    }

    public PdfOptionsClickListener(SavedPdfAdapter adapter, File file, AlertDialog dialog) {
        this.kind = 1;
        this.adapter = adapter;
        this.file = file;
        this.holder = null;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        if (kind == 0) {
            adapter.tracker.logEvent("Saved Pdfs screen : options clicked");
            // Inflated with no parent because the dialog supplies its own container through
            // setView.
            View dialogView = LayoutInflater.from(adapter.context).inflate(R.layout.dialog_pdf_options, null);
            AlertDialog options = new AlertDialog.Builder(adapter.context).setView(dialogView).create();
            dialogView.findViewById(R.id.btn_rename_option).setOnClickListener(new PdfRenameClickListener(adapter, file, holder, options));
            dialogView.findViewById(R.id.btn_delete_option).setOnClickListener(new PdfDeleteClickListener(adapter, options, file, holder));
            dialogView.findViewById(R.id.btn_share_option).setOnClickListener(new PdfOptionsClickListener(adapter, file, options));
            dialogView.findViewById(R.id.btn_details_option).setOnClickListener(new PdfDetailClickListener(adapter, file, options));
            // getWindow can be null, so the background is set only when a window exists.
            if (options.getWindow() != null) {
                WindowBackgroundHelper.setWindowBackground(0, options.getWindow());
            }
            options.show();
        } else {
            adapter.tracker.logEvent("Saved Pdfs screen : share clicked");
            dialog.dismiss();
            // The receiving app reads the file through the provider's content uri.
            Intent intent = new Intent(Intent.ACTION_SEND);
            // The authority string must match a FileProvider declared for the app, or
            // getUriForFile throws IllegalArgumentException.
            intent.putExtra(Intent.EXTRA_STREAM,
                    FileProvider.getUriForFile(adapter.context, "com.belririo.talrenix.Modal.provider", file));
            // The read grant lets the chosen app open the content uri without any storage
            // permission of its own.
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.setType("application/pdf");
            // Wrapping in a chooser shows the app picker on every share.
            adapter.context.startActivity(Intent.createChooser(intent, "Share via"));
        }
    }
}
