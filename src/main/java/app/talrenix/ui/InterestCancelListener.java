/*
 * Handles two taps on the interest screen, and the mode picks which one: mode 0 swaps to the entry
 * form, and any other mode cancels editing. Cancelling picks the saved list or the empty-state
 * prompt from the current row count, turns an Update label back to Save, wipes the input and its
 * error, then hides the soft keyboard. It only changes views and fields held by the fragment, so
 * onViewCreated must bind them before any tap arrives.
 */
package app.talrenix.ui;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

public final class InterestCancelListener implements View.OnClickListener {
    // Selects which control of the fragment this listener handles.
    public final int mode;
    public final InterestFragment fragment;

    public InterestCancelListener(InterestFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // The fragment wires mode 0 to the floating add button and mode 1 to the form's Cancel
        // button.
        switch (mode) {
            case 0:
                fragment.formScroll.setVisibility(View.VISIBLE);
                fragment.addScroll.setVisibility(View.GONE);
                fragment.interestListContainer.setVisibility(View.GONE);
                break;
            default:
                fragment.logger.logEvent("Interest tab : cancel clicked");
                // The count is queried again here, so rows saved or removed since the tab opened
                // decide which panel shows.
                if (fragment.interestDb.getInterests().size() > 0) {
                    fragment.formScroll.setVisibility(View.GONE);
                    fragment.addScroll.setVisibility(View.GONE);
                    fragment.interestListContainer.setVisibility(View.VISIBLE);
                } else {
                    fragment.formScroll.setVisibility(View.GONE);
                    fragment.interestListContainer.setVisibility(View.GONE);
                    fragment.addScroll.setVisibility(View.VISIBLE);
                }

                // A label of Update marks edit mode; putting Save back makes the next save insert
                // a row instead of updating one.
                if (fragment.saveButton.getText().equals("Update")) {
                    fragment.saveButton.setText("Save");
                }

                fragment.interestInput.setError(null);
                fragment.interestInput.getText().clear();

                Context ctx = fragment.requireContext();
                View v = fragment.interestInput;
                InputMethodManager imm = (InputMethodManager) ctx.getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                break;
        }
    }
}
