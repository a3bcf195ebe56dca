package coverletter;

import com.lowagie.text.Document;
import com.lowagie.text.DocumentException;
import com.lowagie.text.Font;
import com.lowagie.text.PageSize;
import com.lowagie.text.Paragraph;
import com.lowagie.text.pdf.PdfWriter;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;

import model.CoverLetterTemplate;

/**
 * Writes a cover letter to PDF, laid out like the promotional letter: the sender's details, the
 * date, the employer's details, then the letter itself.
 */
public class PdfGenerator {

    public static void generate(File destinationFile, CoverLetterTemplate letter) throws DocumentException, FileNotFoundException {
        writeLetter(destinationFile, letter.firstName + " " + letter.lastName,
                new String[]{letter.address, letter.phone, letter.email}, letter.date,
                new String[]{letter.employerName, letter.employerDesignation, letter.employerAddress, letter.employerPhone, letter.employerEmail},
                new String[]{letter.salutation, letter.openingParagraph, letter.body, letter.closingParagraph},
                letter.closingSalutation);
    }

    /**
     * Lays out one A4 letter: the sender's name and lines, the date, the recipient's lines (the
     * first in bold), the salutation and paragraphs, then the sign-off over the sender's name.
     * Empty or missing values are left out.
     */
    public static void writeLetter(File destinationFile, String sender, String[] senderLines, String date,
                                   String[] recipientLines, String[] paragraphs, String signOff)
            throws DocumentException, FileNotFoundException {
        Document document = new Document(PageSize.A4);
        PdfWriter.getInstance(document, new FileOutputStream(destinationFile));
        document.open();
        Font nameFont = new Font(Font.TIMES_ROMAN, 18f, Font.BOLD, null);
        Font boldFont = new Font(Font.TIMES_ROMAN, 12f, Font.BOLD, null);
        Font normalFont = new Font(Font.TIMES_ROMAN, 12f, Font.NORMAL, null);

        add(document, sender, nameFont, 0f);
        for (String line : senderLines) {
            add(document, line, normalFont, 0f);
        }
        add(document, date, normalFont, 24f);
        for (int i = 0; i < recipientLines.length; i++) {
            add(document, recipientLines[i], i == 0 ? boldFont : normalFont, i == 0 ? 24f : 0f);
        }
        // The salutation gets the larger gap; the paragraphs after it get 10.
        for (int i = 0; i < paragraphs.length; i++) {
            add(document, paragraphs[i], normalFont, i == 0 ? 32f : 10f);
        }
        add(document, signOff, normalFont, 32f);
        add(document, sender, boldFont, 24f);
        document.close();
    }

    private static void add(Document document, String text, Font font, float spaceBefore) {
        if (text == null || text.trim().isEmpty()) {
            return;
        }
        Paragraph paragraph = new Paragraph(text, font);
        paragraph.setSpacingBefore(spaceBefore);
        document.add(paragraph);
    }
}
