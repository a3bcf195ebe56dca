/*
 * Covers the remaining Create CV tabs, certifications through references, under Robolectric, with
 * the same CvScreen helpers and the same add, validate, list, edit and delete order as the first
 * part. Each test reads back its DbHelper after every save, edit and delete, so stored rows and
 * RecyclerView rows are checked together. The skill and language forms share a five-step level
 * picker, which litBars reads by counting the bars painted in the primary colour. The stored
 * levels here are 20, 40, 60, 80 and 100. References also drive a CountryCodePicker, whose code is
 * stored apart from the phone number.
 */
package com.belririo.talrenix;

import static com.belririo.talrenix.CvScreen.answerDelete;
import static com.belririo.talrenix.CvScreen.click;
import static com.belririo.talrenix.CvScreen.clickRow;
import static com.belririo.talrenix.CvScreen.count;
import static com.belririo.talrenix.CvScreen.error;
import static com.belririo.talrenix.CvScreen.openAndCancel;
import static com.belririo.talrenix.CvScreen.pickDate;
import static com.belririo.talrenix.CvScreen.row;
import static com.belririo.talrenix.CvScreen.shown;
import static com.belririo.talrenix.CvScreen.text;
import static com.belririo.talrenix.CvScreen.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.graphics.drawable.ColorDrawable;
import android.view.View;

import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.hbb20.CountryCodePicker;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.resume.db.AchievementDbHelper;
import app.resume.db.CertificationDbHelper;
import app.resume.db.InterestDbHelper;
import app.resume.db.LanguageDbHelper;
import app.resume.db.ReferenceDbHelper;
import app.resume.db.SkillDbHelper;
import model.Certification;
import model.Reference;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

/** Create CV, the list tabs of part 2: certifications, achievements, skills, interests, languages, references. */
@RunWith(RobolectricTestRunner.class)
public class CreateCvMoreTabsTest {
    /**
     * Application context that builds each DbHelper and resolves the expected error strings.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Certifications: required fields are name, organization and issuing date, in that order, with
     * a single date per row.
     */
    @Test
    public void certificationsAddEditDelete() {
        View tab = new CvScreen().tab(6);
        CertificationDbHelper db = new CertificationDbHelper(app);
        click(tab, R.id.btn_add_first_certificate);
        click(tab, R.id.btnSave);
        assertEquals(app.getString(R.string.enter_name), error(tab, R.id.etName));
        type(tab, R.id.etName, "AWS Architect");
        click(tab, R.id.btnSave);
        assertEquals(app.getString(R.string.enter_organization), error(tab, R.id.etOrganization));
        type(tab, R.id.etOrganization, "Amazon");
        click(tab, R.id.btnSave);
        // The issuing-date error is compared as a literal string rather than through a string
        // resource.
        assertEquals("Enter Issuing Date", error(tab, R.id.tvDate));
        // Month 3 is April, so 2022/3/15 appears in the field as 04/2022 with a four-digit year.
        pickDate(tab, R.id.tvDate, 2022, 3, 15);
        assertEquals("04/2022", text(tab, R.id.tvDate));
        click(tab, R.id.btnSave);

        ArrayList<Certification> rows = db.getCertifications();
        assertEquals(1, rows.size());
        assertEquals("Amazon", rows.get(0).institute);
        assertEquals("04/2022", new SimpleDateFormat("MM/yyyy", Locale.US).format(new Date(rows.get(0).date)));
        View row = row(tab, R.id.recyclerview_certificate, 0);
        // Certificate rows reuse the education item's view ids for title, institute and date, and
        // the date is listed as Apr/2022 without parentheses.
        assertEquals("AWS Architect", text(row, R.id.tv_course_education_item));
        assertEquals("Amazon", text(row, R.id.tv_institute_education_item));
        assertEquals("Apr/2022", text(row, R.id.tv_education_date));
        openAndCancel(tab, R.id.fab_certificate, R.id.scrollView_form_certification, R.id.cl_certificate_list);

        // Edit keeps the issue date unless another is picked.
        clickRow(tab, R.id.recyclerview_certificate, 0, R.id.btn_edit_education_item);
        assertEquals("Update", text(tab, R.id.btnSave));
        // The loaded date shows in the field again, and after an organization-only change the row
        // still lists Apr/2022.
        assertEquals("04/2022", text(tab, R.id.tvDate));
        type(tab, R.id.etOrganization, "AWS");
        click(tab, R.id.btnSave);
        rows = db.getCertifications();
        assertEquals(1, rows.size());
        assertEquals("AWS", rows.get(0).institute);
        assertEquals("Apr/2022", text(row(tab, R.id.recyclerview_certificate, 0), R.id.tv_education_date));

        clickRow(tab, R.id.recyclerview_certificate, 0, R.id.btn_delete_education_item);
        answerDelete(false);
        assertEquals(1, db.getCertifications().size());
        clickRow(tab, R.id.recyclerview_certificate, 0, R.id.btn_delete_education_item);
        answerDelete(true);
        assertEquals(0, db.getCertifications().size());
        assertTrue(shown(tab, R.id.scrollView_add_certification));
    }

