package app.cv.ui;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.belririo.talrenix.R;

import java.util.ArrayList;

import analytics.AnalyticsTracker;
import app.talrenix.editor.PortfolioEditor;
import model.PortfolioItem;
import app.resume.db.PortfolioDbHelper;
import views.ViewInflater;

public class PortfolioAdapter extends RecyclerView.Adapter {
    /**
     * This is the same list the delete confirm listener removes from, so positions here always
     * match the rows.
     */
    public ArrayList<PortfolioItem> items;
    public PortfolioDbHelper dbHelper;
    /**
     * This is taken from the parent on each holder creation and used by the delete listener to
     * build dialogs.
     */
    public Context context;
    public ScrollView emptyView;
    public ConstraintLayout contentLayout;
    public AnalyticsTracker tracker;
    /**
     * PortfolioEditListener casts this to PortfolioFragment, so edits need a PortfolioFragment
     * here.
     */
    public PortfolioEditor editor;

    public PortfolioAdapter(
            ArrayList<PortfolioItem> items,
            ScrollView emptyView,
            ConstraintLayout contentLayout,
            PortfolioEditor editor
    ) {
        this.items = items;
        this.emptyView = emptyView;
        this.contentLayout = contentLayout;
        this.editor = editor;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // These three fields are replaced on every holder creation; the most recent one is what
        // listeners see.
        dbHelper = new PortfolioDbHelper(parent.getContext());
        context = parent.getContext();
        tracker = new AnalyticsTracker(context, 23);
        View v = ViewInflater.inflate(parent, R.layout.item_portfolio, parent, false);
        return new PortfolioViewHolder(v);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        PortfolioViewHolder viewHolder = (PortfolioViewHolder) holder;
        PortfolioItem item = items.get(position);

        viewHolder.titleText.setText(item.title);
        viewHolder.linkText.setText(item.link);

        // The footer shows only on the last row. With 3 items only position 2 shows it, which is
        // why deletions rebind the new last row.
        if (position == items.size() - 1) {
            viewHolder.footer.setVisibility(View.VISIBLE);
        } else {
            viewHolder.footer.setVisibility(View.GONE);
        }

        // New listeners are made on each bind so that a recycled holder acts on its current item
        // and not on an earlier one.
        viewHolder.deleteButton.setOnClickListener(
                new PortfolioDeleteListener(
                        this,
                        item,
                        viewHolder
                )
        );

        viewHolder.editButton.setOnClickListener(
                new PortfolioEditListener(
                        this,
                        item
                )
        );

        // Titles are matched exactly. A null title throws NullPointerException. A title matching
        // no label sets no image, so a recycled holder keeps the icon from its previous bind.
        // "Personal Website" and "Other" share one icon.
        switch (item.title) {
            case "Stack Overflow":
                viewHolder.thumbnail.setImageResource(
                        R.drawable.ic_stackoverflow
                );
                break;
            case "Personal Website":
            case "Other":
                viewHolder.thumbnail.setImageResource(
                        R.drawable.ic_other
                );
                break;
            case "Dribble":
                viewHolder.thumbnail.setImageResource(
                        R.drawable.ic_dribbble
                );
                break;
            case "Facebook":
                viewHolder.thumbnail.setImageResource(
                        R.drawable.ic_facebook
                );
                break;
            case "YouTube":
                viewHolder.thumbnail.setImageResource(
                        R.drawable.ic_youtube
                );
                break;
            case "Twitter":
                viewHolder.thumbnail.setImageResource(
                        R.drawable.ic_twitter
                );
                break;
            case "Linkedin":
                viewHolder.thumbnail.setImageResource(
                        R.drawable.ic_linkedin
                );
                break;
            case "Pinterest":
                viewHolder.thumbnail.setImageResource(
                        R.drawable.ic_pinterest
                );
                break;
            case "Instagram":
                viewHolder.thumbnail.setImageResource(
                        R.drawable.ic_insta
                );
                break;
            case "GitHub":
                viewHolder.thumbnail.setImageResource(
                        R.drawable.ic_github
                );
                break;
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
