/*
 * Drives CVViewActivity in two modes. A preview is opened from a template tile with the "save"
 * icon, the CV and a template number, and its PDF sits in the cache. A saved file is opened with
 * the "share" icon. The tests check the toolbar title, which floating button is shown, that back
 * deletes a preview but never a saved file, and that sharing goes through a content URI. They also
 * cover the save flow: the name dialog and its validation, the storage permission with settings
 * opened on the third denial, name clashes offering skip or a numbered name, and a toast when the
 * writer fails. A successful save finishes the activity and opens SavedPdfs with "from" set to
 * "cv".
 */
package com.belririo.talrenix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.widget.EditText;

import com.belririo.talrenix.Activities.CVViewActivity;
import com.belririo.talrenix.Activities.SavedPdfs;
import com.github.barteksc.pdfviewer.PDFView;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class CVViewActivityTest {
    /**
     * WRITE is reused for granting, for simulated permission results and for matching the
     * requested permission.
     */
    private static final String[] WRITE = {Manifest.permission.WRITE_EXTERNAL_STORAGE};

    /** The viewer as a template tile opens it: a preview in the cache, the CV and template 4. */
    private static CVViewActivity preview() throws Exception {
        // System.nanoTime keeps preview names unique, so the repeated previews in the clash test
        // never reuse a file.
        File pdf = PdfScreensTestData.file(RuntimeEnvironment.getApplication().getCacheDir(), "CV_" + System.nanoTime() + ".pdf", 10);
        return open(new Intent().putExtra("path", pdf.getPath()).putExtra("icon", "save")
                .putExtra("template", PdfScreensTestData.cv()).putExtra("temp", 4));
    }

    private static CVViewActivity open(Intent intent) {
        intent.setClass(RuntimeEnvironment.getApplication(), CVViewActivity.class);
        // setup() takes the activity through create, start and resume. Idling the main looper then
        // runs any posted work before the tests inspect views.
        CVViewActivity activity = Robolectric.buildActivity(CVViewActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /** Taps Save, types the name and taps the dialog's Save; returns the name dialog. */
    private static Dialog save(CVViewActivity activity, String name) {
        activity.saveFab.performClick();
        // The name dialog is taken as the most recent dialog Robolectric recorded after tapping
        // Save.
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.txtcvname)).setText(name);
        dialog.findViewById(R.id.txtsave).performClick();
        return dialog;
    }

    private static void assertSavedListOpened(CVViewActivity activity) {
        // getNextStartedActivity removes the intent it returns, so each call checks a new start.
        Intent list = shadowOf(activity).getNextStartedActivity();
        assertEquals(SavedPdfs.class.getName(), list.getComponent().getClassName());
        assertEquals("cv", list.getStringExtra("from"));
    }

    @Test
    public void showsThePreviewAndBackDeletesIt() throws Exception {
        CVViewActivity activity = preview();
        File pdf = new File(activity.filePath);
        // The viewer must load exactly the preview file named in the "path" extra.
        assertEquals(pdf, ((PDFView) activity.findViewById(R.id.pdfView)).getFile());
        assertEquals("Preview", activity.cvViewToolbar.getTitle().toString());
        assertEquals(View.VISIBLE, activity.saveFab.getVisibility());
        assertEquals(View.GONE, activity.shareFab.getVisibility());

        PdfScreensTestData.clickBack(activity.cvViewToolbar);
        // Back on a preview deletes its cache file and finishes the activity.
        assertFalse(pdf.exists());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void savedFileKeepsItsNameAndSurvivesBack() throws Exception {
        File pdf = PdfScreensTestData.file(PdfScreensTestData.resumeGuru(), "Kept.pdf", 10);
        CVViewActivity activity = open(new Intent().putExtra("path", pdf.getPath()).putExtra("icon", "share"));
        // A saved file is titled with its own file name instead of "Preview", and it offers no
        // Save button.
        assertEquals("Kept.pdf", activity.cvViewToolbar.getTitle().toString());
        assertEquals(View.GONE, activity.saveFab.getVisibility());

        PdfScreensTestData.clickBack(activity.cvViewToolbar);
        // Back leaves a saved file in place.
        assertTrue(pdf.exists());
    }

    @Test
    public void shareSendsTheFileThroughTheProvider() throws Exception {
        File pdf = PdfScreensTestData.file(PdfScreensTestData.resumeGuru(), "Mine.pdf", 10);
        CVViewActivity activity = open(new Intent().putExtra("path", pdf.getPath()).putExtra("icon", "share"));
        activity.shareFab.performClick();

        // Share starts a chooser that wraps an ACTION_SEND carrying the PDF type.
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("application/pdf", send.getType());
        Uri uri = send.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("content", uri.getScheme());
        assertEquals("com.belririo.talrenix.Modal.provider", uri.getAuthority());
        // The content URI path keeps the file name, e.g. ".../Mine.pdf", so the receiving app sees
        // the real name.
        assertTrue(uri.toString(), uri.getPath().endsWith("/Mine.pdf"));
    }

    @Test
    public void saveNamesTheFileAndWritesItToResumeGuru() throws Exception {
        File folder = PdfScreensTestData.resumeGuru();
        // Granting WRITE up front lets the save go ahead without a permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(WRITE);
        CVViewActivity activity = preview();
        File preview = new File(activity.filePath);

        activity.saveFab.performClick();
        Dialog discarded = ShadowDialog.getLatestDialog();
        // The first Save tap is answered with Discard, which must close the dialog without saving
        // anything.
        discarded.findViewById(R.id.txtdiscard).performClick();
        assertFalse(discarded.isShowing());

        Dialog dialog = save(activity, "");
        assertEquals(activity.getString(R.string.cv_name_required), ((EditText) dialog.findViewById(R.id.txtcvname)).getError().toString());
        // An empty name sets the required-name error on the field, and the save folder still does
        // not exist, so nothing was written.
        assertFalse(folder.exists());

        save(activity, "My CV");
        // The save completes asynchronously, so the test polls until the activity finishes, which
        // marks the end of the save.
        PdfScreensTestData.await(activity::isFinishing);
        File saved = new File(folder, "My CV.pdf");
        assertTrue(PdfScreensTestData.text(saved).contains("Nora"));
        assertSavedListOpened(activity);
        // A successful save also removes the cached preview.
        assertFalse(preview.exists());
    }

    @Test
    public void aSaveWhoseWriterFailsSaysSoAndStaysOpen() throws Exception {
        PdfScreensTestData.resumeGuru();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(WRITE);
        CVViewActivity activity = preview();
        // The CV's photo is gone by the time it is saved, so the template's writer throws.
        assertTrue(new File(activity.cvTemplate.personalInfo.photoPath).delete());
        save(activity, "My CV");
        PdfScreensTestData.await(() -> ShadowToast.getTextOfLatestToast() != null);
        // A failed save shows the "File not Downloaded" toast and hides the progress bar, and the
        // activity stays open for another try.
        assertEquals("File not Downloaded", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, activity.progressBar.getVisibility());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void savingAsksForStorageAndTheThirdDenialOpensSettings() throws Exception {
        File folder = PdfScreensTestData.resumeGuru();
        CVViewActivity activity = preview();
        save(activity, "Asked");
        // Without the permission granted, saving requests storage access with request code 100.
        assertEquals(100, shadowOf(activity).getLastRequestedPermission().requestCode);
        // This drains the system permission screen so the null check below only sees starts caused
        // by the denials.
        shadowOf(activity).getNextStartedActivity(); // the system permission screen

        int[] denied = {PackageManager.PERMISSION_DENIED};
        activity.onRequestPermissionsResult(100, WRITE, denied);
        activity.onRequestPermissionsResult(100, WRITE, denied);
        // Neither the first nor the second denial starts anything.
        assertNull(shadowOf(activity).getNextStartedActivity());
        activity.onRequestPermissionsResult(100, WRITE, denied);
        Intent settings = shadowOf(activity).getNextStartedActivity();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.getAction());
        // The third denial opens this app's details page in system settings, addressed by a
        // package: URI.
        assertEquals("package:" + activity.getPackageName(), settings.getDataString());

        activity.onRequestPermissionsResult(100, WRITE, new int[]{PackageManager.PERMISSION_GRANTED});
        PdfScreensTestData.await(activity::isFinishing);
        // A grant that arrives later still completes the pending save under the name typed
        // earlier, "Asked".
        assertTrue(new File(folder, "Asked.pdf").length() > 0);
    }

    @Test
    public void takenNameOffersSkipOrANumberedName() throws Exception {
        File folder = PdfScreensTestData.resumeGuru();
        // A PDF already named "My CV.pdf" makes the next save with that name clash.
        PdfScreensTestData.file(folder, "My CV.pdf", 10);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(WRITE);
        CVViewActivity activity = preview();

        save(activity, "My CV");
        Dialog clash = ShadowDialog.getLatestDialog();
        clash.findViewById(R.id.btn_skip_renamefile).performClick();
        assertFalse(clash.isShowing());
        // Skip closes the clash dialog, and the folder still holds only the existing file.
        assertEquals(1, folder.list().length);

        // Rename takes the next free number: the first round writes "My CV(1).pdf", and once that
        // exists the second round writes "My CV(2).pdf".
        for (String expected : new String[]{"My CV(1).pdf", "My CV(2).pdf"}) {
            save(activity, "My CV");
            ShadowDialog.getLatestDialog().findViewById(R.id.btn_rename_renamefile).performClick();
            PdfScreensTestData.await(activity::isFinishing);
            assertTrue(PdfScreensTestData.text(new File(folder, expected)).contains("Nora"));
            assertSavedListOpened(activity);
            // Each successful save finishes the activity, so every round opens a new preview.
            activity = preview();
        }
    }
}