    /**
     * Achievements: title then description are required, and the description is trimmed.
     */
    @Test
    public void achievementsAddEditDelete() {
        View tab = new CvScreen().tab(7);
        AchievementDbHelper db = new AchievementDbHelper(app);
        click(tab, R.id.add_first_achievement);
        click(tab, R.id.btnSave);
        assertEquals(app.getString(R.string.enter_title), error(tab, R.id.etTitle));
        type(tab, R.id.etTitle, "Award");
        click(tab, R.id.btnSave);
        assertEquals(app.getString(R.string.enter_description), error(tab, R.id.etDesc));
        type(tab, R.id.etDesc, " Best paper ");
        click(tab, R.id.btnSave);
        // " Best paper " is stored without its padding.
        assertEquals("Best paper", db.getAchievements().get(0).detail);
        View row = row(tab, R.id.recyclerview_achievement, 0);
        assertEquals("Award", text(row, R.id.tv_title_achievement_item));
        assertEquals("Best paper", text(row, R.id.tv_detail_achievement_item));
        openAndCancel(tab, R.id.fab_achievement, R.id.scrollView_form_achievement, R.id.cl_achievement_list);

        clickRow(tab, R.id.recyclerview_achievement, 0, R.id.btn_edit_achievement_item);
        assertEquals("Update", text(tab, R.id.btnSave));
        // The edit form shows the trimmed description.
        assertEquals("Best paper", text(tab, R.id.etDesc));
        type(tab, R.id.etTitle, "Prize");
        click(tab, R.id.btnSave);
        assertEquals(1, db.getAchievements().size());
        assertEquals("Prize", db.getAchievements().get(0).title);
        assertEquals("Prize", text(row(tab, R.id.recyclerview_achievement, 0), R.id.tv_title_achievement_item));

        clickRow(tab, R.id.recyclerview_achievement, 0, R.id.btn_delete_achievement_item);
        answerDelete(false);
        assertEquals(1, db.getAchievements().size());
        clickRow(tab, R.id.recyclerview_achievement, 0, R.id.btn_delete_achievement_item);
        answerDelete(true);
        assertEquals(0, db.getAchievements().size());
        assertTrue(shown(tab, R.id.scrollView_add_achievement));
    }

