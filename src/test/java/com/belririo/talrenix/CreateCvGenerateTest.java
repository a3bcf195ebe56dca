/*
 * Covers the Create CV screen's Generate button and the two ways of leaving the screen. Generate
 * validates the personal details read from the "talrenix" preferences and the form. On a missing
 * field it returns to tab 0, marks the field and starts nothing. A stored photo path whose file is
 * gone is cleared and flagged. With everything filled, it packs the form, preferences and every
 * database table into a CvTemplate and starts Templates with it. The toolbar arrow and the back
 * press both finish the activity without starting anything.
 */
package com.belririo.talrenix;

import static com.belririo.talrenix.CvScreen.click;
import static com.belririo.talrenix.CvScreen.error;
import static com.belririo.talrenix.CvScreen.idle;
import static com.belririo.talrenix.CvScreen.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.sqlite.SQLiteOpenHelper;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;

import com.belririo.talrenix.Activities.Templates;
import com.hbb20.CountryCodePicker;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import app.resume.db.AchievementDbHelper;
import app.resume.db.CertificationDbHelper;
import app.resume.db.EducationDbHelper;
import app.resume.db.ExperienceDbHelper;
import app.resume.db.InterestDbHelper;
import app.resume.db.LanguageDbHelper;
import app.resume.db.PortfolioDbHelper;
import app.resume.db.ProjectDbHelper;
import app.resume.db.ReferenceDbHelper;
import app.resume.db.SkillDbHelper;
import model.CvTemplate;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

/** Create CV: Generate, and leaving the screen. */
@RunWith(RobolectricTestRunner.class)
public class CreateCvGenerateTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void generateShowsTheFirstMissingFieldOnPersonalDetails() throws Exception {
        // Everything but the last name is stored, the photo included.
        File photo = new File(app.getFilesDir(), "photo.jpg");
        // The photo file must exist so that only the missing last name is reported.
        assertTrue(photo.createNewFile());
        app.getSharedPreferences("talrenix", Context.MODE_PRIVATE).edit().putString("fname", "Ann").putString("email", "ann@example.com")
                .putString("phone", "5550100").putString("address", "1 Main St").putString("img", photo.getPath()).commit();
        CvScreen cv = new CvScreen();
        // Generate is pressed from tab 5 so the jump back to tab 0 is visible.
        cv.tab(5);
        click(cv.activity.getWindow().getDecorView(), R.id.btnGenerate);

