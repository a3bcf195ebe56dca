/*
 * Robolectric tests of the Create CV screen's opening state and its first two tabs, personal
 * details and profile. Each test builds a fresh CvScreen, which starts the activity and drains the
 * main looper, then drives tab views through its static click, type and text helpers. Results are
 * read back from the "talrenix" preference file the screen writes, and seeding that file before
 * building CvScreen is how restored values are tested. The photo tests feed permission answers and
 * activity results back into the activity by hand, and CvScreen.crop runs the cropper in between.
 */
package com.belririo.talrenix;

import static com.belririo.talrenix.CvScreen.click;
import static com.belririo.talrenix.CvScreen.idle;
import static com.belririo.talrenix.CvScreen.text;
import static com.belririo.talrenix.CvScreen.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;
import com.hbb20.CountryCodePicker;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import app.talrenix.ui.PersonalDetailsFragment;

import java.io.OutputStream;

/** Create CV, opening and the first two tabs: personal details and profile. */
@RunWith(RobolectricTestRunner.class)
public class CreateCvPersonalTest {
    /**
     * The same preference file the screen reads and writes; tests both seed it and assert on what
     * typing stored there.
     */
    private final SharedPreferences prefs = RuntimeEnvironment.getApplication().getSharedPreferences("talrenix", Context.MODE_PRIVATE);

    @Test
    public void opensWithTwelveTitledTabsAndRestoredDetails() {
        // commit() writes synchronously, and the writes come before CvScreen is built, so the
        // personal tab finds them when it first loads.
        prefs.edit().putString("fname", "Ann").putString("lname", "Lee").putString("phone", "5550100")
                .putString("email", "ann@example.com").putString("address", "1 Main St").putString("p_countrycode", "44").commit();
        CvScreen cv = new CvScreen();

        // Ads answer no fill: the loading dialog is gone and the form is free.
        assertFalse(cv.activity.loadingDialog.isShowing());
        TabLayout tabs = cv.activity.tabLayout;
        String[] titles = {"Personal Details", "Profile", "Portfolio", "Education", "Experience", "Projects",
                "Certifications", "Achievements", "Skills", "Interests", "Languages", "References"};
        assertEquals(12, tabs.getTabCount());
        // Expected icons in tab order; each is matched by the resource id its drawable was created
        // from, not by pixels.
        int[] icons = {R.drawable.personal_details_tab_icons, R.drawable.profile_tab_icon, R.drawable.portfolio_tab_icon,
                R.drawable.educational_tab_icon, R.drawable.experience_tab_icon, R.drawable.projects_tab_icon,
                R.drawable.certification_tab_icon, R.drawable.achievement_tab, R.drawable.skills_tab_icon,
                R.drawable.interest_tab_icon, R.drawable.languages_tab_icon, R.drawable.reference_tab_icon};
        assertEquals(12, cv.activity.viewPager.getAdapter().getCount());
        for (int i = 0; i < 12; i++) {
            View tab = tabs.getTabAt(i).getCustomView();
            assertEquals(titles[i], ((TextView) tab.findViewById(R.id.tvTitle)).getText().toString());
            // The Robolectric drawable shadow records the resource id the drawable was loaded
            // from, which identifies the icon.
            assertEquals(icons[i], shadowOf(((ImageView) tab.findViewById(R.id.ivTab)).getDrawable()).getCreatedFromResId());
        }
        int primary = cv.activity.getColor(R.color.colorPrimary);
        assertEquals(primary, titleColor(tabs, 0));
        // After select(), idle() lets the pager and the tab listener finish: the pager moves to
        // item 3, the new title turns primary and the old one turns grey.
        tabs.getTabAt(3).select();
        idle();
        assertEquals(3, cv.activity.viewPager.getCurrentItem());
        assertEquals(primary, titleColor(tabs, 3));
        assertEquals(cv.activity.getColor(R.color.greyTextClr), titleColor(tabs, 0));

        View personal = cv.tab(0);
        assertEquals("Ann", text(personal, R.id.etFirstName));
        assertEquals("Lee", text(personal, R.id.etLastName));
        assertEquals("5550100", text(personal, R.id.etPhone));
        assertEquals("ann@example.com", text(personal, R.id.etEmail));
        assertEquals("1 Main St", text(personal, R.id.etAddress));
        assertEquals("44", ((CountryCodePicker) personal.findViewById(R.id.codePicker)).getSelectedCountryCode());
    }

    /**
     * Reads the current text colour of tab i's title, which the screen switches between primary
     * (selected) and grey.
     */
    private static int titleColor(TabLayout tabs, int i) {
        return ((TextView) tabs.getTabAt(i).getCustomView().findViewById(R.id.tvTitle)).getCurrentTextColor();
    }

    @Test
    public void personalDetailsAreSavedAsTypedAndNextGoesToProfile() {
        CvScreen cv = new CvScreen();
        View personal = cv.tab(0);
        ((CountryCodePicker) personal.findViewById(R.id.codePicker)).setCountryForPhoneCode(49);
        type(personal, R.id.etFirstName, "Ann");
        type(personal, R.id.etLastName, "Lee");
        type(personal, R.id.etPhone, "5550100");
        type(personal, R.id.etEmail, "ann@example.com");
        // The padded address is stored trimmed, as "1 Main St".
        type(personal, R.id.etAddress, " 1 Main St ");

        assertEquals("Ann", prefs.getString("fname", null));
        assertEquals("Lee", prefs.getString("lname", null));
        assertEquals("5550100", prefs.getString("phone", null));
        assertEquals("49", prefs.getString("p_countrycode", null));
        assertEquals("ann@example.com", prefs.getString("email", null));
        assertEquals("1 Main St", prefs.getString("address", null));

        // A country picked after the number is stored when Next leaves the tab.
        ((CountryCodePicker) personal.findViewById(R.id.codePicker)).setCountryForPhoneCode(33);
        // Next stores the picker's current code (33 here, replacing 49) and moves the pager from 0
        // to 1.
        click(personal, R.id.btnSave);
        assertEquals(1, cv.activity.viewPager.getCurrentItem());
        assertEquals("33", prefs.getString("p_countrycode", null));
    }

