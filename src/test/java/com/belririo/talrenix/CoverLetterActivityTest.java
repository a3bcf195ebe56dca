/*
 * Exercises CoverLetterActivity's five-tab form, whose fields are restored from and saved to
 * shared-preference keys. A profession preset fills the opening paragraph and stores the matching
 * body and closing, and a date picker writes the submission date. Generate checks the required
 * fields in tab order and jumps to the tab of the first empty one. When all are filled, Generate
 * writes the letter and opens the viewer, either after an ad gets no fill or after a rewarded ad
 * is watched and closed. Saving from the viewer writes the letter into the documents folder.
 * Setup, clicks and assertions come from the statically imported Letters helpers.
 */
package com.belririo.talrenix;

import static com.belririo.talrenix.Letters.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;

import com.belririo.talrenix.Activities.CoverLetterActivity;

import app.callbacks.CoverLetterRewardLoadCallback;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class CoverLetterActivityTest {
    @Test
    public void fiveTabsRestoreAndSaveTheirFieldsAndNextStepsOn() {
        // Every preference key that the tabs use is passed to store before the activity opens.
        store("cover_p_fname", "cover_p_lname", "cover_p_phone", "cover_p_email", "cover_p_address",
                "cover_e_name", "cover_e_phone", "cover_e_designation", "cover_e_email", "cover_e_address",
                "cover_opening_salutation", "cover_opening_paragraph", "cover_date", "cover_body",
                "cover_closing_paragraph", "cover_closing_salutation");
        CoverLetterActivity a = open(CoverLetterActivity.class);
        assertEquals(5, a.tabLayout.getTabCount());
        // checkTab takes the tab index and that tab's save button id, then pairs of a field id
        // with its preference key.
        checkTab(a, a.viewPager, 0, R.id.btnsave_personal_details, R.id.et_fname_personal_details, "cover_p_fname",
                R.id.et_lname_personal_details, "cover_p_lname", R.id.et_phone_personal_details, "cover_p_phone",
                R.id.et_email_personal_details, "cover_p_email", R.id.et_address_personal_details, "cover_p_address");
        checkTab(a, a.viewPager, 1, R.id.btnsave_employer_info, R.id.et_emp_name, "cover_e_name",
                R.id.et_emp_phone, "cover_e_phone", R.id.et_emp_designation, "cover_e_designation",
                R.id.et_emp_email, "cover_e_email", R.id.et_emp_address, "cover_e_address");
        checkTab(a, a.viewPager, 2, R.id.btnsave_opening, R.id.et_opening_salutation, "cover_opening_salutation",
                R.id.et_opening_paragraph, "cover_opening_paragraph", R.id.tv_submission_date, "cover_date");
        checkTab(a, a.viewPager, 3, R.id.btnsave_body, R.id.et_body, "cover_body");
        // The closing tab passes 0 where the other tabs pass a save button id.
        checkTab(a, a.viewPager, 4, 0, R.id.et_closing_paragraph, "cover_closing_paragraph",
                R.id.et_closing_salutation, "cover_closing_salutation");
        // The country code picker on the personal tab is checked against its own key, which is
        // absent from the stored list above.
        checkPickerKept(a, a.viewPager, 0, R.id.codePicker_p_cover, "cover_p_countrycode");
    }

    @Test
    public void eachProfessionTileFillsTheOpeningAndStoresItsBodyAndClosing() {
        CoverLetterActivity a = open(CoverLetterActivity.class);
        // Tab 2, the opening tab, holds the import-template control used for the presets.
        a.viewPager.setCurrentItem(2);
        idle();
        // Each pair names a tile's view id and the profession part of its string resources.
        // "cl_none" pairs with null.
        String[][] tiles = {{"cl_accounting", "accounting"}, {"cl_administration", "administration"},
                {"cl_business", "business"}, {"cl_caregiver", "caregiver"}, {"cl_construction", "construction"},
                {"cl_counselling", "counselling"}, {"cl_customer_service", "customerService"},
                {"cl_engineer", "engineer"}, {"cl_food", "food"}, {"cl_healthcare", "health"}, {"cl_it", "it"},
                {"cl_law", "law"}, {"cl_marketing", "marketing"}, {"cl_student", "student"},
                {"cl_teacher", "teacher"}, {"cl_none", null}};
        for (String[] tile : tiles) {
            click(a, R.id.tv_import_template);
            Dialog sheet = ShadowDialog.getLatestDialog();
            // Tile ids are looked up by name at run time, so one loop covers every tile.
            sheet.findViewById(a.getResources().getIdentifier(tile[0], "id", a.getPackageName())).performClick();
            idle();
            assertFalse(tile[0], sheet.isShowing());
            // The opening preset appears in the visible field and is stored. The body and closing
            // are only stored, because their tabs are never shown.
            assertEquals(tile[0], preset(a, tile[1], "opening"), field(a, R.id.et_opening_paragraph).getText().toString());
            assertEquals(tile[0], preset(a, tile[1], "opening"), prefs().getString("cover_opening_paragraph", null));
            assertEquals(tile[0], preset(a, tile[1], "body"), prefs().getString("cover_body", null));
            assertEquals(tile[0], preset(a, tile[1], "closing"), prefs().getString("cover_closing_paragraph", null));
        }
    }

    /**
     * For ("it", "opening") this loads the string resource cover_it_opening. A null profession
     * yields "", so "cl_none" must clear all three parts.
     */
    private static String preset(CoverLetterActivity a, String profession, String part) {
        return profession == null ? ""
                : a.getString(a.getResources().getIdentifier("cover_" + profession + "_" + part, "string", a.getPackageName()));
    }

    @Test
    public void theDatePickerWritesTheDateToItsFieldAndPrefs() {
        CoverLetterActivity a = open(CoverLetterActivity.class);
        a.viewPager.setCurrentItem(2);
        idle();
        // pickDate returns the text that the picker put in the field, which must match what was
        // stored under cover_date.
        assertEquals("Mar 05,2024", pickDate(a, R.id.tv_submission_date));
        assertEquals("Mar 05,2024", prefs().getString("cover_date", null));
    }

    /**
     * commit() writes synchronously, so the values are in place before the activity reads them on
     * open.
     */
    private static void fillRequired() {
        prefs().edit().putString("cover_p_fname", "Jane").putString("cover_p_lname", "Doe")
                .putString("cover_p_phone", "7700900123").putString("cover_p_countrycode", "44")
                .putString("cover_p_email", "jane@example.com").putString("cover_p_address", "1 High Street")
                .putString("cover_e_name", "Acme Apps").putString("cover_e_designation", "Hiring Manager")
                .putString("cover_e_phone", "7700900999").putString("cover_e_countrycode", "44")
                .putString("cover_date", "Mar 05,2024").commit();
    }

    @Test
    public void generateWithARequiredFieldEmptyMarksItOnItsTabAndWritesNothing() {
        fillRequired();
        // Two required fields on different tabs are left empty, so validation order can be seen.
        prefs().edit().remove("cover_p_email").remove("cover_e_designation").commit();
        CoverLetterActivity a = open(CoverLetterActivity.class);
        // Starting from the body tab shows that Generate moves back to the failing tab.
        a.viewPager.setCurrentItem(3);
        idle();
        click(a, R.id.btnGenerate_cover_letter);
        // The personal tab's missing email is reported first, ahead of the employer tab.
        assertEquals(0, a.viewPager.getCurrentItem());
        assertEquals(a.getString(R.string.enter_email), field(a, R.id.et_email_personal_details).getError());
        assertNothingWritten(a);

        field(a, R.id.et_email_personal_details).setText("jane@example.com");
        click(a, R.id.btnGenerate_cover_letter);
        assertEquals(1, a.viewPager.getCurrentItem());
        assertNull(field(a, R.id.et_emp_name).getError());
        // Once the email is filled, validation moves on to tab 1. The employer name is filled and
        // shows no error, while the designation is flagged.
        assertEquals(a.getString(R.string.enter_designation), field(a, R.id.et_emp_designation).getError());
        assertNothingWritten(a);
    }

    /** Fills the form, picks the IT preset and presses Generate from the opening tab. */
    private static Intent generate(CoverLetterActivity a) {
        a.viewPager.setCurrentItem(2);
        idle();
        click(a, R.id.tv_import_template);
        ShadowDialog.getLatestDialog().findViewById(R.id.cl_it).performClick();
        click(a, R.id.btnGenerate_cover_letter);
        // viewer returns the intent that opens the viewer once generation has written the letter.
        return viewer(a, "cover_template", 11);
    }

    @Test
    public void generateWithAllFilledWritesThePdfAfterTheAdGetsNoFillAndOpensTheViewer() throws Exception {
        fillRequired();
        CoverLetterActivity a = open(CoverLetterActivity.class);
        // A non-premium user goes through the ad path before the PDF is written.
        assertFalse(a.adManager.isPremium());
        Intent viewer = generate(a);
        // The activity's dialog is gone once the letter has been written.
        assertFalse(a.dialog.isShowing());
        // The preset's body and closing are in the letter, though their tabs were never shown.
        assertHas(text(new File(viewer.getStringExtra("path"))), "Jane Doe", "Acme Apps", "Mar 05,2024",
                a.getString(R.string.cover_it_body), a.getString(R.string.cover_it_closing), "+44 7700900123",
                "+44 7700900999");
        // The stored code "44" and the phone are joined as "+44 7700900123". The absence of "++"
        // shows the plus is added once.
        assertFalse(text(new File(viewer.getStringExtra("path"))).contains("++"));
    }

    @Test
    public void anAdWatchedToTheEndWritesThePdfWhenItCloses() {
        fillRequired();
        CoverLetterActivity a = open(CoverLetterActivity.class);
        a.viewPager.setCurrentItem(3);
        idle();
        // The rewarded-ad callback is built on this activity, so closing the watched ad leads back
        // into writing the letter.
        generateWatchingAnAd(a, R.id.btnGenerate_cover_letter, new CoverLetterRewardLoadCallback(a), "cover_template", 11);
        assertFalse(a.dialog.isShowing());
    }

    @Test
    public void saveFromTheViewerWritesTheLetterToDocuments() throws Exception {
        fillRequired();
        CoverLetterActivity a = open(CoverLetterActivity.class);
        File documents = savedFolder();
        // The letter is saved from the viewer under "My cover" and read back from the documents
        // folder.
        save(generate(a), "My cover");
        assertHas(text(new File(documents, "My cover.pdf")), "Jane Doe", "Acme Apps", a.getString(R.string.cover_it_body));
    }
}
