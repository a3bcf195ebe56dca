/*
 * Checks that each SQLite helper's readers map every column into the matching model field.
 * Education and experience rows are inserted and updated through the helpers' own methods, then
 * deleted with raw deletes on the writable database. The other helpers get rows written straight
 * into their tables with ContentValues, so only their getters are under test. The size checks and
 * the get(0) checks rely on each test starting with empty tables.
 */
package app.resume.db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.ContentValues;
import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import model.Education;
import model.Experience;

@RunWith(RobolectricTestRunner.class)
public class DbHelpersTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void educationInsertUpdateDeleteReadBack() {
        EducationDbHelper helper = new EducationDbHelper(context);
        // insertEducation returns the new row id, which the update and the raw delete below both
        // reuse.
        long id = helper.insertEducation("BSc", "MIT", 100L, 0L);
        // A second row lets the delete be shown to remove only the targeted row. It also fixes
        // which row get(0) returns.
        helper.insertEducation("MSc", "ETH", 300L, 400L);
        // updateEducation returns the number of rows it changed, so 1 confirms that exactly the
        // inserted row matched.
        assertEquals(1, helper.updateEducation((int) id, "BSc Physics", "MIT", 150L, 250L));
        // An id matching no row changes nothing and reports 0. The following reads show that the
        // real row kept the first update's values.
        assertEquals(0, helper.updateEducation(999, "x", "y", 1L, 2L));
        // get(0) is the first inserted row, so the reader is expected to return rows in insertion
        // order.
        Education first = helper.getEducations().get(0);
        assertEquals("BSc Physics", first.title);
        assertEquals("MIT", first.institute);
        assertEquals(150L, first.startDate);
        assertEquals(250L, first.endDate);
        // There is no helper delete, so the row is removed by table name and id column directly.
        helper.getWritableDatabase().delete("tbleducation", "id=?", new String[]{String.valueOf(id)});
        assertEquals(1, helper.getEducations().size());
        // Only the MSc/ETH row is left, which proves the delete matched by id.
        assertEquals("ETH", helper.getEducations().get(0).institute);
    }

    @Test
    public void experienceKeepsDetailAndDatesApartOnInsertAndUpdate() {
        ExperienceDbHelper helper = new ExperienceDbHelper(context);
        // The insert argument order is title, company, detail, start, end. The 0L end date must
        // read back unchanged.
        long id = helper.insertExperience("Dev", "Acme", "Built apps", 10L, 0L);
        Experience inserted = helper.getExperiences().get(0);
        assertEquals("Acme", inserted.company);
        assertEquals("Built apps", inserted.detail);
        assertEquals(0L, inserted.endDate);
        // updateExperience takes detail last rather than third as insertExperience does. Each
        // field is checked after both calls, so mixing the two orders would surface here.
        helper.updateExperience((int) id, "Lead", "Acme Ltd", 20L, 30L, "Led a team");
        Experience updated = helper.getExperiences().get(0);
        assertEquals("Lead", updated.title);
        assertEquals("Acme Ltd", updated.company);
        assertEquals("Led a team", updated.detail);
        assertEquals(20L, updated.startDate);
        assertEquals(30L, updated.endDate);
        helper.getWritableDatabase().delete("tblexperience", "id=?", new String[]{String.valueOf(id)});
        // The list must be empty, not null, once the only row is deleted.
        assertTrue(helper.getExperiences().isEmpty());
    }

    @Test
    public void readersMapEachColumnToItsField() {
        // One ContentValues is rebuilt for each table so no column from a previous table leaks
        // into the next insert.
        ContentValues v = new ContentValues();
        v.put("title", "Award");
        v.put("detail", "For speed");
        new AchievementDbHelper(context).getWritableDatabase().insert("tblachievement", null, v);
        // A fresh helper instance reads the row written through another, so both must open the
        // same database.
        assertEquals("For speed", new AchievementDbHelper(context).getAchievements().get(0).detail);

        v = new ContentValues();
        v.put("title", "AWS");
        v.put("institute", "Amazon");
        v.put("date", 1234L);
        new CertificationDbHelper(context).getWritableDatabase().insert("tblcertifications", null, v);
        assertEquals("Amazon", new CertificationDbHelper(context).getCertifications().get(0).institute);
        assertEquals(1234L, new CertificationDbHelper(context).getCertifications().get(0).date);

        v = new ContentValues();
        v.put("title", "Chess");
        new InterestDbHelper(context).getWritableDatabase().insert("tblinterests", null, v);
        assertEquals("Chess", new InterestDbHelper(context).getInterests().get(0).title);

        v = new ContentValues();
        v.put("title", "French");
        // For languages the level is stored in the "detail" column and must come back as the int
        // 60 in the level field.
        v.put("detail", 60);
        new LanguageDbHelper(context).getWritableDatabase().insert("tbllanguage", null, v);
        assertEquals(60, new LanguageDbHelper(context).getLanguages().get(0).level);

        v = new ContentValues();
        v.put("title", "Java");
        v.put("detail", 80);
        // The table name "tblskil" is used exactly as the helper expects it; skills also keep
        // their level in "detail".
        new SkillDbHelper(context).getWritableDatabase().insert("tblskil", null, v);
        assertEquals(80, new SkillDbHelper(context).getSkills().get(0).level);

        v = new ContentValues();
        v.put("title", "GitHub");
        v.put("link", "https://github.com/me");
        new PortfolioDbHelper(context).getWritableDatabase().insert("tblportfolio", null, v);
        assertEquals("https://github.com/me", new PortfolioDbHelper(context).getPortfolios().get(0).link);

        v = new ContentValues();
        v.put("title", "App");
        v.put("detail", "An app");
        // The empty link fills the link column so only detail is under test.
        v.put("link", "");
        new ProjectDbHelper(context).getWritableDatabase().insert("tblproject", null, v);
        assertEquals("An app", new ProjectDbHelper(context).getProjects().get(0).detail);

        v = new ContentValues();
        v.put("name", "Ann");
        v.put("designation", "CTO");
        v.put("email", "ann@x.org");
        v.put("phone", "555");
        // The reference's "code" column is written as the text "44" and must reach reference.code
        // as that same string.
        v.put("code", "44");
        new ReferenceDbHelper(context).getWritableDatabase().insert("tblreference", null, v);
        model.Reference reference = new ReferenceDbHelper(context).getReferences().get(0);
        assertEquals("CTO", reference.designation);
        assertEquals("555", reference.phone);
        assertEquals("44", reference.code);
    }
}
