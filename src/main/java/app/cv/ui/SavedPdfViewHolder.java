/*
 * Looks up the four views of a saved-PDF row once, so SavedPdfAdapter can reuse them on every
 * bind.
 */
package app.cv.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.belririo.talrenix.R;

public class SavedPdfViewHolder extends RecyclerView.ViewHolder {
    public TextView nameView;
    public ImageView previewView;
    public ImageView optionsView;
    public CardView cardView;

    public SavedPdfViewHolder(View itemView) {
        super(itemView);
        // findViewById returns null if the row layout lacks an id, and that would show up when
        // binding.
        nameView = itemView.findViewById(R.id.name_saved_item);
        previewView = itemView.findViewById(R.id.iv_pdfView_saved_item);
        optionsView = itemView.findViewById(R.id.iv_options_item_saved);
        cardView = itemView.findViewById(R.id.cardview_item_saved);
    }
}