    /**
     * Skills: the five-level picker, how each level is stored, an edit that changes the level, a
     * delete, and a final cancel.
     */
    @Test
    public void skillsLevelsAddEditDeleteCancel() {
        View tab = new CvScreen().tab(8);
        SkillDbHelper db = new SkillDbHelper(app);
        click(tab, R.id.add_first_skill);
        click(tab, R.id.btnSave);
        assertEquals(app.getString(R.string.enter_title), error(tab, R.id.etTitle));
        // Each level row lights as many bars as its level counts and names it.
        int[] rows = {R.id.layNovice, R.id.layAdvancedBeginner, R.id.layCompetent, R.id.layProficient, R.id.layExpert};
        int[] names = {R.string.novice, R.string.advance_beginner, R.string.competent, R.string.proficient, R.string.expert};
        // Worked example: the third row, Competent at index 2, must set the competent label and
        // light 3 bars.
        for (int level = 0; level < 5; level++) {
            click(tab, rows[level]);
            assertEquals(app.getString(names[level]), text(tab, R.id.tvSkillLevel));
            assertEquals(level + 1, litBars(tab));
        }
        // The loop leaves Expert selected, so Novice is clicked again before the first save.
        click(tab, R.id.layNovice);
        // Saved at the default level, Novice.
        type(tab, R.id.etTitle, "Java");
        click(tab, R.id.btnSave);
        click(tab, R.id.fab_skill);
        type(tab, R.id.etTitle, "Go");
        click(tab, R.id.layProficient);
        click(tab, R.id.btnSave);
        // Levels are stored as (index + 1) × 20: Novice is 20 and Proficient is 80.
        assertEquals(20, db.getSkills().get(0).level);
        assertEquals(80, db.getSkills().get(1).level);
        // After the save the form's level label reads Novice again.
        assertEquals(app.getString(R.string.novice), text(tab, R.id.tvSkillLevel));
        View second = row(tab, R.id.recyclerview_skill, 1);
        assertEquals("Go", text(second, R.id.tv_title_skill_item));
        assertEquals("Proficient", text(second, R.id.tv_level_skill_item));
        // The list shows the level name and sets the progress indicator to the stored value, 80.
        assertEquals(80, ((LinearProgressIndicator) second.findViewById(R.id.pi_skill_item)).getProgress());

        clickRow(tab, R.id.recyclerview_skill, 1, R.id.btn_edit_skill_item);
        assertEquals("Update", text(tab, R.id.btnSave));
        // Editing restores the stored level in the picker, so 80 shows as Proficient.
        assertEquals(app.getString(R.string.proficient), text(tab, R.id.tvSkillLevel));
        click(tab, R.id.layExpert);
        click(tab, R.id.btnSave);
        assertEquals(2, db.getSkills().size());
        // Expert is stored as 100, and the row is rewritten in place.
        assertEquals(100, db.getSkills().get(1).level);
        assertEquals("Expert", text(row(tab, R.id.recyclerview_skill, 1), R.id.tv_level_skill_item));

        // Deleting index 0 removes Java, and the count drops from 2 to 1.
        clickRow(tab, R.id.recyclerview_skill, 0, R.id.btn_delete_skill_item);
        answerDelete(false);
        assertEquals(2, db.getSkills().size());
        clickRow(tab, R.id.recyclerview_skill, 0, R.id.btn_delete_skill_item);
        answerDelete(true);
        assertEquals(1, db.getSkills().size());
        assertEquals(1, count(tab, R.id.recyclerview_skill));

        // The open-and-cancel check runs last here, with one row already in the list.
        openAndCancel(tab, R.id.fab_skill, R.id.scrollView_form, R.id.cl_skill_list);
    }

    /**
     * Counts the level bars whose ColorDrawable background equals the primary colour. A bar backed
     * by any other drawable type would throw ClassCastException.
     */
    private int litBars(View tab) {
        int lit = 0;
        for (int id : new int[]{R.id.viewNovice, R.id.viewAdvancedBeginner, R.id.viewCompetent, R.id.viewProficient, R.id.viewExpert}) {
            if (((ColorDrawable) tab.findViewById(id).getBackground()).getColor() == app.getColor(R.color.colorPrimary)) lit++;
        }
        return lit;
    }

    /**
     * Interests: a single required field, then an in-place edit and a confirmed delete.
     */
    @Test
    public void interestsAddEditDelete() {
        View tab = new CvScreen().tab(9);
        InterestDbHelper db = new InterestDbHelper(app);
        click(tab, R.id.add_first_interest);
        click(tab, R.id.btnSave);
        assertEquals(app.getString(R.string.enter_interest), error(tab, R.id.etInterest));
        type(tab, R.id.etInterest, "Chess");
        click(tab, R.id.btnSave);
        assertEquals("Chess", text(row(tab, R.id.recyclerview_interest, 0), R.id.tv_title_interest_item));
        openAndCancel(tab, R.id.fab_interest, R.id.scrollView_form_interest, R.id.cl_interest_list);

        clickRow(tab, R.id.recyclerview_interest, 0, R.id.btn_edit_interest_item);
        // The edit form is loaded with the stored title.
        assertEquals("Chess", text(tab, R.id.etInterest));
        type(tab, R.id.etInterest, "Go");
        click(tab, R.id.btnSave);
        assertEquals(1, db.getInterests().size());
        assertEquals("Go", db.getInterests().get(0).title);

        clickRow(tab, R.id.recyclerview_interest, 0, R.id.btn_delete_interest_item);
        answerDelete(false);
        assertEquals(1, db.getInterests().size());
        clickRow(tab, R.id.recyclerview_interest, 0, R.id.btn_delete_interest_item);
        answerDelete(true);
        assertEquals(0, db.getInterests().size());
        assertTrue(shown(tab, R.id.scrollView_add_interest));
    }

