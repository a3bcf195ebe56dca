/*
 * Robolectric tests drive the saved-PDF screen through its visible controls. Each test writes
 * files into the folder from PdfScreensTestData, starts SavedPdfs with a "from" extra through
 * open, and then finds a card by the file name its name view shows. Card options are tapped
 * through option, which reads dialogs from ShadowDialog.getLatestDialog(), so each tap must leave
 * the wanted dialog as the newest one. Results are read back from the file system, the adapter's
 * item count and the next started activity the shadow recorded.
 */
package com.belririo.talrenix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;

import app.cv.ui.SavedPdfAdapter;
import app.cv.ui.SavedPdfViewHolder;

import com.belririo.talrenix.Activities.CVViewActivity;
import com.belririo.talrenix.Activities.MainActivity;
import com.belririo.talrenix.Activities.SavedPdfs;

import java.io.File;
import java.util.Calendar;
import java.util.GregorianCalendar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class SavedPdfsTest {
    /**
     * Tests write their files here before calling open, and no test refreshes the screen
     * afterwards.
     */
    private final File folder = PdfScreensTestData.resumeGuru();

    private static SavedPdfs open(String from) throws InterruptedException {
        // The "from" value decides what the toolbar's back arrow does: the last two tests show
        // "cv" restarting MainActivity and "main" only finishing.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SavedPdfs.class).putExtra("from", from);
        SavedPdfs activity = Robolectric.buildActivity(SavedPdfs.class, intent).setup().get();
        // Polls until the recycler has an adapter, because every helper below casts or counts that
        // adapter and would fail on null.
        PdfScreensTestData.await(() -> activity.recyclerView.getAdapter() != null);
        return activity;
    }

    /**
     * Valid only after open has returned, since the cast assumes the adapter is already set.
     */
    private static SavedPdfAdapter adapter(SavedPdfs activity) {
        return (SavedPdfAdapter) activity.recyclerView.getAdapter();
    }

    /** The card that shows the file of this name. */
    private static SavedPdfViewHolder card(SavedPdfs activity, String name) {
        // Idles the main looper so pending layout has run and the holders exist;
        // findViewHolderForAdapterPosition returns null for positions that are not laid out.
        shadowOf(Looper.getMainLooper()).idle();
        for (int i = 0; i < adapter(activity).getItemCount(); i++) {
            SavedPdfViewHolder holder = (SavedPdfViewHolder) activity.recyclerView.findViewHolderForAdapterPosition(i);
            // Matches the full displayed text, extension included, so callers pass names such as
            // "First.pdf".
            if (holder.nameView.getText().toString().equals(name)) return holder;
        }
        // Because a missing name throws, calling card with its result ignored serves as the check
        // that a file is listed.
        throw new AssertionError("no card shows " + name);
    }

    /** Opens the card's options and taps one of them; returns the dialog that shows next. */
    private static Dialog option(SavedPdfs activity, String name, int button) {
        // The first tap opens the card's options dialog; the second taps a button inside that
        // dialog, looked up there by id.
        card(activity, name).optionsView.performClick();
        ShadowDialog.getLatestDialog().findViewById(button).performClick();
        // If the button opens no new dialog, this returns whichever dialog was shown last.
        return ShadowDialog.getLatestDialog();
    }

    private static void rename(Dialog dialog, String name) {
        ((EditText) dialog.findViewById(R.id.et_name_rename_dialogue)).setText(name);
        // After an empty name the dialog stays open with an error, so the same dialog can be
        // filled and clicked again, as the rename test does.
        dialog.findViewById(R.id.btn_rename_rename_dialogue).performClick();
    }

    @Test
    public void listsThePdfsAsCardsInTwoColumns() throws Exception {
        PdfScreensTestData.file(folder, "First.pdf", 10);
        PdfScreensTestData.file(folder, "Second.pdf", 10);
        // The text file is a non-PDF entry; the count of 2 below shows only the .pdf files become
        // cards.
        PdfScreensTestData.file(folder, "notes.txt", 10);
        SavedPdfs activity = open("main");

        assertEquals(2, adapter(activity).getItemCount());
        assertEquals(2, ((GridLayoutManager) activity.recyclerView.getLayoutManager()).getSpanCount());
        card(activity, "First.pdf");
        card(activity, "Second.pdf");
        assertEquals(View.VISIBLE, activity.recyclerView.getVisibility());
        // With cards present the empty-state animation is hidden.
        assertEquals(View.GONE, activity.animationView.getVisibility());
    }

    @Test
    public void emptyFolderShowsTheEmptyState() throws Exception {
        // mkdirs makes the folder exist but empty, so the empty state comes from having no files
        // rather than from a missing folder.
        folder.mkdirs();
        SavedPdfs activity = open("main");
        assertEquals(View.VISIBLE, activity.animationView.getVisibility());
        assertEquals(View.GONE, activity.recyclerView.getVisibility());
    }

    @Test
    public void tappingACardOpensItInTheViewer() throws Exception {
        File pdf = PdfScreensTestData.file(folder, "Open me.pdf", 10);
        SavedPdfs activity = open("main");
        card(activity, "Open me.pdf").cardView.performClick();

        // The tap starts the viewer directly; its intent carries the file's absolute path and the
        // "share" icon.
        Intent viewer = shadowOf(activity).getNextStartedActivity();
        assertEquals(CVViewActivity.class.getName(), viewer.getComponent().getClassName());
        assertEquals(pdf.getAbsolutePath(), viewer.getStringExtra("path"));
        assertEquals("share", viewer.getStringExtra("icon"));
    }

    @Test
    public void renameRenamesTheFileAndItsCard() throws Exception {
        File pdf = PdfScreensTestData.file(folder, "Draft.pdf", 10);
        SavedPdfs activity = open("main");
        Dialog dialog = option(activity, "Draft.pdf", R.id.btn_rename_option);

        // An empty name sets the error on the field and leaves the file in place.
        rename(dialog, "");
        assertEquals("Enter New Name!", ((EditText) dialog.findViewById(R.id.et_name_rename_dialogue)).getError().toString());
        assertTrue(pdf.exists());

        // The new name is given without ".pdf"; the checks below show the extension is added, the
        // old file removed and the dialog dismissed.
        rename(dialog, "Final");
        assertFalse(dialog.isShowing());
        assertFalse(pdf.exists());
        assertTrue(new File(folder, "Final.pdf").exists());
        card(activity, "Final.pdf");
    }

    @Test
    public void renameToATakenNameOffersANumberedName() throws Exception {
        File pdf = PdfScreensTestData.file(folder, "Draft.pdf", 10);
        // The sizes, 10 and 20 bytes, tell the two files apart after renaming.
        PdfScreensTestData.file(folder, "Final.pdf", 20);
        SavedPdfs activity = open("main");
        rename(option(activity, "Draft.pdf", R.id.btn_rename_option), "Final");

        // Renaming onto an existing name opens a further dialog, read as the newest one.
        Dialog clash = ShadowDialog.getLatestDialog();
        clash.findViewById(R.id.btn_rename_renamefile).performClick();
        assertFalse(pdf.exists());
        // Final(1).pdf holds 10 bytes, so it is the moved Draft.pdf, while Final.pdf keeps its own
        // 20 bytes.
        assertEquals(10, new File(folder, "Final(1).pdf").length());
        assertEquals(20, new File(folder, "Final.pdf").length());
        card(activity, "Final(1).pdf");
    }

    @Test
    public void deleteAsksFirstAndCancelKeepsTheFile() throws Exception {
        File first = PdfScreensTestData.file(folder, "First.pdf", 10);
        File second = PdfScreensTestData.file(folder, "Second.pdf", 10);
        SavedPdfs activity = open("main");

        // The delete confirmation's cancel button is found by the rename dialog's cancel id;
        // tapping it keeps the file and both cards.
        option(activity, "First.pdf", R.id.btn_delete_option).findViewById(R.id.btn_cancel_rename_dialogue).performClick();
        assertTrue(first.exists());
        assertEquals(2, adapter(activity).getItemCount());

        // option is called again, so a fresh options dialog and confirmation are opened for this
        // round.
        option(activity, "First.pdf", R.id.btn_delete_option).findViewById(R.id.btn_delete_dialog).performClick();
        assertFalse(first.exists());
        assertTrue(second.exists());
        // Only the chosen file goes, and the adapter drops to one card.
        assertEquals(1, adapter(activity).getItemCount());
        card(activity, "Second.pdf");
    }

    @Test
    public void shareSendsTheFileThroughTheProvider() throws Exception {
        PdfScreensTestData.file(folder, "Mine.pdf", 10);
        SavedPdfs activity = open("main");
        option(activity, "Mine.pdf", R.id.btn_share_option);

        // Share starts a chooser whose EXTRA_INTENT is the ACTION_SEND intent.
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        Uri uri = send.getParcelableExtra(Intent.EXTRA_STREAM);
        // The stream is a content URI under the app's provider authority rather than a file path,
        // yet its path still ends with the file name.
        assertEquals("com.belririo.talrenix.Modal.provider", uri.getAuthority());
        assertTrue(uri.toString(), uri.getPath().endsWith("/Mine.pdf"));
    }

    @Test
    public void detailsShowNameSizeAndDate() throws Exception {
        // 2500 bytes is shown as "2.50 kB", so sizes count 1000 bytes per kB: 2500 / 1000 = 2.50,
        // whereas 1024 would give 2.44.
        File pdf = PdfScreensTestData.file(folder, "Facts.pdf", 2500);
        // The fixed modification time makes the details text predictable; hour 14 appears below as
        // 02 PM, so the format uses a 12-hour clock with an AM/PM marker and three spaces before
        // the time.
        pdf.setLastModified(new GregorianCalendar(2024, Calendar.MARCH, 5, 14, 30).getTimeInMillis());
        SavedPdfs activity = open("main");
        Dialog details = option(activity, "Facts.pdf", R.id.btn_details_option);

        assertEquals("Facts.pdf", ((TextView) details.findViewById(R.id.tv_filename)).getText().toString());
        assertEquals("2.50 kB", ((TextView) details.findViewById(R.id.tv_size)).getText().toString());
        assertEquals("2024-03-05   02:30 PM", ((TextView) details.findViewById(R.id.tv_last_modified)).getText().toString());
    }

    @Test
    public void backAfterSavingReturnsToAFreshMainScreen() throws Exception {
        folder.mkdirs();
        // Opened from "cv", back must restart MainActivity as a fresh task instead of just
        // returning.
        SavedPdfs activity = open("cv");
        PdfScreensTestData.clickBack(activity.toolbar);
        Intent main = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        // Masking with both flags checks that each is set while ignoring any other flags on the
        // intent.
        int cleared = Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK;
        assertEquals(cleared, main.getFlags() & cleared);
        // The screen finishes as well as starting MainActivity.
        assertTrue(activity.isFinishing());
    }

    @Test
    public void backFromTheMainScreenGoesBack() throws Exception {
        folder.mkdirs();
        SavedPdfs activity = open("main");
        PdfScreensTestData.clickBack(activity.toolbar);
        // From "main", back starts nothing and only finishes the activity.
        assertEquals(null, shadowOf(activity).getNextStartedActivity());
        assertTrue(activity.isFinishing());
    }
}
