/*
 * Portfolio tab. It inflates its layout, opens the portfolio store and shows either the list or an
 * empty-state prompt, depending on whether any portfolio rows exist; the entry form starts hidden.
 * The link type row, the two add buttons, save and cancel each get a listener built from this
 * fragment and a mode number. Those listeners reach back into the public fields below, so every
 * field must be set here before any click. A link is entered as a selectable type, a fixed URL
 * prefix label and an editable remainder.
 */
package app.talrenix.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.belririo.talrenix.R;

import java.util.ArrayList;

import analytics.AnalyticsTracker;
import app.cv.ui.PortfolioAdapter;
import app.talrenix.editor.PortfolioEditor;
import app.resume.db.PortfolioDbHelper;

public class PortfolioFragment extends Fragment implements PortfolioEditor {

    public static final int defaultIndex = 0;

    public PortfolioDbHelper portfolioStore;
    public ConstraintLayout portfolioListLayout;
    public com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton addFab;
    public RecyclerView recyclerView;
    public Button cancelButton;
    public Button saveButton;
    /**
     * Editable part of the link; its hint is changed by the link type dialog listeners.
     */
    public EditText linkEditText;
    public Button addFirstButton;
    /**
     * Fixed URL prefix shown before linkEditText; set by the link type dialog listeners.
     */
    public TextView linkFirstText;
    public ConstraintLayout linkTypeLayout;
    public ImageView linkTypeIcon;
    public TextView linkTypeText;
    public ScrollView addScroll;
    public ScrollView formScroll;
    public AnalyticsTracker analytics;
    /**
     * Id of the portfolio row under edit. This class never writes it, so any value comes from
     * collaborators through the public field.
     */
    public int editingId;

    public PortfolioFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_portfolio, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        analytics = new AnalyticsTracker(getActivity(), 23);
        analytics.logEvent("Portfolio tab : tab shown");
        requireActivity().getSharedPreferences("talrenix", Context.MODE_PRIVATE).edit();

        LinearLayout rootLayout = view.findViewById(R.id.rootLay);
        linkEditText = view.findViewById(R.id.et_link);
        linkTypeLayout = view.findViewById(R.id.cl_linktype);
        linkTypeIcon = view.findViewById(R.id.ivlinktype);
        linkTypeText = view.findViewById(R.id.tv_link_type);
        linkFirstText = view.findViewById(R.id.tvlinkfirst);
        ArrayList<String> otherItems = new ArrayList<>();

        addFab = view.findViewById(R.id.fab_portfolio);
        addScroll = view.findViewById(R.id.scrollView_add_portfolio);
        formScroll = view.findViewById(R.id.scrollView_form_portfolio);
        portfolioListLayout = view.findViewById(R.id.cl_portfolio_list);
        recyclerView = view.findViewById(R.id.recyclerview_portfolio);
        addFirstButton = view.findViewById(R.id.add_first_portfolio);
        // The store must exist before the row count is read below.
        portfolioStore = new PortfolioDbHelper(getActivity());
        cancelButton = view.findViewById(R.id.btnCancel);
        saveButton = view.findViewById(R.id.btnSave);

        // At least one row shows the list and zero rows show the add-first prompt; the form stays
        // hidden in both cases.
        if (portfolioStore.getPortfolios().size() > 0) {
            portfolioListLayout.setVisibility(View.VISIBLE);
            formScroll.setVisibility(View.GONE);
            addScroll.setVisibility(View.GONE);
        } else {
            portfolioListLayout.setVisibility(View.GONE);
            formScroll.setVisibility(View.GONE);
            addScroll.setVisibility(View.VISIBLE);
        }

        // Mode numbers are per class. PortfolioClickListener gets 0 for the link type row, 1 for
        // the add-first button and 2 for cancel. PortfolioSaveClickListener gets 0 for the
        // floating button and 1 for save.
        linkTypeLayout.setOnClickListener(new PortfolioClickListener(this, 0));

        addFab.setOnClickListener(new PortfolioSaveClickListener(this, 0));

        addFirstButton.setOnClickListener(new PortfolioClickListener(this, 1));

        // This adapter takes the prompt panel before the list panel, the reverse of the order used
        // by the achievement adapter.
        final PortfolioAdapter adapter = new PortfolioAdapter(portfolioStore.getPortfolios(), addScroll, portfolioListLayout, this);
        recyclerView.setAdapter(adapter);

        saveButton.setOnClickListener(new PortfolioSaveClickListener(this, 1));

        cancelButton.setOnClickListener(new PortfolioClickListener(this, 2));
    }
}
