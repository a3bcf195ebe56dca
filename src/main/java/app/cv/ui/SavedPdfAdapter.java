/*
 * Lists saved PDF files by name and shows a preview image that Glide loads from each file's path.
 * Taps on the preview or the card go to MultiActionClickListener. The options icon goes to
 * PdfOptionsClickListener, which gets the row's holder. The public files, context, dialog and view
 * fields are what SavedPdfDeleteListener uses to remove a row and switch to the empty view.
 */
package app.cv.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.belririo.talrenix.R;

import java.io.File;
import java.util.ArrayList;
import java.util.Objects;

import analytics.AnalyticsTracker;
import views.ViewInflater;

public class SavedPdfAdapter extends RecyclerView.Adapter {
    public ArrayList<File> files;
    public Context context;
    public LottieAnimationView emptyView;
    public RecyclerView recyclerView;
    public AnalyticsTracker tracker;
    /**
     * SavedPdfDeleteListener dismisses this dialog, so it has to be assigned before that listener
     * runs.
     */
    public AlertDialog dialog;

    public SavedPdfAdapter(ArrayList<File> files, LottieAnimationView emptyView, RecyclerView recyclerView) {
        this.files = files;
        this.emptyView = emptyView;
        this.recyclerView = recyclerView;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The context and tracker are replaced each time a holder is created, so Glide and the
        // listeners use the latest ones.
        context = parent.getContext();
        tracker = new AnalyticsTracker(context, 23);
        View v = ViewInflater.inflate(parent, R.layout.item_saved, parent, false);
        return new SavedPdfViewHolder(v);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        SavedPdfViewHolder viewHolder = ((SavedPdfViewHolder) holder);
        File file = files.get(position);

        viewHolder.nameView.setText(file.getName());

        // skipMemoryCache(true) keeps previews out of Glide's memory cache, while
        // DiskCacheStrategy.ALL still caches them on disk.
        Glide.with(context)
                .load(file.getAbsolutePath())
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .skipMemoryCache(true)
                .into(viewHolder.previewView);

        // The preview and the card each get their own listener instance with the same adapter and
        // file, so both act the same way.
        viewHolder.previewView.setOnClickListener(
                new MultiActionClickListener(
                        this,
                        file
                )
        );

        viewHolder.cardView.setOnClickListener(
                new MultiActionClickListener(this, file)
        );

        viewHolder.optionsView.setOnClickListener(
                new PdfOptionsClickListener(
                        this,
                        file,
                        viewHolder
                )
        );
    }

    @Override
    public int getItemCount() {
        return files.size();
    }
}
