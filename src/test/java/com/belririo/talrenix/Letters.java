package com.belririo.talrenix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.belririo.talrenix.Activities.CVViewActivity;
import com.belririo.talrenix.Activities.SavedPdfs;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAd;
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAdLoadCallback;
import com.hbb20.CountryCodePicker;

import java.io.File;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import app.resume.PdfTestData;

/** Shared steps of the three letter screens' tests: tabs, fields, the date picker, the PDF and its save. */
final class Letters {
    static SharedPreferences prefs() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("talrenix", 0);
    }

    /** Stores "old <key>" under every key. */
    static void store(String... keys) {
        SharedPreferences.Editor editor = prefs().edit();
        for (String key : keys) editor.putString(key, "old " + key);
        editor.commit();
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    static <T extends Activity> T open(Class<T> type) {
        T activity = Robolectric.buildActivity(type).setup().get();
        idle();
        return activity;
    }

    static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        idle();
    }

    /**
     * On the pager's current tab, which must be tab: each field (id, key pairs) shows "old <key>"
     * from the prefs, and typing "new <key>" stores it. Then its Next button, if any, moves one tab on.
     */
    static void checkTab(Activity activity, ViewPager pager, int tab, int next, Object... fields) {
        assertEquals(tab, pager.getCurrentItem());
        for (int i = 0; i < fields.length; i += 2) {
            TextView field = activity.findViewById((Integer) fields[i]);
            String key = (String) fields[i + 1];
            assertEquals(key, "old " + key, field.getText().toString());
            field.setText("new " + key);
            assertEquals("new " + key, prefs().getString(key, null));
        }
        if (next != 0) {
            click(activity, next);
            assertEquals(tab + 1, pager.getCurrentItem());
        }
    }

    /** Clicks the date field, picks 5 March 2024 in the picker it opens and returns the field's text. */
    static String pickDate(Activity activity, int dateField) {
        click(activity, dateField);
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateDate(2024, 2, 5);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        return ((TextView) activity.findViewById(dateField)).getText().toString();
    }

    static EditText field(Activity activity, int id) {
        return activity.findViewById(id);
    }

    /** Clicks the toolbar's navigation (back) button. */
    static void clickNavigation(ViewGroup toolbar) {
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            View child = toolbar.getChildAt(i);
            if (child instanceof ImageButton) {
                child.performClick();
                return;
            }
        }
        throw new AssertionError("no navigation button");
    }

    /** The PDF previews in the cache. */
    static int cachedPdfs(Activity activity) {
        File[] files = activity.getCacheDir().listFiles((dir, name) -> name.endsWith(".pdf"));
        return files == null ? 0 : files.length;
    }

    /** Asserts Generate wrote nothing and opened no viewer. */
    static void assertNothingWritten(Activity activity) {
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertEquals(0, cachedPdfs(activity));
    }

    /** The viewer Generate opened, checked to show a cached PDF in "save" mode with temp. */
    static Intent viewer(Activity activity, String templateExtra, int temp) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertNotNull("no viewer started", intent);
        assertEquals(CVViewActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("save", intent.getStringExtra("icon"));
        assertEquals(temp, intent.getIntExtra("temp", 0));
        assertNotNull(intent.getSerializableExtra(templateExtra));
        File pdf = new File(intent.getStringExtra("path"));
        assertEquals(activity.getCacheDir(), pdf.getParentFile());
        return intent;
    }

    /**
     * Presses Generate, and before the ad service answers, hands loaded an ad that the user watches
     * to the end and closes (showing it again fails, as the service answers for an ad already
     * shown). Returns the viewer that opened.
     */
    static Intent generateWatchingAnAd(Activity activity, int generate, RewardedInterstitialAdLoadCallback loaded,
                                       String templateExtra, int temp) {
        activity.findViewById(generate).performClick();
        loaded.onAdLoaded(new RewardedInterstitialAd() {
            FullScreenContentCallback callback;
            boolean shown;

            @Override
            public void setFullScreenContentCallback(FullScreenContentCallback callback) {
                this.callback = callback;
            }

            @Override
            public void show(Activity activity, OnUserEarnedRewardListener listener) {
                if (shown) {
                    callback.onAdFailedToShowFullScreenContent(new AdError("The ad has already been shown."));
                    return;
                }
                shown = true;
                callback.onAdShowedFullScreenContent();
                listener.onUserEarnedReward(new RewardItem() {});
                callback.onAdDismissedFullScreenContent();
            }
        });
        return viewer(activity, templateExtra, temp);
    }

    static String text(File pdf) throws Exception {
        return PdfTestData.text(pdf);
    }

    static void assertHas(String text, String... parts) {
        for (String part : parts) assertTrue(part + " missing from: " + text, text.contains(part));
    }

    /** The shared Documents/Resume Guru folder, made and empty. */
    static File savedFolder() {
        File folder = PdfScreensTestData.resumeGuru();
        folder.mkdirs();
        return folder;
    }

    /**
     * Opens the viewer with intent and saves it under name through the save button's name dialog,
     * with the storage permission granted, choosing Rename if the name is taken. Returns once the
     * save has opened the saved list, dropped the preview and closed the viewer.
     */
    static void save(Intent intent, String name) throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        CVViewActivity viewer = Robolectric.buildActivity(CVViewActivity.class, intent).setup().get();
        idle();
        click(viewer, R.id.fab_save);
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.txtcvname)).setText(name);
        dialog.findViewById(R.id.txtsave).performClick();
        View rename = ShadowDialog.getLatestDialog().findViewById(R.id.btn_rename_renamefile);
        if (rename != null) rename.performClick();
        // The save runs on a worker thread, which starts the saved list and then finishes the viewer.
        for (int i = 0; i < 500 && !(viewer.isFinishing() && shadowOf(viewer).peekNextStartedActivity() != null); i++) {
            Thread.sleep(20);
        }
        assertTrue("the save did not finish", viewer.isFinishing());
        Intent saved = shadowOf(viewer).getNextStartedActivity();
        assertEquals(SavedPdfs.class.getName(), saved.getComponent().getClassName());
        assertEquals("cv", saved.getStringExtra("from"));
        assertTrue("the preview was kept", !new File(intent.getStringExtra("path")).exists());
    }

    /** On tab, a country picked alone (no phone typed) is stored under key when the tab is left. */
    static void checkPickerKept(Activity activity, ViewPager pager, int tab, int picker, String key) {
        pager.setCurrentItem(tab);
        idle();
        ((CountryCodePicker) activity.findViewById(picker)).setCountryForPhoneCode(81);
        pager.setCurrentItem(tab + 1);
        idle();
        assertEquals("81", prefs().getString(key, null));
    }
}