    @Test
    public void profileIsSavedAsTypedAndNextMovesOn() {
        CvScreen cv = new CvScreen();
        View profile = cv.tab(1);
        // The designation keeps its trailing space when stored, while the objective is stored
        // trimmed; the two asserts below pin that difference.
        type(profile, R.id.etDesignation, "Engineer ");
        type(profile, R.id.etObjective, " Build things ");
        assertEquals("Engineer ", prefs.getString("designation", null));
        assertEquals("Build things", prefs.getString("career_objective", null));

        click(profile, R.id.btnSave);
        // Next on profile moves the pager from 1 to 2.
        assertEquals(2, cv.activity.viewPager.getCurrentItem());
    }

    @Test
    public void photoPermissionDeniedThriceOpensSettings() {
        CvScreen cv = new CvScreen();
        View personal = cv.tab(0);
        // Each pass opens the photo sheet, picks camera and denies. The counter
        // "isfirsttimecamera" goes 1, 2, 3, and only the third denial opens the app's details
        // settings.
        for (int denial = 1; denial <= 3; denial++) {
            click(personal, R.id.ivProfile);
            Dialog sheet = ShadowDialog.getLatestDialog();
            sheet.findViewById(R.id.cl_camera).performClick();
            // The sheet is dismissed as soon as camera is picked, before the permission answer
            // arrives.
            assertFalse(sheet.isShowing());
            deny(cv, "android.permission.CAMERA");
            assertEquals(denial, prefs.getInt("isfirsttimecamera", 0));
            assertEquals(denial == 3, settingsOpened(cv));
        }
        // Gallery keeps its own denial counter: one gallery denial sets it to 1 and leaves the
        // camera's 3 untouched.
        click(personal, R.id.ivProfile);
        ShadowDialog.getLatestDialog().findViewById(R.id.cl_gallery).performClick();
        deny(cv, "android.permission.READ_EXTERNAL_STORAGE");
        assertEquals(1, prefs.getInt("isfirsttimegallery", 0));
        assertEquals(3, prefs.getInt("isfirsttimecamera", 0));
    }

    private static boolean settingsOpened(CvScreen cv) {
        // Consumes started intents until the queue is empty or one is the app-details settings
        // action. Each loop pass therefore sees only activities started since the previous check.
        for (Intent started; (started = shadowOf(cv.activity).getNextStartedActivity()) != null; ) {
            if ("android.settings.APPLICATION_DETAILS_SETTINGS".equals(started.getAction())) return true;
        }
        return false;
    }

    private static void deny(CvScreen cv, String permission) {
        // Answers the newest recorded permission request with one DENIED result under its own
        // request code, as the system would. idle() then runs whatever the screen posts in
        // response.
        ShadowActivity.PermissionsRequest request = shadowOf(cv.activity).getLastRequestedPermission();
        assertEquals(permission, request.requestedPermissions[0]);
        cv.activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[]{PackageManager.PERMISSION_DENIED});
        idle();
    }

    @Test
    public void cameraPhotoIsCroppedAndShown() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // With the camera permission already granted, tapping camera starts the capture intent
        // directly, with no request to answer.
        shadowOf(app).grantPermissions("android.permission.CAMERA");
        // As on a device, where temporary files go to the app's cache folder.
        String tmp = System.getProperty("java.io.tmpdir");
        // The old value is restored in finally, so later tests keep the default temp folder.
        System.setProperty("java.io.tmpdir", app.getCacheDir().getPath());
        try {
            CvScreen cv = new CvScreen();
            View personal = cv.tab(0);
            click(personal, R.id.ivProfile);
            ShadowDialog.getLatestDialog().findViewById(R.id.cl_camera).performClick();
            idle();
            // The capture intent carries the output uri under "output" (MediaStore.EXTRA_OUTPUT),
            // where the test writes the picture itself.
            Intent camera = shadowOf(cv.activity).getNextStartedActivityForResult().intent;
            assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
            // The camera writes its picture to the uri it was given.
            Uri output = camera.getParcelableExtra("output");
            try (OutputStream out = app.getContentResolver().openOutputStream(output)) {
                // An 80 by 40 PNG, so the square result below comes from the crop and not from the
                // source.
                Bitmap.createBitmap(80, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            // The result data is null because the picture is found through the output uri, not
            // through the returned intent.
            shadowOf(cv.activity).receiveResult(camera, Activity.RESULT_OK, null);
            idle();

            CvScreen.crop(cv);
            PersonalDetailsFragment fragment = cv.activity.personalDetailsFragment;
            Bitmap cropped = BitmapFactory.decodeFile(fragment.imagePath);
            // The 80 by 40 source comes out of the cropper as 350 by 350, saved at imagePath, and
            // selectedImage points at that same file.
            assertEquals(350, cropped.getWidth());
            assertEquals(350, cropped.getHeight());
            assertEquals(fragment.imagePath, fragment.selectedImage.getPath());
        } finally {
            System.setProperty("java.io.tmpdir", tmp);
        }
    }
}
