/*
 * Robolectric tests for the template picker. Each opens Templates with or without a "template" CV
 * extra, idles the main looper so the grid's tiles are bound, taps a tile and checks the
 * CVViewActivity intent it starts, including a non-empty preview PDF at the intent's path. Which
 * tiles are locked comes from static flags on TemplatesAdapter, which tests set before opening the
 * screen and reset afterwards.
 */
package com.belririo.talrenix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.cv.ui.TemplatesAdapter;

import com.belririo.talrenix.Activities.CVViewActivity;
import com.belririo.talrenix.Activities.Templates;

import java.io.File;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class TemplatesTest {
    /**
     * The unlock flags are static and outlive a test, so each test ends with all four locked
     * again; otherwise a flag set in one test would unlock a tile in the next.
     */
    @After
    public void lockAll() {
        TemplatesAdapter.unlockedTemplate1 = TemplatesAdapter.unlockedTemplate2 = false;
        TemplatesAdapter.unlockedTemplate3 = TemplatesAdapter.unlockedTemplate4 = false;
    }

    private static Templates open(Intent intent) {
        Templates activity = Robolectric.buildActivity(Templates.class, intent).setup().get();
        // Idling runs pending layout, so view holders exist when tile looks them up.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static View tile(Templates activity, int position) {
        // Throws if the position has no holder yet, which is why open idles first.
        return activity.recyclerView.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Taps the tile and returns the viewer it opened. */
    private static Intent pick(Templates activity, int position, int temp, String icon) {
        // The click goes to the card inside the tile, not the tile's root view.
        tile(activity, position).findViewById(R.id.cardview_template).performClick();
        return viewer(activity, temp, icon);
    }

    /** The viewer the screen opened, after checking the preview PDF it holds. */
    private static Intent viewer(Templates activity, int temp, String icon) {
        // Idles again so whatever the tap posted has run before the started activity is read.
        shadowOf(Looper.getMainLooper()).idle();
        Intent viewer = shadowOf(activity).getNextStartedActivity();
        assertEquals(CVViewActivity.class.getName(), viewer.getComponent().getClassName());
        // getIntExtra defaults to 0, so a missing "temp" extra fails here instead of passing.
        assertEquals(temp, viewer.getIntExtra("temp", 0));
        assertEquals(icon, viewer.getStringExtra("icon"));
        File pdf = new File(viewer.getStringExtra("path"));
        // The path is the assertion message, naming the file when it is empty; File.length() also
        // returns 0 for a missing file.
        assertTrue(pdf.getPath(), pdf.length() > 0);
        return viewer;
    }

    @Test
    public void fromGenerateShowsFourTemplatesAndPreviewsTheUsersCv() throws Exception {
        TemplatesAdapter.unlockedTemplate2 = true;
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Templates.class)
                .putExtra("template", PdfScreensTestData.cv()).putExtra("icon", "save");
        Templates activity = open(intent);

        assertEquals(4, activity.recyclerView.getAdapter().getItemCount());
        assertEquals(2, ((GridLayoutManager) activity.recyclerView.getLayoutManager()).getSpanCount());
        // Tiles are not in number order: positions 0 to 3 show templates 3, 2, 1 and 4, so pick
        // takes both the position and the expected template number, for example position 1 for
        // template 2.
        String[] names = {"Template 3", "Template 2", "Template 1", "Template 4"};
        for (int p = 0; p < 4; p++) {
            assertEquals(names[p], ((TextView) tile(activity, p).findViewById(R.id.tv_template_name)).getText().toString());
            // Only template 2 is unlocked above, so only position 1 hides its lock icon.
            assertEquals(p == 1 ? View.GONE : View.VISIBLE, tile(activity, p).findViewById(R.id.iv_template_lock).getVisibility());
        }
        Intent viewer = pick(activity, 1, 2, "save");
        // The user's CV passes through to the viewer unchanged, and its text appears in the
        // preview.
        assertEquals(intent.getSerializableExtra("template"), viewer.getSerializableExtra("template"));
        assertTrue(PdfScreensTestData.text(new File(viewer.getStringExtra("path"))).contains("Nora"));
    }

    @Test
    public void withoutTemplateShowsTheSampleCv() throws Exception {
        TemplatesAdapter.unlockedTemplate1 = true;
        Templates activity = open(new Intent(RuntimeEnvironment.getApplication(), Templates.class));

        assertEquals(4, activity.recyclerView.getAdapter().getItemCount());
        // Without a CV extra the viewer gets the "hide" icon, and the preview holds the sample
        // CV's text.
        Intent viewer = pick(activity, 2, 1, "hide");
        String text = PdfScreensTestData.text(new File(viewer.getStringExtra("path")));
        assertTrue(text, text.contains("Alex") && text.contains("Carter"));
    }

    @Test
    public void lockedTemplateOnlineOffersTheAdAndOpensWhenNoneLoads() throws Exception {
        Templates activity = open(new Intent(RuntimeEnvironment.getApplication(), Templates.class));
        // Position 0 is template 3, locked in this test, so the tap starts nothing yet and shows a
        // dialog instead.
        tile(activity, 0).findViewById(R.id.cardview_template).performClick();
        assertNull(shadowOf(activity).getNextStartedActivity());

        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // Accepting the offer with no ad loaded still opens the viewer for template 3, hides the
        // progress bar again and sets no unlock flag.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        viewer(activity, 3, "hide");
        assertEquals(View.GONE, activity.progressBar.getVisibility());
        assertTrue(!TemplatesAdapter.unlockedTemplate1 && !TemplatesAdapter.unlockedTemplate3);
    }

    @Test
    public void lockedTemplateOfflineOpensAtOnce() throws Exception {
        ConnectivityManager manager = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // Clearing the active network makes the screen treat the device as offline, so locked
        // template 4 at position 3 opens with no dialog.
        shadowOf(manager).setActiveNetworkInfo(null);
        Templates activity = open(new Intent(RuntimeEnvironment.getApplication(), Templates.class));
        pick(activity, 3, 4, "hide");
    }
}
