/*
 * Drives the Create CV screen under Robolectric through the portfolio, education, experience and
 * project tabs. Each test builds a fresh CvScreen, takes one tab view from it, and uses the
 * statically imported CvScreen helpers to click, type, pick dates and answer the delete prompt.
 * After every save, edit and delete the test reads its DbHelper, so stored rows and RecyclerView
 * rows are checked against each other. Every test follows the same order: empty saves that hit
 * each required-field error in turn, a valid save, an open-and-cancel of the add form, an edit of
 * the saved row, then a declined and an accepted delete.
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
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import app.resume.db.EducationDbHelper;
import app.resume.db.ExperienceDbHelper;
import app.resume.db.PortfolioDbHelper;
import app.resume.db.ProjectDbHelper;
import model.Education;
import model.Experience;
import model.PortfolioItem;
import model.Project;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

/** Create CV, the list tabs of part 1: portfolio, education, experience and projects. */
@RunWith(RobolectricTestRunner.class)
public class CreateCvListTabsTest {
    /**
     * Application context that builds each DbHelper and resolves the expected error strings, so
     * the assertions track the app's string resources.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Walks all eleven options of the portfolio link-type sheet and checks that each one updates
     * the label, prefix, hint and icon.
     */
    @Test
    public void eachLinkTypeSetsIconLabelHintAndPrefix() {
        // Each row holds the sheet option id, the label, the URL prefix shown before the input,
        // the input hint and the icon drawable id. Personal Website and Other have an empty prefix
        // and a full-URL hint.
        Object[][] types = {
                {R.id.cl_personal_website, "Personal Website", "", "https://example.com", R.drawable.ic_other},
                {R.id.cl_Linkedin, "Linkedin", "https://linkedin.com/in/", "username", R.drawable.ic_linkedin},
                {R.id.cl_stackoverflow, "Stack Overflow", "https://stackoverflow.com/", "username", R.drawable.ic_stackoverflow},
                {R.id.cl_github, "GitHub", "https://github.com/", "username", R.drawable.ic_github},
                {R.id.cl_pinterest, "Pinterest", "https://pinterest.com/", "username", R.drawable.ic_pinterest},
                {R.id.cl_instagram, "Instagram", "https://instagram.com/", "username", R.drawable.ic_insta},
                {R.id.cl_youtube, "YouTube", "https://youtube.com/channel/", "username", R.drawable.ic_youtube},
                {R.id.cl_facebook, "Facebook", "https://facebook.com/", "username", R.drawable.ic_facebook},
                {R.id.cl_twitter, "Twitter", "https://twitter.com/", "username", R.drawable.ic_twitter},
                {R.id.cl_dribble, "Dribble", "https://dribbble.com/", "username", R.drawable.ic_dribbble},
                {R.id.cl_other, "Other", "", "https://example.com", R.drawable.ic_other},
        };
        View tab = new CvScreen().tab(2);
        // The form is opened once with the add-first button, and the loop then reopens only the
        // type sheet for each option.
        click(tab, R.id.add_first_portfolio);
        for (Object[] t : types) {
            click(tab, R.id.cl_linktype);
            // The sheet is the latest dialog Robolectric recorded, so it has to be fetched
            // straight after the click that opens it.
            Dialog sheet = ShadowDialog.getLatestDialog();
            sheet.findViewById((Integer) t[0]).performClick();
            // Picking an option must close the sheet before the next type is tried.
            assertFalse(sheet.isShowing());
            assertEquals(t[1], text(tab, R.id.tv_link_type));
            assertEquals(t[2], text(tab, R.id.tvlinkfirst));
            assertEquals(t[3], ((EditText) tab.findViewById(R.id.et_link)).getHint().toString());
            // The icon is compared by the resource id Robolectric recorded when the drawable was
            // created, because the ImageView only exposes a Drawable object.
            assertEquals(t[4], shadowOf(((ImageView) tab.findViewById(R.id.ivlinktype)).getDrawable()).getCreatedFromResId());
        }
    }

