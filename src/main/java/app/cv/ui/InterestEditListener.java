/*
 * Edit button of an interest row: it hides the list and add panes, shows the form and loads the
 * tapped interest into it. The "Update" button text together with editingId marks the form as
 * editing this row's id.
 */
package app.cv.ui;

import android.view.View;

import app.talrenix.ui.InterestFragment;
import model.Interest;
import ui.EditTextHelper;

/**
 * Switches the Interests screen from its list to the form and fills the form with this interest
 * for editing.
 */
public class InterestEditListener implements View.OnClickListener {
    public final InterestAdapter adapter;
    public final Interest item;

    public InterestEditListener(InterestAdapter adapter, Interest item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public void onClick(View view) {
        adapter.tracker.logEvent("Interest tab : edit clicked");
        // The cast expects adapter.screen to be an InterestFragment; any other screen type throws
        // ClassCastException here.
        InterestFragment fragment = (InterestFragment) adapter.screen;
        fragment.interestListContainer.setVisibility(View.GONE);
        fragment.addScroll.setVisibility(View.GONE);
        fragment.formScroll.setVisibility(View.VISIBLE);
        fragment.saveButton.setText("Update");
        fragment.editingId = item.id;
        // Clearing the error first keeps an "enter title" error left from an earlier empty save
        // from showing over the loaded text.
        fragment.interestInput.setError(null);
        fragment.interestInput.setText(item.title);
        EditTextHelper.prepare(fragment.interestInput);
    }
}
