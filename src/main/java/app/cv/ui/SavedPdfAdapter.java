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
import com.belririo.talrenix.R;

import java.io.File;
import java.util.ArrayList;
import java.util.Objects;

import app.analytics.AnalyticsTracker;
import app.callbacks.MultiActionClickListener;
import app.view.ViewInflater;

/**
 * Lists saved PDF files. Each row shows the file name and a preview image, and has click handlers
 * for the preview, the card and the options icon.
 */
public class SavedPdfAdapter extends RecyclerView.Adapter {
    public ArrayList<File> files;
    public Context context;
    public LottieAnimationView emptyView;
    public RecyclerView recyclerView;
    public AnalyticsTracker tracker;
    public AlertDialog dialog;

    public SavedPdfAdapter(ArrayList<File> files, LottieAnimationView emptyView, RecyclerView recyclerView) {
        this.files = files;
        this.emptyView = emptyView;
        this.recyclerView = recyclerView;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // context and tracker are set only here, so they stay null until the first row is created.
        // The delete and option listeners read them from this adapter.
        context = parent.getContext();
        tracker = new AnalyticsTracker(context, 23);
        View v = ViewInflater.inflate(parent, R.layout.item_saved, parent, false);
        return new SavedPdfViewHolder(v);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        SavedPdfViewHolder viewHolder = ((SavedPdfViewHolder) holder);
        // position indexes files directly, so the list must match what the adapter was last
        // notified about.
        File file = files.get(position);

        viewHolder.nameView.setText(file.getName());

        x2.g_2 request = (x2.g_2) ((x2.g_2) x2.c_2
                .e(context)
                .m(
                        file.getAbsolutePath()
                )
                .e(d3.k_2.a))
                .r(true);
        ImageView next = viewHolder.previewView;

        Objects.requireNonNull(request);
        x3.j_2.a();
        Objects.requireNonNull(next, "Argument must not be null");
        t3.a_2 options;
        // The ImageView's scale type decides which variant of the request options is used.
        // CENTER_CROP, the FIT_START/CENTER/END group and the CENTER_INSIDE/FIT_XY group each take
        // a different call. Any other scale type, or either check failing, keeps the request
        // unchanged.
        if (!t3.a_2.g(
                request.i,
                2048
        ) && request.v && next.getScaleType() != null) {
            switch (next.getScaleType()) {
                case CENTER_CROP:
                    options = ((t3.a_2) request).c_4().i();
                    break;
                case FIT_CENTER:
                case FIT_START:
                case FIT_END:
                    options = ((t3.a_2) request).c_4().k();
                    break;
                case CENTER_INSIDE:
                case FIT_XY:
                    options = ((t3.a_2) request).c_4().j();
                    break;
                default:
                    options = request;
                    break;
            }
        } else {
            options = request;
        }
        x2.e_2 glideContext = request.L;
        Class klass = request.K;
        Objects
                .requireNonNull(glideContext.c);
        u3.e_2 target;

        // The target follows the requested resource class: exactly Bitmap, or any Drawable
        // subclass. Any other class throws IllegalArgumentException while the row is bound.
        if (Bitmap.class.equals(klass)) {
            target = new u3.b_2(next);
        } else if (Drawable.class.isAssignableFrom(klass)) {
            target = new u3.d_2(next);
        } else {
            throw new IllegalArgumentException(
                    "Unhandled class: " + klass
                            + ", try .as*(Class).transcode(ResourceTranscoder)"
            );
        }
        request.z(
                target,
                null,
                options,
                x3.e_2.a
        );

        // New listeners are attached on every bind so a recycled holder acts on the file now at
        // its position, not the one it showed before.
        viewHolder.previewView.setOnClickListener(
                new MultiActionClickListener(
                        this,
                        file
                )
        );

        viewHolder.cardView.setOnClickListener(
                new SavedPdfCardClickListener(this, file)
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
