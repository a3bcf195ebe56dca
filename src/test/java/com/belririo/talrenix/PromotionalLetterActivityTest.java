/*
 * Tests the promotional letter screen: its five tabs, the date picker and sample import, the
 * required-field checks on Generate, writing the PDF with or without a watched ad, saving from the
 * viewer, and the toolbar's back. Each test opens a fresh PromotionalLetterActivity through the
 * shared Letters helpers and reads results from the same prefs. Values are put in the prefs before
 * open, so the screen starts with them. generate moves to the opening tab, imports the sample and
 * presses Generate, then returns the viewer Intent the PDF tests read.
 */
package com.belririo.talrenix;

import static com.belririo.talrenix.Letters.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.belririo.talrenix.Activities.PromotionalLetterActivity;

import app.callbacks.PromotionalAdLoadCallback;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PromotionalLetterActivityTest {
    @Test
    public void fiveTabsRestoreAndSaveTheirFieldsAndNextStepsOn() {
        // Stores every key the tabs read; the checks below pair each field id with one of these
        // keys.
        store("promotion_c_name", "promotion_c_department", "promotion_c_phone", "promotion_c_email",
                "promotion_c_website", "promotion_c_address", "promotion_e_name", "promotion_e_id",
                "promotion_e_designation", "promotion_e_branch", "promotion_e_cname", "promotion_date",
                "promotion_opening_paragraph", "promotion_body", "promotion_closing_paragraph",
                "promotion_closing_salutation", "promotion_hr_name");
        PromotionalLetterActivity a = open(PromotionalLetterActivity.class);
        assertEquals(5, a.tabLayout.getTabCount());
        // checkTab gets the pager, the tab index, that tab's save button, and then pairs of field
        // id and pref key.
        checkTab(a, a.viewPager, 0, R.id.btnsave_cd_promotion, R.id.et_cname_cd_promotion, "promotion_c_name",
                R.id.et_department_cd_promotion, "promotion_c_department", R.id.et_phone_cd_promotion, "promotion_c_phone",
                R.id.et_email_cd_promotion, "promotion_c_email", R.id.et_website_cd_promotion, "promotion_c_website",
                R.id.et_address_cd_promotion, "promotion_c_address");
        checkTab(a, a.viewPager, 1, R.id.btnsave_empInfo_promotion, R.id.et_emp_name_promotion, "promotion_e_name",
                R.id.et_emp_id_promotion, "promotion_e_id", R.id.et_emp_designation_promotion, "promotion_e_designation",
                R.id.et_emp_branchName_promotion, "promotion_e_branch",
                R.id.et_emp_companyName_promotion, "promotion_e_cname");
        checkTab(a, a.viewPager, 2, R.id.btnsave_opening_promotion, R.id.tv_date_promotion, "promotion_date",
                R.id.et_opening_paragraph_promotion, "promotion_opening_paragraph");
        checkTab(a, a.viewPager, 3, R.id.btnsave_body_promotion, R.id.et_body_promotion, "promotion_body");
        // The last tab passes 0 where the other tabs pass a save button id.
        checkTab(a, a.viewPager, 4, 0, R.id.et_closing_paragraph_promotion, "promotion_closing_paragraph",
                R.id.et_closing_salutation_promotion, "promotion_closing_salutation",
                R.id.et_hr_name_promotion, "promotion_hr_name");
        // The country code picker on tab 0 is checked on its own against promotion_c_countrycode,
        // which is not among the stored keys above.
        checkPickerKept(a, a.viewPager, 0, R.id.codePicker_cd_promotion, "promotion_c_countrycode");
    }

    @Test
    public void theOpeningTabsDatePickerAndSampleFillItsFieldsAndPrefs() {
        PromotionalLetterActivity a = open(PromotionalLetterActivity.class);
        // The date field is on tab 2, so the pager moves there and idles before the picker is
        // used.
        a.viewPager.setCurrentItem(2);
        idle();
        // The expected text has a short month, a two-digit day and a comma directly before the
        // year; the same text is stored in promotion_date.
        assertEquals("Mar 05,2024", pickDate(a, R.id.tv_date_promotion));
        assertEquals("Mar 05,2024", prefs().getString("promotion_date", null));

        // Importing fills the opening field on screen and also stores the body and closing texts,
        // whose tabs are never shown.
        click(a, R.id.tv_import_template_promotion);
        String opening = a.getString(R.string.promotion_sample_opening);
        assertEquals(opening, field(a, R.id.et_opening_paragraph_promotion).getText().toString());
        assertEquals(opening, prefs().getString("promotion_opening_paragraph", null));
        assertEquals(a.getString(R.string.promotion_sample_body), prefs().getString("promotion_body", null));
        assertEquals(a.getString(R.string.promotion_sample_closing), prefs().getString("promotion_closing_paragraph", null));
    }

    private static void fillRequired() {
        // Leaves department, employee id, branch, company, date and the letter texts unset. commit
        // writes synchronously, so the values are in place before the activity opens.
        prefs().edit().putString("promotion_c_name", "Acme Apps").putString("promotion_c_phone", "100")
                .putString("promotion_c_countrycode", "44").putString("promotion_c_email", "hr@acme.example")
                .putString("promotion_c_website", "acme.example").putString("promotion_c_address", "1 Main Street")
                .putString("promotion_e_name", "Jane Doe").putString("promotion_e_designation", "Senior Developer")
                .commit();
    }

    @Test
    public void generateWithARequiredFieldEmptyMarksItOnItsTabAndWritesNothing() {
        fillRequired();
        // One required value is removed from each of the first two tabs, to see which one Generate
        // reports first.
        prefs().edit().remove("promotion_c_website").remove("promotion_e_designation").commit();
        PromotionalLetterActivity a = open(PromotionalLetterActivity.class);
        // Generate is pressed from tab 3, away from both tabs with empty fields.
        a.viewPager.setCurrentItem(3);
        idle();
        click(a, R.id.btnGenerate_promotional_letter);
        // The website on tab 0 is reported first: the pager jumps there, the field shows Enter
        // Website, and no file is written.
        assertEquals(0, a.viewPager.getCurrentItem());
        assertEquals("Enter Website", field(a, R.id.et_website_cd_promotion).getError());
        assertNothingWritten(a);

        // With the website filled, the next press moves to tab 1. Only designation is marked
        // there, since the employee name was filled.
        field(a, R.id.et_website_cd_promotion).setText("acme.example");
        click(a, R.id.btnGenerate_promotional_letter);
        assertEquals(1, a.viewPager.getCurrentItem());
        assertNull(field(a, R.id.et_emp_name_promotion).getError());
        assertEquals(a.getString(R.string.enter_designation), field(a, R.id.et_emp_designation_promotion).getError());
        assertNothingWritten(a);
    }

    /** Fills the form, imports the sample text and presses Generate from the opening tab. */
    private static Intent generate(PromotionalLetterActivity a) {
        a.viewPager.setCurrentItem(2);
        idle();
        click(a, R.id.tv_import_template_promotion);
        click(a, R.id.btnGenerate_promotional_letter);
        // viewer gets the template name the viewer Intent is checked against.
        return viewer(a, "promotion_template", 31);
    }

    @Test
    public void generateWithAllFilledWritesThePdfAfterTheAdGetsNoFillAndOpensTheViewer() throws Exception {
        fillRequired();
        PromotionalLetterActivity a = open(PromotionalLetterActivity.class);
        // The user is not premium, so Generate goes through the ad before the PDF is written.
        assertFalse(a.premiumStatus.isPremium());
        Intent viewer = generate(a);
        // The loading dialog must be closed once the viewer has opened.
        assertFalse(a.loadingDialog.isShowing());
        // The sample's body is in the letter, though its tab was never shown.
        assertHas(text(new File(viewer.getStringExtra("path"))), "Acme Apps", "Jane Doe", "Senior Developer",
                a.getString(R.string.promotion_sample_body));
    }

    @Test
    public void anAdWatchedToTheEndWritesThePdfWhenItCloses() {
        fillRequired();
        PromotionalLetterActivity a = open(PromotionalLetterActivity.class);
        // Generate is pressed from tab 3; the ad callback given is the one this screen uses for
        // its ad.
        a.viewPager.setCurrentItem(3);
        idle();
        generateWatchingAnAd(a, R.id.btnGenerate_promotional_letter, new PromotionalAdLoadCallback(a), "promotion_template", 31);
        assertFalse(a.loadingDialog.isShowing());
    }

    @Test
    public void saveFromTheViewerWritesTheLetterToDocuments() throws Exception {
        fillRequired();
        PromotionalLetterActivity a = open(PromotionalLetterActivity.class);
        // The Documents folder is found before generating, so the file the save writes can be read
        // from it afterward.
        File documents = savedFolder();
        // The name given when saving becomes the file name with .pdf added.
        save(generate(a), "My promotion");
        assertHas(text(new File(documents, "My promotion.pdf")), "Acme Apps", "Jane Doe", a.getString(R.string.promotion_sample_body));
    }

    @Test
    public void theToolbarsBackFinishes() {
        PromotionalLetterActivity a = open(PromotionalLetterActivity.class);
        // clickNavigation presses the toolbar's navigation button, which must finish the screen.
        clickNavigation(a.toolbar);
        assertTrue(a.isFinishing());
    }
}
