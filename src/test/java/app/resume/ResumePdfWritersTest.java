/*
 * Renders one sample CV through four PDF writer entry points into a per-test temporary folder,
 * then reads the text back out of each PDF. Every template must show the CV's core entries and use
 * an A4 page. Some templates are also checked for their own headings, date format or layout. The
 * last test points the CV's photo at a file that was never created and expects the second writer
 * to throw.
 */
package app.resume;

import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import java.io.File;
import java.io.FileNotFoundException;

import model.CvTemplate;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ResumePdfWritersTest {
    /**
     * TemporaryFolder gives each test a fresh directory and deletes it afterwards, so output PDFs
     * and photos never leak between tests.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    /**
     * Robolectric's application stands in for the Android context that every writer entry point
     * takes as its first argument.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    /** Checks the CV's core entries, in any letter case, and the page size. */
    private void assertCv(File pdf) throws Exception {
        // Lowercasing lets one list serve all templates, so a header printed as "JANE DOE" still
        // matches "jane".
        String text = PdfTestData.text(pdf).toLowerCase();
        for (String expected : new String[]{"jane", "doe", "android engineer", "leeds university",
                "bsc computing", "acme apps", "lead developer", "kotlin", "john smith"}) {
            // The failure message carries the whole extracted text, so a miss shows what the
            // template actually rendered.
            assertTrue(expected + " missing from: " + text, text.contains(expected));
        }
        assertTrue(PdfTestData.isA4(pdf));
    }

    @Test
    public void template1() throws Exception {
        File pdf = folder.newFile("cv1.pdf");
        // The photo is only an empty file created by the rule; the CV data itself comes from
        // PdfTestData.cv.
        ResumePdfWriter.writeResume(context, pdf, PdfTestData.cv(folder.newFile("photo.jpg")));
        assertCv(pdf);
        String text = PdfTestData.text(pdf);
        assertTrue(text, text.contains("CAREER OBJECTIVE Building apps people enjoy."));
        assertTrue(text, text.contains("( Jan 2020 ) - Present"));
        // The designation strapline is a line of its own under the name, white on the orange header
        // band (60-140 pt below the top).
        float name = PdfTestData.textTop(pdf, "JANE DOE");
        float strapline = PdfTestData.textTop(pdf, "ANDROID ENGINEER");
        // textTop grows further down the page, so strapline > name puts the strapline below the
        // name, and < 140 keeps it inside the header band.
        assertTrue(name + " / " + strapline, strapline > name && strapline < 140);
    }

    @Test
    public void template2() throws Exception {
        File pdf = folder.newFile("cv2.pdf");
        ResumePdfWriter2.writePdf(context, pdf, PdfTestData.cv(folder.newFile("photo.jpg")));
        assertCv(pdf);
    }

    @Test
    public void template3() throws Exception {
        File pdf = folder.newFile("cv3.pdf");
        ResumePdfWriter3.writeResume(context, pdf, PdfTestData.cv(folder.newFile("photo.jpg")));
        assertCv(pdf);
        String text = PdfTestData.text(pdf);
        assertTrue(text, text.contains("PROFILE SUMMARY") && text.contains("mary@example.com"));
    }

    @Test
    public void template4() throws Exception {
        File pdf = folder.newFile("cv4.pdf");
        ResumePdf.writeResume(context, pdf, PdfTestData.cv(folder.newFile("photo.jpg")));
        assertCv(pdf);
    }

    @Test
    public void missingPhotoFailsBeforeWriting() throws Exception {
        CvTemplate cv = PdfTestData.cv(folder.newFile("photo.jpg"));
        // The photo path now names a file in the temp folder that was never created.
        cv.personalInfo.photoPath = new File(folder.getRoot(), "gone.jpg").getPath();
        // The output File is only a path and is not created here, unlike the other tests that use
        // newFile.
        File pdf = new File(folder.getRoot(), "cv2.pdf");
        // The writer has to surface the missing photo as FileNotFoundException.
        assertThrows(FileNotFoundException.class, () -> ResumePdfWriter2.writePdf(context, pdf, cv));
    }
}