    /**
     * Portfolio: validation order, a stored link built from prefix plus input, the list row, an
     * in-place edit and a confirmed delete.
     */
    @Test
    public void portfolioAddEditDelete() {
        View tab = new CvScreen().tab(2);
        PortfolioDbHelper db = new PortfolioDbHelper(app);
        // With no rows stored, the tab shows the empty-state add panel instead of the list.
        assertTrue(shown(tab, R.id.scrollView_add_portfolio));
        click(tab, R.id.add_first_portfolio);
        assertTrue(shown(tab, R.id.scrollView_form_portfolio));
        click(tab, R.id.btnSave);
        // An empty save first reports the missing link type on the type label, before the link
        // text is looked at.
        assertEquals(app.getString(R.string.enter_link), error(tab, R.id.tv_link_type));
        click(tab, R.id.cl_linktype);
        // YouTube is chosen so that the stored link has a non-empty prefix to check.
        ShadowDialog.getLatestDialog().findViewById(R.id.cl_youtube).performClick();
        click(tab, R.id.btnSave);
        assertEquals(app.getString(R.string.enter_link), error(tab, R.id.et_link));
        type(tab, R.id.et_link, "UC123");
        click(tab, R.id.btnSave);

        ArrayList<PortfolioItem> rows = db.getPortfolios();
        assertEquals(1, rows.size());
        assertEquals("YouTube", rows.get(0).title);
        assertEquals("https://youtube.com/channel/UC123", rows.get(0).link);
        // A successful save hides the form and shows the list.
        assertTrue(shown(tab, R.id.cl_portfolio_list));
        assertFalse(shown(tab, R.id.scrollView_form_portfolio));
        assertEquals(1, count(tab, R.id.recyclerview_portfolio));
        View row = row(tab, R.id.recyclerview_portfolio, 0);
        assertEquals("YouTube", text(row, R.id.tv_title_portfolio_item));
        assertEquals("https://youtube.com/channel/UC123", text(row, R.id.tv_link_portfolio_item));

        // Opens the add form with the FAB and cancels it, passing the form and list containers for
        // the visibility checks.
        openAndCancel(tab, R.id.fab_portfolio, R.id.scrollView_form_portfolio, R.id.cl_portfolio_list);

        clickRow(tab, R.id.recyclerview_portfolio, 0, R.id.btn_edit);
        // Editing loads the row back into the form. The button reads Update, and the link field
        // holds only the part after the prefix, UC123, not the full stored URL.
        assertEquals("Update", text(tab, R.id.btnSave));
        assertEquals("YouTube", text(tab, R.id.tv_link_type));
        assertEquals("UC123", text(tab, R.id.et_link));
        type(tab, R.id.et_link, "UC456");
        click(tab, R.id.btnSave);
        // The update rewrites the same row, so there is still one row, now ending in UC456.
        rows = db.getPortfolios();
        assertEquals(1, rows.size());
        assertEquals("https://youtube.com/channel/UC456", rows.get(0).link);
        // After an update the button reads Save again, so the next opening of the form adds a new
        // row.
        assertEquals("Save", text(tab, R.id.btnSave));

        clickRow(tab, R.id.recyclerview_portfolio, 0, R.id.btn_delete);
        // Declining the confirmation keeps the row; only the accepted prompt removes it.
        answerDelete(false);
        assertEquals(1, db.getPortfolios().size());
        clickRow(tab, R.id.recyclerview_portfolio, 0, R.id.btn_delete);
        answerDelete(true);
        assertEquals(0, db.getPortfolios().size());
        assertEquals(0, count(tab, R.id.recyclerview_portfolio));
        // Deleting the last row brings back the empty-state panel and hides the list.
        assertTrue(shown(tab, R.id.scrollView_add_portfolio));
        assertFalse(shown(tab, R.id.cl_portfolio_list));
    }

