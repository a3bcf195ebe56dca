/*
 * Acts as one click listener for three unrelated actions. The constructor used sets type and fills
 * target and argument with matching objects. Type 0 opens the certification form for editing a row
 * and fills its fields. Type 1 opens a saved PDF in the viewer activity. Type 2 asks for gallery
 * read permission or opens the gallery, then closes a dialog. The constructor is the only thing
 * that fixes which branch runs.
 */
package app.cv.ui;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import app.talrenix.ui.CertificationsFragment;
import app.talrenix.ui.PersonalDetailsFragment;
import com.belririo.talrenix.Activities.CVViewActivity;
import model.Certification;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public final class MultiActionClickListener implements View.OnClickListener {
    // Selects which of the three click actions runs
    public final int type;
    /**
     * Holds a CertificationAdapter, SavedPdfAdapter or PersonalDetailsFragment, depending on type. A
     * pair that doesn't match its type throws ClassCastException on click.
     */
    public final Object target;
    /**
     * The row item, the PDF file or the dialog to close, matching the target chosen by the
     * constructor.
     */
    public final Object argument;

    /**
     * Type 1: the SavedPdfAdapter and the file its row shows.
     */
    public MultiActionClickListener(SavedPdfAdapter adapter, File file) {
        this.type = 1;
        this.target = adapter;
        this.argument = file;
    }

    @Override
    public final void onClick(View v) {
        // Any type other than 0 or 1 falls to the last branch, which only the dialog constructor
        // sets (type 2).
        if (type == 0) {
            CertificationAdapter certificationAdapter = (CertificationAdapter) this.target;
            Certification item = (Certification) this.argument;
            certificationAdapter.tracker.logEvent("Certifications tab : edit clicked");
            // Assumes the adapter's screen is a CertificationsFragment; another implementation
            // throws ClassCastException here.
            CertificationsFragment certificationsFragment = (CertificationsFragment) certificationAdapter.screen;
            certificationsFragment.listLayout.setVisibility(View.GONE);
            certificationsFragment.addScrollView.setVisibility(View.GONE);
            certificationsFragment.formScrollView.setVisibility(View.VISIBLE);
            // Scrolls the form to its top so the first field is visible when editing starts.
            certificationsFragment.formScrollView.fullScroll(View.FOCUS_UP);
            certificationsFragment.saveButton.setText("Update");
            certificationsFragment.editingId = item.id;
            // The stored issue date is kept too, since the update writes issueDate.
            certificationsFragment.issueDate = item.date;
            certificationsFragment.nameEdit.setError(null);
            certificationsFragment.organizationEdit.setError(null);
            certificationsFragment.dateText.setError(null);
            certificationsFragment.nameEdit.setText(item.title);
            certificationsFragment.organizationEdit.setText(item.institute);
            // The form uses a numeric month ("MM/yyyy"), while the list row uses the short month
            // name.
            certificationsFragment.dateText.setText(new SimpleDateFormat("MM/yyyy", Locale.US).format(new Date(item.date)));
            // Puts the cursor after the filled-in text in each field.
            certificationsFragment.nameEdit.setSelection(certificationsFragment.nameEdit.getText().length());
            certificationsFragment.organizationEdit.setSelection(certificationsFragment.organizationEdit.getText().length());
        } else if (type == 1) {
            SavedPdfAdapter savedPdfAdapter = (SavedPdfAdapter) this.target;
            File file = (File) this.argument;
            savedPdfAdapter.tracker.logEvent("Saved Pdfs screen : pdf clicked");
            Intent intent = new Intent(savedPdfAdapter.context, CVViewActivity.class);
            // The viewer activity gets the file's absolute path and an "icon" extra of "share".
            intent.putExtra("path", file.getAbsolutePath());
            intent.putExtra("icon", "share");
            savedPdfAdapter.context.startActivity(intent);
        } else {
            final PersonalDetailsFragment personalDetailsFragment = (PersonalDetailsFragment) this.target;
            Dialog dialog = (Dialog) this.argument;
            // A result other than 0 (PERMISSION_GRANTED) means the permission is missing, so it is
            // requested and the gallery is not opened.
            if (androidx.core.content.ContextCompat.checkSelfPermission(personalDetailsFragment.requireContext(), "android.permission.READ_EXTERNAL_STORAGE") != 0) {
                // Request code 100 comes back to the fragment's permission result callback.
                personalDetailsFragment.requestPermissions(new String[]{"android.permission.READ_EXTERNAL_STORAGE"}, 100);
            } else {
                personalDetailsFragment.openGallery();
            }
            // The dialog closes in both branches, whether permission was requested or the gallery
            // was opened.
            dialog.dismiss();
        }
    }

    /**
     * Type 0: edit a certification row.
     */
    public MultiActionClickListener(CertificationAdapter certificationAdapter, Certification item) {
        this.type = 0;
        this.target = certificationAdapter;
        this.argument = item;
    }

    /**
     * Type 2: the gallery choice in a personal details dialog.
     */
    public MultiActionClickListener(PersonalDetailsFragment personalDetailsFragment, Dialog dialog) {
        this.type = 2;
        this.target = personalDetailsFragment;
        this.argument = dialog;
    }
}
