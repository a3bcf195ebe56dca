/*
 * Turns a resignation letter into a PDF by handing its fields to the shared letter writer.
 */
package resignation;

import com.lowagie.text.DocumentException;

import coverletter.PdfGenerator;

import java.io.File;
import java.io.FileNotFoundException;

import model.ResignationTemplate;

/** Writes a resignation letter to PDF, in the same letter layout as the cover letter. */
public class TemplateWriterTwo {

    /**
     * Passes the writer's name as "first last", then address, phone and email, the date, the
     * employer's five lines, four paragraphs and the closing salutation; any DocumentException or
     * FileNotFoundException from the writer reaches the caller.
     */
    public static void write(File destinationFile, ResignationTemplate letter) throws DocumentException, FileNotFoundException {
        PdfGenerator.writeLetter(destinationFile, letter.firstName + " " + letter.lastName,
                new String[]{letter.address, letter.phone, letter.email}, letter.date,
                new String[]{letter.employerName, letter.employerDesignation, letter.employerAddress, letter.employerPhone, letter.employerEmail},
                new String[]{letter.salutation, letter.openingParagraph, letter.body, letter.closingParagraph},
                letter.closingSalutation);
    }
}