    /**
     * Education: required fields are checked in order, there is a still-studying path with no end
     * date, and an edit keeps its dates.
     */
    @Test
    public void educationAddEditDelete() {
        View tab = new CvScreen().tab(3);
        EducationDbHelper db = new EducationDbHelper(app);
        click(tab, R.id.btn_add_first_education);
        // Each empty save reports only the first missing field, in the order course, school, start
        // date, end date, so the fields are filled one at a time between saves.
        click(tab, R.id.btnSave);
        assertEquals(app.getString(R.string.enter_course), error(tab, R.id.etCourse_education));
        type(tab, R.id.etCourse_education, "BSc");
        click(tab, R.id.btnSave);
        assertEquals(app.getString(R.string.enter_school), error(tab, R.id.etSchool_education));
        type(tab, R.id.etSchool_education, "MIT");
        click(tab, R.id.btnSave);
        assertEquals(app.getString(R.string.enter_start_date), error(tab, R.id.tvStart));
        // The month is zero-based, as in Calendar: 2015 with month 8 is shown in the form as
        // 09/15, with a two-digit year.
        pickDate(tab, R.id.tvStart, 2015, 8, 1);
        assertEquals("09/15", text(tab, R.id.tvStart));
        click(tab, R.id.btnSave);
        assertEquals(app.getString(R.string.enter_end_date), error(tab, R.id.tvEnd));
        // Month 5 is June, so the stored end date formats as 06/2019 below.
        pickDate(tab, R.id.tvEnd, 2019, 5, 30);
        click(tab, R.id.btnSave);

        ArrayList<Education> rows = db.getEducations();
        assertEquals(1, rows.size());
        assertEquals("BSc", rows.get(0).title);
        assertEquals("MIT", rows.get(0).institute);
        // Dates are stored as epoch milliseconds and compared only by month and year through
        // monthYear, so the day that was picked does not matter here.
        assertEquals("09/2015", monthYear(rows.get(0).startDate));
        assertEquals("06/2019", monthYear(rows.get(0).endDate));
        assertTrue(shown(tab, R.id.cl_education_list));
        View row = row(tab, R.id.recyclerview_education, 0);
        assertEquals("BSc", text(row, R.id.tv_course_education_item));
        assertEquals("MIT", text(row, R.id.tv_institute_education_item));
        // The list row shows abbreviated month names in parentheses, Sep/2015 - Jun/2019.
        assertEquals("(Sep/2015 - Jun/2019)", text(row, R.id.tv_education_date));

        // Still studying: no end date asked, none stored, "Present" listed.
        click(tab, R.id.fab_education);
        type(tab, R.id.etCourse_education, "MSc");
        type(tab, R.id.etSchool_education, "ETH");
        pickDate(tab, R.id.tvStart, 2020, 0, 1);
        click(tab, R.id.cbStudying);
        // The end-date row becomes INVISIBLE, not GONE.
        assertEquals(View.INVISIBLE, tab.findViewById(R.id.layEnd).getVisibility());
        click(tab, R.id.btnSave);
        // 0 is the stored end date for an ongoing course. Index 1 is the MSc row, because rows
        // come back in the order they were added.
        assertEquals(0, db.getEducations().get(1).endDate);
        assertEquals(2, count(tab, R.id.recyclerview_education));
        assertEquals("(Jan/2020 - Present)", text(row(tab, R.id.recyclerview_education, 1), R.id.tv_education_date));

        // Edit rewrites the same row and keeps its dates.
        clickRow(tab, R.id.recyclerview_education, 0, R.id.btn_edit_education_item);
        assertEquals("Update", text(tab, R.id.btnSave));
        assertEquals("BSc", text(tab, R.id.etCourse_education));
        // A row loaded for editing shows its start date with a four-digit year, 09/2015.
        assertEquals("09/2015", text(tab, R.id.tvStart));
        // Only the course changes. Neither picker is touched, so the dates that come back
        // unchanged must have been kept by the form.
        type(tab, R.id.etCourse_education, "BEng");
        click(tab, R.id.btnSave);
        rows = db.getEducations();
        assertEquals(2, rows.size());
        assertEquals("BEng", rows.get(0).title);
        assertEquals("09/2015", monthYear(rows.get(0).startDate));
        assertEquals("06/2019", monthYear(rows.get(0).endDate));

        // Deleting index 1 removes MSc and leaves the edited BEng row.
        clickRow(tab, R.id.recyclerview_education, 1, R.id.btn_delete_education_item);
        answerDelete(false);
        assertEquals(2, db.getEducations().size());
        clickRow(tab, R.id.recyclerview_education, 1, R.id.btn_delete_education_item);
        answerDelete(true);
        assertEquals(1, db.getEducations().size());
        assertEquals(1, count(tab, R.id.recyclerview_education));
    }

