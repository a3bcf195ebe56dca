/*
 * Runs as a Runnable to fill the SavedPdfs list from a PDF list that is already loaded. Each run
 * builds a new adapter over the list and a fresh two-column grid layout, then switches visibility
 * between the animation view and the RecyclerView.
 */
package app.callbacks;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import app.cv.ui.SavedPdfAdapter;

import com.belririo.talrenix.Activities.SavedPdfs;

import java.util.ArrayList;

/**
 * Applies the loaded PDF list and adapter to the RecyclerView,
 * showing the empty-state view when the list is empty.
 */
public final class PdfListUpdater implements Runnable {

    public final SavedPdfs activity;
    public final ArrayList pdfs;

    @Override
    public final void run() {
        SavedPdfAdapter adapter = new SavedPdfAdapter(
                this.pdfs,
                activity.animationView,
                activity.recyclerView
        );
        activity.recyclerView.setLayoutManager(new GridLayoutManager(activity, 2));
        activity.recyclerView.setAdapter(adapter);

        // An empty list still gets its adapter attached; only which view is visible differs.
        if (pdfs.isEmpty()) {
            activity.animationView.setVisibility(View.VISIBLE);
            activity.recyclerView.setVisibility(View.GONE);
        } else {
            activity.animationView.setVisibility(View.GONE);
            activity.recyclerView.setVisibility(View.VISIBLE);
        }
    }

    public PdfListUpdater(SavedPdfs activity, ArrayList pdfs) {
        this.activity = activity;
        this.pdfs = pdfs;
    }
}
