package app.cv.ui;

import android.view.View;

import app.talrenix.ui.ReferenceFragment;
import model.Reference;
import ui.EditTextHelper;

/**
 * Switches the References screen from its list to the form and fills the form with this
 * reference, its country code included, for editing.
 */
public class ReferenceEditListener implements View.OnClickListener {
    public final ReferenceAdapter adapter;
    public final Reference item;

    public ReferenceEditListener(ReferenceAdapter adapter, Reference item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public void onClick(View view) {
        adapter.tracker.logEvent("Reference tab : edit clicked");
        ReferenceFragment fragment = (ReferenceFragment) adapter.screen;
        fragment.listLayout.setVisibility(View.GONE);
        fragment.addFormScroll.setVisibility(View.GONE);
        fragment.formScroll.setVisibility(View.VISIBLE);
        fragment.formScroll.fullScroll(View.FOCUS_UP);
        fragment.saveButton.setText("Update");
        fragment.editingId = item.id;
        fragment.nameField.setError(null);
        fragment.nameField.setText(item.name);
        fragment.designationField.setText(item.designation);
        fragment.emailField.setText(item.email);
        fragment.phoneField.setText(item.phone);
        // The code is stored as the picker gave it, digits without "+".
        fragment.codePicker.setCountryForPhoneCode(Integer.parseInt(item.code));
        EditTextHelper.prepare(fragment.nameField);
    }
}