        assertEquals(0, cv.activity.viewPager.getCurrentItem());
        View personal = cv.activity.personalDetailsFragment.requireView();
        assertNull(error(personal, R.id.etFirstName));
        // The filled first name and email show no error, while the missing last name is flagged.
        assertEquals(app.getString(R.string.enter_last_name), error(personal, R.id.etLastName));
        assertNull(error(personal, R.id.etEmail));
        // A failed validation starts no activity.
        assertNull(lastStarted(cv));
    }

    @Test
    public void generateAsksForAPhotoWhenTheStoredOneIsGone() {
        app.getSharedPreferences("talrenix", Context.MODE_PRIVATE).edit().putString("fname", "Ann").putString("lname", "Lee")
                .putString("email", "ann@example.com").putString("phone", "5550100").putString("address", "1 Main St")
                .putString("img", new File(app.getFilesDir(), "gone.jpg").getPath()).commit();
        CvScreen cv = new CvScreen();
        View personal = cv.tab(0);
        // Because the stored photo file is gone, the placeholder drawable is shown in its place.
        assertEquals(R.drawable.person, shadowOf(((ImageView) personal.findViewById(R.id.ivProfile)).getDrawable()).getCreatedFromResId());
        click(cv.activity.getWindow().getDecorView(), R.id.btnGenerate);

        assertEquals("Upload Photo", error(personal, R.id.photo));
        // Generate clears the stale "img" path to "" as well as flagging the photo.
        assertEquals("", app.getSharedPreferences("talrenix", Context.MODE_PRIVATE).getString("img", null));
        assertNull(lastStarted(cv));
    }

    @Test
    public void generateOpensTemplatesWithTheWholeCv() throws Exception {
        // Each table gets one row, so every list in the CvTemplate can be checked at index 0.
        insert(new AchievementDbHelper(app), "tblachievement", "title", "Award", "detail", "Best paper");
        insert(new CertificationDbHelper(app), "tblcertifications", "title", "AWS", "institute", "Amazon", "date", 1000L);
        new EducationDbHelper(app).insertEducation("BSc", "MIT", 1000L, 0L);
        new ExperienceDbHelper(app).insertExperience("Engineer", "Acme", "Rockets", 1000L, 0L);
        insert(new InterestDbHelper(app), "tblinterests", "title", "Chess");
        insert(new LanguageDbHelper(app), "tbllanguage", "title", "French", "detail", 60);
        insert(new PortfolioDbHelper(app), "tblportfolio", "title", "GitHub", "link", "https://github.com/ann");
        insert(new ProjectDbHelper(app), "tblproject", "title", "Rover", "detail", "Mars", "link", "");
        insert(new ReferenceDbHelper(app), "tblreference", "name", "Bob", "designation", "CTO", "email", "b@x.org", "phone", "555", "code", "33");
        insert(new SkillDbHelper(app), "tblskil", "title", "Java", "detail", 80);
        app.getSharedPreferences("talrenix", Context.MODE_PRIVATE).edit()
                .putString("designation", "Engineer").putString("career_objective", "Build").commit();
        // The read permission is granted before the gallery pick below.
        shadowOf(app).grantPermissions("android.permission.READ_EXTERNAL_STORAGE");

        CvScreen cv = new CvScreen();
        View personal = cv.tab(0);
        ((CountryCodePicker) personal.findViewById(R.id.codePicker)).setCountryForPhoneCode(44);
        type(personal, R.id.etFirstName, "Ann");
        type(personal, R.id.etLastName, "Lee");
        type(personal, R.id.etEmail, "ann@example.com");
        type(personal, R.id.etPhone, "5550100");
        type(personal, R.id.etAddress, "1 Main St");
        // The photo comes from the gallery, through the cropper.
        click(personal, R.id.ivProfile);
        ShadowDialog.getLatestDialog().findViewById(R.id.cl_gallery).performClick();
        idle();
        // The gallery choice starts a chooser for a result, which the test answers in place of a
        // real picker.
        Intent chooser = shadowOf(cv.activity).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        File picture = new File(app.getFilesDir(), "picked.png");
        try (OutputStream out = new FileOutputStream(picture)) {
            // A 60 by 90 PNG is written so the cropper has a real image to decode.
            Bitmap.createBitmap(60, 90, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(cv.activity).receiveResult(chooser, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        idle();
        CvScreen.crop(cv);
        // imagePath holds the cropped file, which must exist on disk and later becomes the
        // template's photoPath.
        String photo = cv.activity.personalDetailsFragment.imagePath;
        assertTrue(new File(photo).exists());

        click(cv.activity.getWindow().getDecorView(), R.id.btnGenerate);
        Intent started = lastStarted(cv);
        assertEquals(Templates.class.getName(), started.getComponent().getClassName());
        // Templates is opened with the "save" icon, as when a CV is first generated.
        assertEquals("save", started.getStringExtra("icon"));
        CvTemplate cvTemplate = (CvTemplate) started.getSerializableExtra("template");
        assertEquals("Ann", cvTemplate.personalInfo.firstName);
        assertEquals("Lee", cvTemplate.personalInfo.lastName);
        // The phone is stored with its country code prefix, "+44 5550100".
        assertEquals("+44 5550100", cvTemplate.personalInfo.phone);
        assertEquals("ann@example.com", cvTemplate.personalInfo.email);
        assertEquals("1 Main St", cvTemplate.personalInfo.address);
        assertEquals(photo, cvTemplate.personalInfo.photoPath);
        assertEquals("Engineer", cvTemplate.careerInfo.designation);
        assertEquals("Build", cvTemplate.careerInfo.objective);
        assertEquals("Best paper", cvTemplate.achievements.get(0).detail);
        assertEquals("Amazon", cvTemplate.certifications.get(0).institute);
        assertEquals("MIT", cvTemplate.educations.get(0).institute);
        assertEquals("Acme", cvTemplate.experiences.get(0).company);
        assertEquals("Chess", cvTemplate.interests.get(0).title);
        assertEquals(60, cvTemplate.languages.get(0).level);
        assertEquals("https://github.com/ann", cvTemplate.portfolioItems.get(0).link);
        assertEquals("Rover", cvTemplate.projects.get(0).title);
        assertEquals("33", cvTemplate.references.get(0).code);
        assertEquals(80, cvTemplate.skills.get(0).level);
    }

    /**
     * The pairs alternate column name and value. An odd count makes pairs[i + 1] go out of bounds.
     */
    private static void insert(SQLiteOpenHelper db, String table, Object... pairs) {
        ContentValues values = new ContentValues();
        for (int i = 0; i < pairs.length; i += 2) {
            // Every value is stored as String.valueOf text, e.g. 60 as "60". The test still
            // expects 60 back as an int level.
            values.put((String) pairs[i], String.valueOf(pairs[i + 1]));
        }
        db.getWritableDatabase().insert(table, null, values);
    }

    // The most recent activity started (Robolectric hands them out newest first).
    private static Intent lastStarted(CvScreen cv) {
        return shadowOf(cv.activity).getNextStartedActivity();
    }

    @Test
    public void toolbarArrowFinishes() {
        CvScreen cv = new CvScreen();
        ViewGroup toolbar = cv.activity.toolbar;
        // The toolbar's ImageButton child is its navigation arrow, and it is clicked wherever it
        // sits among the children.
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof ImageButton) toolbar.getChildAt(i).performClick();
        }
        assertTrue(cv.activity.isFinishing());
    }

    @Test
    public void backPressFinishesWithNoAdHeld() {
        CvScreen cv = new CvScreen();
        cv.activity.getOnBackPressedDispatcher().onBackPressed();
        idle();
        // A back press with no interstitial ad loaded finishes at once and opens nothing.
        assertNull(cv.activity.interstitialAd);
        assertTrue(cv.activity.isFinishing());
        assertNull(lastStarted(cv));
    }
}
