/*
 * Handles the floating add button and the save button of the reference screen. Mode 0 opens the
 * empty form; any other mode validates the name, writes the form to the tblreference table through
 * the fragment's database helper, either updating the row whose id is editingId or inserting a new
 * one, then clears the form, shows the list and rebuilds its adapter from a fresh query. Which
 * write happens is chosen by the save button's label, and a finished update sets it back to
 * "Save".
 */
package app.talrenix.ui;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;
import android.view.View;
import android.widget.ScrollView;

import app.cv.ui.ReferenceAdapter;

/**
 * Add (mode 0) and save (any other mode) buttons of the reference screen.
 */
public final class ReferenceActionClickListener implements View.OnClickListener {
    public final int mode;
    public final ReferenceFragment fragment;

    public ReferenceActionClickListener(final ReferenceFragment fragment, final int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                fragment.listLayout.setVisibility(View.GONE);
                fragment.addFormScroll.setVisibility(View.GONE);
                fragment.formScroll.setVisibility(View.VISIBLE);


                // Scrolls the form to the top so it opens at the name field.
                fragment.formScroll.fullScroll(ScrollView.FOCUS_UP);
                break;
            default:
                fragment.logger.logEvent("Reference tab : saved clicked");
                // Name is the only required field; designation, email and phone may be stored
                // empty.
                if (TextUtils.isEmpty(fragment.nameField.getText().toString())) {
                    fragment.nameField.setError("Please Enter Reference Name!");
                } else {

                    if (fragment.saveButton.getText().equals("Update")) {
                        int id = fragment.editingId;
                        String name = fragment.nameField.getText().toString();
                        String designation = fragment.designationField.getText().toString();
                        String email = fragment.emailField.getText().toString();
                        String phone = fragment.phoneField.getText().toString();
                        // The country code is kept apart from the phone number, in its own "code"
                        // column.
                        String countryCode = fragment.codePicker.getSelectedCountryCode();
                        ContentValues values = new ContentValues();
                        values.put("name", name);
                        values.put("designation", designation);
                        values.put("email", email);
                        values.put("phone", phone);
                        values.put("code", countryCode);
                        // The where clause matches the row by its id column; only the five columns
                        // put above are changed, and the rest of the row stays as it was.
                        fragment.database.getWritableDatabase().update("tblreference", values, "id='" + id + "'", null);
                        fragment.saveButton.setText("Save");
                    } else {
                        String name = fragment.nameField.getText().toString();
                        String designation = fragment.designationField.getText().toString();
                        String email = fragment.emailField.getText().toString();
                        String phone = fragment.phoneField.getText().toString();
                        String countryCode = fragment.codePicker.getSelectedCountryCode();
                        SQLiteDatabase db = fragment.database.getWritableDatabase();
                        ContentValues values = new ContentValues();
                        values.put("name", name);
                        values.put("designation", designation);
                        values.put("email", email);
                        values.put("phone", phone);
                        values.put("code", countryCode);
                        // Insert writes the same five columns as the update branch.
                        db.insert("tblreference", null, values);
                    }

                    // Errors are cleared before the text so a stale name error does not stay on
                    // the emptied form.
                    fragment.nameField.setError(null);
                    fragment.designationField.setError(null);
                    fragment.emailField.setError(null);
                    fragment.phoneField.setError(null);
                    fragment.nameField.getText().clear();
                    fragment.designationField.getText().clear();
                    fragment.emailField.getText().clear();
                    fragment.phoneField.getText().clear();
                    // After either write the list panel is shown instead of the add prompt, and
                    // the adapter below is rebuilt so it includes the new or changed row.
                    fragment.formScroll.setVisibility(View.GONE);
                    fragment.addFormScroll.setVisibility(View.GONE);
                    fragment.listLayout.setVisibility(View.VISIBLE);
                    ReferenceAdapter adapter = new ReferenceAdapter(fragment.database.getReferences(), fragment.listLayout, fragment.addFormScroll, fragment);
                    fragment.referenceRecycler.setAdapter(adapter);
                    ReferenceFragment.hideKeyboard(fragment.requireActivity(), fragment.nameField);
                    ReferenceFragment.hideKeyboard(fragment.requireActivity(), fragment.designationField);
                    ReferenceFragment.hideKeyboard(fragment.requireActivity(), fragment.emailField);
                    ReferenceFragment.hideKeyboard(fragment.requireActivity(), fragment.phoneField);

                }
                break;
        }
    }
}
