/*
 * Deletes a saved PDF from the options dialog. It closes the dialog, deletes the file and then its
 * Glide thumbnail, removes the row and shows a toast with the result. When deletion fails, the
 * list and the thumbnail stay as they are.
 */
package app.cv.ui;

import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import java.io.File;

public class SavedPdfDeleteListener implements View.OnClickListener {
    public final SavedPdfAdapter adapter;
    public final File file;
    public final RecyclerView.ViewHolder holder;

    public SavedPdfDeleteListener(
            SavedPdfAdapter adapter,
            File file,
            RecyclerView.ViewHolder holder) {
        this.adapter = adapter;
        this.file = file;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        // The dialog closes first, so it goes away whether or not the delete works.
        adapter.dialog.dismiss();
        File cacheDir =
                Glide.getPhotoCacheDir(
                        v.getContext().getApplicationContext()
                );
        // The thumbnail is named after the PDF with ".png" added, so "cv.pdf" maps to "cv.pdf.png"
        // in Glide's photo cache directory.
        File thumbFile = new File(
                cacheDir,
                file.getName() + ".png"
        );
        // The row is removed once the PDF is deleted; its thumbnail, if there is one, goes with it.
        if (file.delete()) {
            thumbFile.delete();
            // The row is removed by the holder's position and not by the file reference, then the
            // adapter is notified with that same position, which is still the old one.
            adapter
                    .files
                    .remove(
                            adapter
                                    .files
                                    .get(holder.getAdapterPosition())
                    );

            adapter.notifyItemRemoved(holder.getAdapterPosition());
            // Once the last file is removed, the list is hidden and the empty animation view is
            // shown.
            if (adapter.files.size() == 0) {
                adapter.recyclerView.setVisibility(View.GONE);
                adapter.emptyView.setVisibility(View.VISIBLE);
            }
            Toast.makeText(
                    adapter.context,
                    "PDF Deleted",
                    Toast.LENGTH_SHORT
            ).show();
        } else {
            Toast.makeText(
                    adapter.context,
                    "Something wrong!",
                    Toast.LENGTH_SHORT
            ).show();
        }
    }
}
