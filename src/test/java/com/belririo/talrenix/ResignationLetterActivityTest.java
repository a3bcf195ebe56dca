/*
 * Tests the resignation letter screen: its five tabs, the sample import, the date picker, the
 * required-field checks on Generate, writing the PDF with or without a watched ad, and saving from
 * the viewer. Each test opens a fresh ResignationLetterActivity through the shared Letters helpers
 * and checks results in the same prefs. Prefs are set before open so the screen starts with them.
 * generate moves to the opening tab, imports the sample and presses Generate, then returns the
 * viewer Intent whose path the PDF tests read. This screen also shows an interstitial on opening,
 * whose loading dialog must close once the ad gets no fill.
 */
package com.belririo.talrenix;

import static com.belririo.talrenix.Letters.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.content.Intent;

import com.belririo.talrenix.Activities.ResignationLetterActivity;

import app.callbacks.RewardedInterstitialLoadCallback;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ResignationLetterActivityTest {
    @Test
    public void fiveTabsRestoreAndSaveTheirFieldsAndNextStepsOn() {
        // Stores every key the tabs read; each checkTab below pairs these keys with their fields.
        store("resignation_p_fname", "resignation_p_lname", "resignation_p_phone", "resignation_p_email",
                "resignation_p_address", "resignation_e_name", "resignation_e_phone", "resignation_e_designation",
                "resignation_e_email", "resignation_e_address", "resignation_opening_salutation",
                "resignation_opening_paragraph", "resignation_date", "resignation_body",
                "resignation_closing_paragraph", "resignation_closing_salutation");
        ResignationLetterActivity a = open(ResignationLetterActivity.class);
        // The interstitial shown on opening gets no fill: its loading dialog closes.
        assertFalse(a.loadingDialog.isShowing());
        assertEquals(5, a.tabLayout.getTabCount());
        // The arguments are the tab index, that tab's save button, and then pairs of field id and
        // pref key.
        checkTab(a, a.viewPager, 0, R.id.btnsave_personal_details_resignation,
                R.id.et_fname_personal_details_resignation, "resignation_p_fname",
                R.id.et_lname_personal_details_resignation, "resignation_p_lname",
                R.id.et_phone_personal_details_resignation, "resignation_p_phone",
                R.id.et_email_personal_details_resignation, "resignation_p_email",
                R.id.et_address_personal_details_resignation, "resignation_p_address");
        checkTab(a, a.viewPager, 1, R.id.btnsave_employer_info_resignation,
                R.id.et_emp_name_resignation, "resignation_e_name", R.id.et_emp_phone_resignation, "resignation_e_phone",
                R.id.et_emp_designation_resignation, "resignation_e_designation",
                R.id.et_emp_email_resignation, "resignation_e_email", R.id.et_emp_address_resignation, "resignation_e_address");
        // Tab 2 holds the opening salutation, the opening paragraph and the submission date, in
        // that order.
        checkTab(a, a.viewPager, 2, R.id.btnsave_opening_resignation,
                R.id.et_opening_salutation_resignation, "resignation_opening_salutation",
                R.id.et_opening_paragraph_resignation, "resignation_opening_paragraph",
                R.id.tv_submission_date_resignation, "resignation_date");
        checkTab(a, a.viewPager, 3, R.id.btnsave_body_resignation, R.id.et_body_resignation, "resignation_body");
        // The last tab passes 0 where the other tabs pass a save button id, and has two fields.
        checkTab(a, a.viewPager, 4, 0, R.id.et_closing_paragraph_resignation, "resignation_closing_paragraph",
                R.id.et_closing_salutation_resignation, "resignation_closing_salutation");
        // The phone's country code picker on tab 0 is checked on its own against
        // resignation_p_countrycode.
        checkPickerKept(a, a.viewPager, 0, R.id.codePicker_pd_resignation, "resignation_p_countrycode");
    }

    @Test
    public void theImportLinkFillsTheOpeningAndStoresTheSampleBodyAndClosing() {
        ResignationLetterActivity a = open(ResignationLetterActivity.class);
        // The import link is on tab 2, so the pager moves there and idles before the click.
        a.viewPager.setCurrentItem(2);
        idle();
        // Importing fills the opening paragraph on screen and stores the sample body and closing
        // in prefs, though their tabs are not shown.
        click(a, R.id.tv_import_template_resignation);
        String opening = a.getString(R.string.resignation_sample_opening);
        assertEquals(opening, field(a, R.id.et_opening_paragraph_resignation).getText().toString());
        assertEquals(opening, prefs().getString("resignation_opening_paragraph", null));
        assertEquals(a.getString(R.string.resignation_sample_body), prefs().getString("resignation_body", null));
        assertEquals(a.getString(R.string.resignation_sample_closing), prefs().getString("resignation_closing_paragraph", null));
    }

    @Test
    public void theDatePickerWritesTheDateToItsFieldAndPrefs() {
        ResignationLetterActivity a = open(ResignationLetterActivity.class);
        // The submission date field is on tab 2 and must be shown before the picker is used.
        a.viewPager.setCurrentItem(2);
        idle();
        // The picked date is shown and stored in the same short form, with a comma directly before
        // the year.
        assertEquals("Mar 05,2024", pickDate(a, R.id.tv_submission_date_resignation));
        assertEquals("Mar 05,2024", prefs().getString("resignation_date", null));
    }

    private static void fillRequired() {
        // Sets the personal details, employer name and designation, and a submission date.
        // Employer phone, email and address, the salutation and the letter texts stay unset.
        // commit writes synchronously, before the activity opens.
        prefs().edit().putString("resignation_p_fname", "Sam").putString("resignation_p_lname", "Lee")
                .putString("resignation_p_phone", "5550100").putString("resignation_p_countrycode", "1")
                .putString("resignation_p_email", "sam@example.com").putString("resignation_p_address", "3 Elm Street")
                .putString("resignation_e_name", "Beta Soft").putString("resignation_e_designation", "Team Lead")
                .putString("resignation_date", "Apr 01,2024").commit();
    }

    @Test
    public void generateWithARequiredFieldEmptyMarksItOnItsTabAndWritesNothing() {
        fillRequired();
        // The personal address on tab 0 and the employer name on tab 1 are removed.
        prefs().edit().remove("resignation_p_address").remove("resignation_e_name").commit();
        ResignationLetterActivity a = open(ResignationLetterActivity.class);
        // Generate is pressed from tab 3, away from both tabs with empty fields.
        a.viewPager.setCurrentItem(3);
        idle();
        click(a, R.id.btnGenerate_resignation_letter);
        // The address on tab 0 is reported first: the pager jumps there, the field shows the
        // address error, and no file is written.
        assertEquals(0, a.viewPager.getCurrentItem());
        assertEquals(a.getString(R.string.enter_address), field(a, R.id.et_address_personal_details_resignation).getError());
        assertNothingWritten(a);

        // With the address filled, the next press moves to tab 1 and marks only the employer name,
        // since designation was filled.
        field(a, R.id.et_address_personal_details_resignation).setText("3 Elm Street");
        click(a, R.id.btnGenerate_resignation_letter);
        assertEquals(1, a.viewPager.getCurrentItem());
        assertEquals(a.getString(R.string.enter_name), field(a, R.id.et_emp_name_resignation).getError());
        assertNull(field(a, R.id.et_emp_designation_resignation).getError());
        assertNothingWritten(a);
    }

    /** Fills the form, imports the sample text and presses Generate from the opening tab. */
    private static Intent generate(ResignationLetterActivity a) {
        a.viewPager.setCurrentItem(2);
        idle();
        click(a, R.id.tv_import_template_resignation);
        click(a, R.id.btnGenerate_resignation_letter);
        // viewer gets the template name the viewer Intent is checked against.
        return viewer(a, "resignation_template", 21);
    }

    @Test
    public void generateWithAllFilledWritesThePdfAfterTheAdGetsNoFillAndOpensTheViewer() throws Exception {
        fillRequired();
        ResignationLetterActivity a = open(ResignationLetterActivity.class);
        // Premium is read through prefsHelper here; the user is not premium, so Generate goes
        // through the ad first.
        assertFalse(a.prefsHelper.isPremium());
        Intent viewer = generate(a);
        // The loading dialog must be closed once the viewer has opened.
        assertFalse(a.loadingDialog.isShowing());
        // The sample's body and closing are in the letter, though their tabs were never shown.
        assertHas(text(new File(viewer.getStringExtra("path"))), "Sam Lee", "Beta Soft", "Apr 01,2024",
                a.getString(R.string.resignation_sample_body), a.getString(R.string.resignation_sample_closing));
    }

    @Test
    public void anAdWatchedToTheEndWritesThePdfWhenItCloses() {
        fillRequired();
        ResignationLetterActivity a = open(ResignationLetterActivity.class);
        // Generate is pressed from tab 3; the rewarded interstitial callback is the one this
        // screen uses for its ad.
        a.viewPager.setCurrentItem(3);
        idle();
        generateWatchingAnAd(a, R.id.btnGenerate_resignation_letter, new RewardedInterstitialLoadCallback(a), "resignation_template", 21);
        // After the ad closes and the PDF is written, the loading dialog must be gone.
        assertFalse(a.loadingDialog.isShowing());
    }

    @Test
    public void saveFromTheViewerWritesTheLetterToDocuments() throws Exception {
        fillRequired();
        ResignationLetterActivity a = open(ResignationLetterActivity.class);
        // The Documents folder is found before generating, so the saved file can be read from it
        // afterward.
        File documents = savedFolder();
        // The name given when saving becomes the file name with .pdf added.
        save(generate(a), "My resignation");
        assertHas(text(new File(documents, "My resignation.pdf")), "Sam Lee", "Beta Soft", a.getString(R.string.resignation_sample_body));
    }
}
