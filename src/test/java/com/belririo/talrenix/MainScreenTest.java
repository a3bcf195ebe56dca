/*
 * Drives the main screen under Robolectric by clicking its buttons and drawer items, then checking
 * the next Intent the activity started or the dialog it showed last. start builds a fresh
 * MainActivity before every test. The click and drawerItem helpers each return one recorded start
 * from the shadow activity, so a test can check a run of actions in order. settleDrawer moves the
 * drawer's slide along by idling the looper and drawing frames. The update and ad tests put a
 * FakeAppUpdateManager or a hand-made NativeAd into the activity's own callbacks.
 */
package com.belririo.talrenix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.RatingBar;

import androidx.appcompat.app.AlertDialog;

import com.belririo.talrenix.Activities.CoverLetterActivity;
import com.belririo.talrenix.Activities.DataActivity;
import com.belririo.talrenix.Activities.InAppActivity;
import com.belririo.talrenix.Activities.InterviewQuestionsActivity;
import com.belririo.talrenix.Activities.MainActivity;
import com.belririo.talrenix.Activities.PromotionalLetterActivity;
import com.belririo.talrenix.Activities.ResignationLetterActivity;
import com.belririo.talrenix.Activities.SavedPdfs;
import com.belririo.talrenix.Activities.SplashActivity;
import com.belririo.talrenix.Activities.Templates;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.material.navigation.NavigationView;
import com.google.android.play.core.appupdate.testing.FakeAppUpdateManager;
import com.google.android.play.core.install.model.AppUpdateType;

