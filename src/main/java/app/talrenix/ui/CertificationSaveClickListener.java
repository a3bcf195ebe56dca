/*
 * Handles the certifications form buttons, with the mode picking the action: 0 shows the form, 1
 * opens the date picker for dateText, and any other value validates and saves. Saving checks name,
 * organization and date in that order, and stops at the first empty field by putting an error on
 * it. An "Update" label on the save button updates the row whose id equals editingId; otherwise a
 * new row is inserted. Both paths then rebuild the adapter from the store, clear the form, show
 * the list and hide the keyboard.
 */
package app.talrenix.ui;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.text.TextUtils;
import android.view.View;

import com.belririo.talrenix.R;

import app.cv.ui.CertificationAdapter;

final class CertificationSaveClickListener implements View.OnClickListener {

    private final CertificationsFragment fragment;

    private final int mode;

    CertificationSaveClickListener(CertificationsFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        switch (mode) {
            case 0: {
                fragment.listLayout.setVisibility(View.GONE);
                fragment.addScrollView.setVisibility(View.GONE);
                fragment.formScrollView.setVisibility(View.VISIBLE);
                fragment.formScrollView.fullScroll(View.FOCUS_UP);
                break;
            }
            case 1: {
                // Same picker that the focus listener opens when dateText gains focus.
                fragment.showDatePicker(fragment.dateText);
                break;
            }
            default: {
                fragment.eventLogger.logEvent("Certifications tab : saved clicked");
                // Only the first empty field gets an error. For example, with both name and date
                // empty, only the name field is marked, and the date error appears on a later
                // click.
                if (TextUtils.isEmpty(fragment.nameEdit.getText().toString())) {
                    fragment.nameEdit.setError(fragment.getString(R.string.enter_name));
                } else if (TextUtils.isEmpty(fragment.organizationEdit.getText().toString())) {
                    fragment.organizationEdit.setError(fragment.getString(R.string.enter_organization));
                } else if (TextUtils.isEmpty(fragment.dateText.getText().toString())) {
                    fragment.dateText.setError("Enter Issuing Date");
                } else {
                    // An "Update" label means an existing row is being edited. That row is matched
                    // by id equal to editingId, and the label returns to "Save" afterwards.
                    if (fragment.saveButton.getText().equals("Update")) {
                        SQLiteOpenHelper helper = fragment.certificationStore;
                        ContentValues values = new ContentValues();
                        values.put("title", fragment.nameEdit.getText().toString());
                        values.put("institute", fragment.organizationEdit.getText().toString());
                        // issueDate holds the date in milliseconds set by DateSetListener, not
                        // the text shown in dateText.
                        values.put("date", fragment.issueDate);
                        // The where clause carries editingId directly, so no selection arguments
                        // are passed. The label goes back to "Save" only after the update call.
                        helper.getWritableDatabase().update("tblcertifications", values, "id='" + fragment.editingId + "'", null);
                        fragment.saveButton.setText("Save");
                    } else {
                        SQLiteOpenHelper helper = fragment.certificationStore;
                        String name = fragment.nameEdit.getText().toString();
                        String organization = fragment.organizationEdit.getText().toString();
                        SQLiteDatabase database = helper.getWritableDatabase();
                        ContentValues values = new ContentValues();
                        values.put("title", name);
                        values.put("institute", organization);
                        values.put("date", fragment.issueDate);
                        database.insert("tblcertifications", null, values);
                        // issueDate is reset only after an insert, so a later insert without a
                        // newly picked date writes 0. The update path leaves issueDate as it was.
                        fragment.issueDate = 0;
                    }
                    // A new adapter is built from a fresh read, so the list includes the row just
                    // written.
                    CertificationAdapter adapter = new CertificationAdapter(fragment.certificationStore.getCertifications(), fragment.listLayout, fragment.addScrollView, fragment);
                    fragment.recyclerView.setAdapter(adapter);
                    fragment.nameEdit.setError(null);
                    fragment.organizationEdit.setError(null);
                    fragment.dateText.setError(null);
                    fragment.nameEdit.getText().clear();
                    fragment.organizationEdit.getText().clear();
                    fragment.dateText.setText(null);
                    fragment.formScrollView.setVisibility(View.GONE);
                    fragment.addScrollView.setVisibility(View.GONE);
                    // After a save a row exists, so the list is shown without the count check that
                    // the cancel path makes.
                    fragment.listLayout.setVisibility(View.VISIBLE);
                    CertificationsFragment.hideKeyboard(fragment.requireContext(), fragment.nameEdit);
                    CertificationsFragment.hideKeyboard(fragment.requireContext(), fragment.organizationEdit);
                }
                break;
            }
        }
    }
}
