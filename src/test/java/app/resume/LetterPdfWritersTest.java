/*
 * Writes a cover letter and a promotional letter to temporary files, reads each PDF back through
 * PdfTestData and checks that the expected texts appear and that the page is A4.
 */
package app.resume;

import static org.junit.Assert.assertTrue;

import coverletter.PdfGenerator;

import java.io.File;

import model.CoverLetterTemplate;
import model.PromotionTemplate;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import resume.ResumeExporter;

public class LetterPdfWritersTest {
    /**
     * TemporaryFolder deletes the files it creates after each test.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private static void assertHas(File pdf, String... expected) throws Exception {
        String text = PdfTestData.text(pdf);
        for (String s : expected) {
            // Runs of white space in the extracted text are single spaces, so an expected string
            // still matches when a line break falls where it has a space; a failure prints the
            // whole text.
            assertTrue(s + " missing from: " + text, text.contains(s));
        }
        assertTrue(PdfTestData.isA4(pdf));
    }

    @Test
    public void coverLetter() throws Exception {
        File pdf = folder.newFile("cover.pdf");
        PdfGenerator.generate(pdf, new CoverLetterTemplate("Jane", "Doe", "+44 7700900123", "jane@example.com",
                "1 High Street", "Acme Apps", "Hiring Manager", "", "jobs@acme.example", "2 Low Road",
                "Dear Hiring Manager,", "I am applying for the developer role.", "I build Android apps.",
                "I look forward to hearing from you.", "Yours sincerely,", "Mar 05,2024"));
        // The date string is checked exactly as passed, so the writer must print it unchanged.
        assertHas(pdf, "Jane Doe", "Acme Apps", "Mar 05,2024", "I build Android apps.", "Yours sincerely,");
    }

    @Test
    public void promotionalLetter() throws Exception {
        File pdf = folder.newFile("promotion.pdf");
        ResumeExporter.exportPdf(pdf, new PromotionTemplate("Acme Apps", "Software", "1 Main Street", "+44 100",
                "hr@acme.example", "acme.example", "To,", "Jane Doe", "E42", "Senior Developer", "Mobile",
                "London", "Dear Jane,", "You are promoted to Senior Developer.", "Congratulations.",
                "Best wishes,", "HR Team"));
        assertHas(pdf, "Acme Apps", "Jane Doe", "Senior Developer", "You are promoted to Senior Developer.");
    }
}