import app.callbacks.MainNativeAdListener;
import app.callbacks.MultiActivityAdListener;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The main screen's buttons, drawer and dialogs. */
@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {
    /**
     * The screen under test; it is rebuilt in start, so started Intents and dialogs from one test
     * never reach another.
     */
    private MainActivity main;

    @Before
    public void start() {
        // setup() runs the activity through create, start, resume and visible before a test
        // touches it.
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Idling the main looper runs whatever the activity posted while starting, so tests begin
        // from a quiet screen.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Returns the Intent the click started, or null if it started none. getNextStartedActivity
     * removes the Intent it returns, so repeated calls see later starts in turn.
     */
    private Intent click(int id) {
        main.findViewById(id).performClick();
        return shadowOf(main).getNextStartedActivity();
    }

    /**
     * Runs the item's action as a tap would. Idling afterwards lets any work the handler posted
     * run before the started Intent is read.
     */
    private Intent drawerItem(int id) {
        ((NavigationView) main.drawerView).getMenu().performIdentifierAction(id, 0);
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(main).getNextStartedActivity();
    }

    // The drawer slides while it is drawn; frames are drawn until the slide is over.
    private void settleDrawer() {
        // The bitmap only gives draw() a surface to paint on; nothing reads its pixels.
        Canvas canvas = new Canvas(Bitmap.createBitmap(320, 480, Bitmap.Config.ARGB_8888));
        // 50 frames of 20 ms each advance the clock by one second in total. A draw after each step
        // lets the drawer's slide advance frame by frame.
        for (int frame = 0; frame < 50; frame++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            main.getWindow().getDecorView().draw(canvas);
        }
    }

    /**
     * Compares class names because a started Intent holds a ComponentName, not a Class.
     * getComponent() is null for implicit intents such as ACTION_SENDTO, so use this only on
     * explicit ones.
     */
    private static void assertOpens(Class<? extends Activity> type, Intent intent) {
        assertEquals(type.getName(), intent.getComponent().getClassName());
    }

    @Test
    public void createCvOpensTheEditor() {
        // Only the target is checked here; no extras are expected.
        assertOpens(DataActivity.class, click(R.id.btn_create_cv));
    }

    // Both download buttons open SavedPdfs from the main screen.
    @Test
    public void downloadsOpenSavedPdfsFromMain() {
        // Each click consumes its own started Intent, so each button is checked on its own and
        // both must carry from set to main.
        for (int id : new int[] {R.id.btn_downloads, R.id.btn_saved}) {
            Intent intent = click(id);
            assertOpens(SavedPdfs.class, intent);
            assertEquals("main", intent.getStringExtra("from"));
        }
    }

    @Test
    public void letterInterviewAndPremiumButtonsOpenTheirScreens() {
        // The letter screens get an int extra id: resignation 3, cover 2, promotional 4.
        // getIntExtra falls back to 0, so a missing extra fails the check instead of passing it.
        Intent resignation = click(R.id.btn_resignation_letter);
        assertOpens(ResignationLetterActivity.class, resignation);
        assertEquals(3, resignation.getIntExtra("id", 0));
        assertOpens(InterviewQuestionsActivity.class, click(R.id.btn_interview));
        Intent cover = click(R.id.btn_cover_letter);
        assertOpens(CoverLetterActivity.class, cover);
        assertEquals(2, cover.getIntExtra("id", 0));
        Intent promotion = click(R.id.btn_promotional_letter);
        assertOpens(PromotionalLetterActivity.class, promotion);
        assertEquals(4, promotion.getIntExtra("id", 0));
        assertOpens(InAppActivity.class, click(R.id.btn_premium));
    }

    // The menu button opens the drawer; each item runs its action and closes the drawer.
    @Test
    public void drawerOpensAndItsItemsRunTheirActions() {
        main.findViewById(R.id.btn_menu).performClick();
        settleDrawer();
        // The drawer counts as open only after its slide has run, which is why settleDrawer comes
        // first.
        assertTrue(main.drawerLayout.isDrawerOpen(main.drawerView));
        Intent sample = drawerItem(R.id.nav_sample_cv);
        assertOpens(Templates.class, sample);
        // The sample CV item opens Templates with no template extra.
        assertFalse(sample.hasExtra("template"));
        // The item's action also closes the drawer; settling again lets the closing slide finish
        // before the state is read.
        settleDrawer();
        assertFalse(main.drawerLayout.isDrawerOpen(main.drawerView));
        // The remaining items are checked without settling because only their Intents matter.
        // Feedback is the one implicit Intent, so it is matched by its action.
        assertOpens(DataActivity.class, drawerItem(R.id.nav_create_cv));
        assertOpens(CoverLetterActivity.class, drawerItem(R.id.nav_cover_letter));
        assertOpens(ResignationLetterActivity.class, drawerItem(R.id.nav_resignation_letter));
        assertOpens(PromotionalLetterActivity.class, drawerItem(R.id.nav_promotional_letter));
        assertOpens(InterviewQuestionsActivity.class, drawerItem(R.id.nav_interview));
        assertOpens(SavedPdfs.class, drawerItem(R.id.nav_downloads));
        assertOpens(InAppActivity.class, drawerItem(R.id.nav_premium));
        assertEquals(Intent.ACTION_SENDTO, drawerItem(R.id.nav_feedback).getAction());
    }

    // The picked row is stored with its name and code, and after the restart the main
    // screen reads in that language.
    @Test
    public void languageChoiceRestartsInThatLanguage() {
        // The return value is ignored because this item shows a dialog rather than starting a
        // screen.
        drawerItem(R.id.nav_language);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ListView list = dialog.getListView();
        // The list has 10 rows; the test picks row 1.
        assertEquals(10, list.getAdapter().getCount());
        // Position and id are both 1. The positive button then confirms the choice, and idling
        // runs what the confirmation posts.
        list.performItemClick(list.getAdapter().getView(1, null, list), 1, 1);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        SharedPreferences prefs = main.getSharedPreferences("talrenix", Context.MODE_PRIVATE);
        // Row 1 is stored three ways: its index, its display name and its code, de.
        assertEquals(1, prefs.getInt("langIndex", -1));
        assertEquals("German (Deutsche)", prefs.getString("language", ""));
        assertEquals("de", prefs.getString("languageCode", ""));
        Intent restart = shadowOf(main).getNextStartedActivity();
        assertOpens(SplashActivity.class, restart);
        // assertEquals on getFlags needs exactly these two flags, so the restart starts in a
        // cleared task with nothing else set.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, restart.getFlags());
        // Privacy is marked accepted so the splash goes straight on to MainActivity, which the
        // next assertion expects.
        prefs.edit().putBoolean("privacy", true).commit();
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, restart).setup().get();
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertOpens(MainActivity.class, next);
        // The new MainActivity is built from the splash's Intent. Its German button labels show
        // the stored code took effect.
        MainActivity german = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        assertEquals("Lebenslauf erstellen", ((Button) german.findViewById(R.id.btn_create_cv)).getText().toString());
        assertEquals("Anschreiben", ((Button) german.findViewById(R.id.btn_cover_letter)).getText().toString());
    }

    // A high rating opens the store page, a low one the feedback mail.
    @Test
    public void ratingOpensTheStoreOrTheMail() {
        drawerItem(R.id.nav_rate);
        // The dialog is read through ShadowDialog because drawerItem returns only started Intents.
        RatingBar bar = ShadowDialog.getLatestDialog().findViewById(R.id.rating_bar);
        // Setting the rating in code fires the bar's change listener. Five stars opens the store
        // page through a market: URI built from this package name.
        bar.setRating(5);
        Intent store = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("market://details?id=" + main.getPackageName(), store.getDataString());
        // On the same bar, two stars starts a mail instead of the store.
        bar.setRating(2);
        assertEquals(Intent.ACTION_SENDTO, shadowOf(main).getNextStartedActivity().getAction());
    }

    @Test
    public void feedbackButtonStartsAMail() {
        Intent mail = click(R.id.btn_feedback);
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        // The mail uses a bare mailto: URI and must carry a subject.
        assertEquals("mailto:", mail.getDataString());
        assertNotNull(mail.getStringExtra(Intent.EXTRA_SUBJECT));
    }

    // Back shows the exit dialog; No dismisses it, Yes leaves.
    @Test
    public void exitDialogNoStaysYesLeaves() {
        // onBackPressed is called directly. The dialog it shows must be the activity's own dialog
        // field.
        main.onBackPressed();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertSame(main.dialog, dialog);
        // No only hides the dialog; the activity keeps running.
        dialog.findViewById(R.id.btn_exit_no).performClick();
        assertFalse(dialog.isShowing());
        assertFalse(main.isFinishing());
        // A second back shows the dialog again, read fresh from ShadowDialog, and Yes finishes the
        // activity.
        main.onBackPressed();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_exit_yes).performClick();
        assertTrue(main.isFinishing());
    }

    // With no store the check answers nothing; a flexible update is started and, once
    // downloaded, completed.
    @Test
    public void flexibleUpdateIsStartedAndCompleted() {
        // The fake goes into the activity's appUpdateManager field, so the activity's later store
        // calls reach the fake.
        FakeAppUpdateManager store = new FakeAppUpdateManager(main);
        main.appUpdateManager = store;
        // The screen's own listener, registered with the fake store as onCreate registers it.
        store.registerListener(main.installStateListener);
        // Version 2 is offered with the flexible type only.
        store.setUpdateAvailable(2, AppUpdateType.FLEXIBLE);
        // The test asks for update info itself and attaches MultiActivityAdListener. The idle
        // below runs that listener, which must open the flexible confirmation.
        store.getAppUpdateInfo().addOnSuccessListener(new MultiActivityAdListener(main));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(store.isConfirmationDialogVisible());
        // These three calls must run in this order to move the fake from accepted to downloading
        // to downloaded. The downloaded state reaches the registered installStateListener.
        store.userAcceptsUpdate();
        store.downloadStarts();
        store.downloadCompletes();
        shadowOf(Looper.getMainLooper()).idle();
        // The fake shows its install splash only after completeUpdate was called, so this proves
        // the listener completed the update.
        assertTrue(store.isInstallSplashScreenVisible());
    }

    // The immediate flow wins when the store allows it.
    @Test
    public void immediateUpdateIsStartedWhenAllowed() {
        FakeAppUpdateManager store = new FakeAppUpdateManager(main);
        main.appUpdateManager = store;
        // Only the immediate type is allowed, so the flow is checked with isImmediateFlowVisible
        // rather than the flexible dialog.
        store.setUpdateAvailable(2, AppUpdateType.IMMEDIATE);
        store.getAppUpdateInfo().addOnSuccessListener(new MultiActivityAdListener(main));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(store.isImmediateFlowVisible());
    }

    // With the no-fill stand-in the slot stays empty; a loaded ad fills it.
    @Test
    public void nativeAdSlotIsFilledOnlyByALoadedAd() {
        FrameLayout slot = main.findViewById(R.id.fl_adplaceholder);
        // The slot is empty after setup: no ad was placed while starting.
        assertEquals(0, slot.getChildCount());
        NativeAd ad = new NativeAd() {
            @Override
            public String getHeadline() {
                return "Ad";
            }
        };
        // Calling onNativeAdLoaded directly must put exactly one NativeAdView into the slot, and
        // that view must hold this same ad object.
        new MainNativeAdListener(main, 1).onNativeAdLoaded(ad);
        assertEquals(1, slot.getChildCount());
        assertSame(ad, ((NativeAdView) slot.getChildAt(0)).nativeAd);
    }
}