    /**
     * Experience: validation order, the currently-working path, trimmed details, and an edit that
     * adds an end date.
     */
    @Test
    public void experienceAddEditDelete() {
        View tab = new CvScreen().tab(4);
        ExperienceDbHelper db = new ExperienceDbHelper(app);
        click(tab, R.id.add_first_experience);
        click(tab, R.id.btnSave);
        assertEquals(app.getString(R.string.enter_title), error(tab, R.id.etTitle));
        type(tab, R.id.etTitle, "Engineer");
        click(tab, R.id.btnSave);
        assertEquals(app.getString(R.string.enter_company), error(tab, R.id.etCompany));
        type(tab, R.id.etCompany, "Acme");
        click(tab, R.id.btnSave);
        assertEquals(app.getString(R.string.enter_start_date), error(tab, R.id.tvStart));
        pickDate(tab, R.id.tvStart, 2018, 2, 1);
        click(tab, R.id.btnSave);
        assertEquals(app.getString(R.string.enter_end_date), error(tab, R.id.tvEnd));
        // Checking Currently working after the end-date error removes the need for an end date,
        // and the date is then stored as 0.
        click(tab, R.id.cbWorking);
        assertEquals(View.INVISIBLE, tab.findViewById(R.id.layEnd).getVisibility());
        // The padded text is stored and listed as "Built rockets", so details are trimmed.
        type(tab, R.id.etDetails, " Built rockets ");
        click(tab, R.id.btnSave);

        ArrayList<Experience> rows = db.getExperiences();
        assertEquals(1, rows.size());
        Experience saved = rows.get(0);
        assertEquals("Acme", saved.company);
        assertEquals("Built rockets", saved.detail);
        assertEquals("03/2018", monthYear(saved.startDate));
        assertEquals(0, saved.endDate);
        assertEquals(1, count(tab, R.id.recyclerview_experience));
        View row = row(tab, R.id.recyclerview_experience, 0);
        assertEquals("Engineer", text(row, R.id.tv_title_experience_item));
        assertEquals("Acme", text(row, R.id.tv_company_experience_item));
        assertEquals("(Mar/2018 - Present)", text(row, R.id.tv_experience_date));
        assertEquals("Built rockets", text(row, R.id.tv_detail_experience_item));
        openAndCancel(tab, R.id.fab_experience, R.id.scrollView_form_experience, R.id.cl_experience_list);

        // Edit: the job ended; the same row gets the end date and keeps its start.
        clickRow(tab, R.id.recyclerview_experience, 0, R.id.btn_edit_experience_item);
        assertEquals("Update", text(tab, R.id.btnSave));
        assertEquals("Engineer", text(tab, R.id.etTitle));
        // Unchecking cbWorking brings back the end date. Month 11 is December, so 2021/11/31
        // becomes 12/2021.
        click(tab, R.id.cbWorking);
        pickDate(tab, R.id.tvEnd, 2021, 11, 31);
        click(tab, R.id.btnSave);
        rows = db.getExperiences();
        assertEquals(1, rows.size());
        // The same id shows that the update rewrote the existing row instead of adding a new one.
        assertEquals(saved.id, rows.get(0).id);
        assertEquals("Built rockets", rows.get(0).detail);
        assertEquals("03/2018", monthYear(rows.get(0).startDate));
        assertEquals("12/2021", monthYear(rows.get(0).endDate));
        assertEquals("(Mar/2018 - Dec/2021)", text(row(tab, R.id.recyclerview_experience, 0), R.id.tv_experience_date));

        clickRow(tab, R.id.recyclerview_experience, 0, R.id.btn_delete_experience_item);
        answerDelete(false);
        assertEquals(1, db.getExperiences().size());
        clickRow(tab, R.id.recyclerview_experience, 0, R.id.btn_delete_experience_item);
        answerDelete(true);
        assertEquals(0, db.getExperiences().size());
        // Deleting the only row brings back the empty-state panel.
        assertTrue(shown(tab, R.id.scrollView_add_experience));
    }