    /**
     * Languages use the same level picker and the same list item ids as skills.
     */
    @Test
    public void languagesAddEditDelete() {
        View tab = new CvScreen().tab(10);
        LanguageDbHelper db = new LanguageDbHelper(app);
        click(tab, R.id.add_first_language);
        click(tab, R.id.btnSave);
        assertEquals(app.getString(R.string.enter_title), error(tab, R.id.etTitle));
        type(tab, R.id.etTitle, "French");
        click(tab, R.id.layAdvancedBeginner);
        // Advanced Beginner lights 2 bars and is stored as 40.
        assertEquals(2, litBars(tab));
        click(tab, R.id.btnSave);
        assertEquals(40, db.getLanguages().get(0).level);
        View row = row(tab, R.id.recyclerview_language, 0);
        assertEquals("French", text(row, R.id.tv_title_skill_item));
        // For level 40 the list shows "Beginner", while the picker label uses the advance_beginner
        // string.
        assertEquals("Beginner", text(row, R.id.tv_level_skill_item));
        assertEquals(40, ((LinearProgressIndicator) row.findViewById(R.id.pi_skill_item)).getProgress());
        openAndCancel(tab, R.id.fab_language, R.id.scrollView_form_languages, R.id.cl_language_list);

        clickRow(tab, R.id.recyclerview_language, 0, R.id.btn_edit_skill_item);
        assertEquals("French", text(tab, R.id.etTitle));
        assertEquals(app.getString(R.string.advance_beginner), text(tab, R.id.tvSkillLevel));
        // Competent is stored as 60, and the edit keeps a single row.
        click(tab, R.id.layCompetent);
        click(tab, R.id.btnSave);
        assertEquals(1, db.getLanguages().size());
        assertEquals(60, db.getLanguages().get(0).level);

        clickRow(tab, R.id.recyclerview_language, 0, R.id.btn_delete_skill_item);
        answerDelete(false);
        assertEquals(1, db.getLanguages().size());
        clickRow(tab, R.id.recyclerview_language, 0, R.id.btn_delete_skill_item);
        answerDelete(true);
        assertEquals(0, db.getLanguages().size());
        assertTrue(shown(tab, R.id.scrollView_add_languages));
    }

    /**
     * References: the name is required, and the phone code comes from a CountryCodePicker that is
     * stored apart from the number.
     */
    @Test
    public void referencesAddEditDelete() {
        View tab = new CvScreen().tab(11);
        ReferenceDbHelper db = new ReferenceDbHelper(app);
        // The picker is looked up once and reused for add and edit, so the value set on it before
        // a save decides the stored code.
        CountryCodePicker picker = tab.findViewById(R.id.codePicker_ref);
        click(tab, R.id.add_first_reference);
        click(tab, R.id.btnSave);
        // The empty-save error is checked as a literal string on the name field.
        assertEquals("Please Enter Reference Name!", error(tab, R.id.etName));
        type(tab, R.id.etName, "Bob Ray");
        type(tab, R.id.etDesignation, "CTO");
        type(tab, R.id.etEmail, "bob@example.com");
        type(tab, R.id.etPhone, "2025550100");
        picker.setCountryForPhoneCode(33);
        click(tab, R.id.btnSave);
        Reference saved = db.getReferences().get(0);
        // Phone code 33 is stored as the string "33", separate from the number.
        assertEquals("33", saved.code);
        assertEquals("CTO", saved.designation);
        View row = row(tab, R.id.recyclerview_reference, 0);
        assertEquals("Bob Ray", text(row, R.id.tv_name_reference_item));
        assertEquals("CTO", text(row, R.id.tv_designation_reference_item));
        assertEquals("bob@example.com", text(row, R.id.tv_email_reference_item));
        // The row joins the code and number as "+33 2025550100".
        assertEquals("+33 2025550100", text(row, R.id.tv_phone_reference_item));
        openAndCancel(tab, R.id.fab_reference, R.id.scrollView_form_reference, R.id.cl_reference_list);

        // The picker is moved to 1 before editing, so reading 33 afterwards shows that the edit
        // reloads the stored code.
        picker.setCountryForPhoneCode(1);
        clickRow(tab, R.id.recyclerview_reference, 0, R.id.btn_edit_reference_item);
        assertEquals("33", picker.getSelectedCountryCode());
        assertEquals("2025550100", text(tab, R.id.etPhone));
        type(tab, R.id.etDesignation, "CEO");
        click(tab, R.id.btnSave);
        assertEquals(1, db.getReferences().size());
        // The same id and the kept code show that the update rewrote the existing row.
        assertEquals(saved.id, db.getReferences().get(0).id);
        assertEquals("CEO", db.getReferences().get(0).designation);
        assertEquals("33", db.getReferences().get(0).code);

        clickRow(tab, R.id.recyclerview_reference, 0, R.id.btn_delete_reference_item);
        answerDelete(false);
        assertEquals(1, db.getReferences().size());
        clickRow(tab, R.id.recyclerview_reference, 0, R.id.btn_delete_reference_item);
        answerDelete(true);
        assertEquals(0, db.getReferences().size());
        assertTrue(shown(tab, R.id.scrollView_add_reference));
    }
}
