/*
 * Holds the views of one portfolio row: title, link, thumbnail, edit and delete buttons, and a
 * footer. Each is looked up once when the holder is built so binding does not search the view
 * tree.
 */
package app.cv.ui;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.belririo.talrenix.R;

public class PortfolioViewHolder  extends RecyclerView.ViewHolder{

    public TextView titleText;
    public TextView linkText;

    public ImageView thumbnail;

    public Button deleteButton;
    public Button editButton;

    /**
     * A view the binding code can show or hide, such as a footer on one row only.
     */
    public View footer;

    public PortfolioViewHolder(View view) {
        super(view);
        this.titleText = view.findViewById(R.id.tv_title_portfolio_item);
        this.linkText = view.findViewById(R.id.tv_link_portfolio_item);
        this.thumbnail = view.findViewById(R.id.iv_portfolio_item);
        this.editButton = view.findViewById(R.id.btn_edit);
        this.deleteButton = view.findViewById(R.id.btn_delete);

        this.footer = view.findViewById(R.id.footer_portfolio);
    }
}