    /**
     * Projects: title and description are required, the link is optional, and the list hides the
     * link view when the link is empty.
     */
    @Test
    public void projectsAddEditDelete() {
        View tab = new CvScreen().tab(5);
        ProjectDbHelper db = new ProjectDbHelper(app);
        click(tab, R.id.btn_add_first_project);
        click(tab, R.id.btnSave);
        assertEquals(app.getString(R.string.enter_title), error(tab, R.id.etTitle));
        type(tab, R.id.etTitle, "Rover");
        click(tab, R.id.btnSave);
        assertEquals(app.getString(R.string.enter_description), error(tab, R.id.etDesc));
        // The trailing space is trimmed before storage, as the assertion on "A Mars rover" shows.
        type(tab, R.id.etDesc, "A Mars rover ");
        click(tab, R.id.btnSave);
        // The first save succeeds without a link, and the FAB then opens the form for a second
        // project that has one.
        click(tab, R.id.fab_project);
        type(tab, R.id.etTitle, "Site");
        type(tab, R.id.etDesc, "Home page");
        type(tab, R.id.etLink, "https://example.com");
        click(tab, R.id.btnSave);

        ArrayList<Project> rows = db.getProjects();
        assertEquals(2, rows.size());
        assertEquals("A Mars rover", rows.get(0).detail);
        // An unset link is stored as an empty string, and that row hides its link view.
        assertEquals("", rows.get(0).link);
        assertEquals(2, count(tab, R.id.recyclerview_project));
        View first = row(tab, R.id.recyclerview_project, 0);
        assertEquals("Rover", text(first, R.id.tv_title_project_item));
        assertEquals("A Mars rover", text(first, R.id.tv_detail_project_item));
        assertFalse(shown(first, R.id.tv_project_link));
        View second = row(tab, R.id.recyclerview_project, 1);
        assertEquals("https://example.com", text(second, R.id.tv_project_link));
        assertTrue(shown(second, R.id.tv_project_link));

        clickRow(tab, R.id.recyclerview_project, 0, R.id.btn_edit_project_item);
        assertEquals("Update", text(tab, R.id.btnSave));
        assertEquals("Rover", text(tab, R.id.etTitle));
        // The edit adds a link to Rover and leaves its other fields as loaded.
        type(tab, R.id.etLink, "https://rover.example");
        click(tab, R.id.btnSave);
        rows = db.getProjects();
        assertEquals(2, rows.size());
        assertEquals("https://rover.example", rows.get(0).link);

        // Deleting index 1 removes Site, so Rover is left as the only project.
        clickRow(tab, R.id.recyclerview_project, 1, R.id.btn_delete_project_item);
        answerDelete(false);
        assertEquals(2, db.getProjects().size());
        clickRow(tab, R.id.recyclerview_project, 1, R.id.btn_delete_project_item);
        answerDelete(true);
        assertEquals(1, db.getProjects().size());
        assertEquals("Rover", db.getProjects().get(0).title);
        assertEquals(1, count(tab, R.id.recyclerview_project));
    }

    /**
     * Formats epoch milliseconds as MM/yyyy with a US locale in the default time zone, so stored
     * dates are compared by month and year only.
     */
    private static String monthYear(long ms) {
        return new SimpleDateFormat("MM/yyyy", Locale.US).format(new Date(ms));
    }
}
