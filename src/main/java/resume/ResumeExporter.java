/*
 * Writes a promotion letter to a PDF file from a PromotionTemplate with the iText API. exportPdf
 * stores the template in a static field, opens an A4 document on the destination file, and fills a
 * one-column root table with three borderless rows. Those rows are a centred company header with a
 * three-column contact row and a grey rule, a two-column recipient block, and the titled letter
 * body. Adding the root table and closing the document writes the file. Because the template lives
 * in a static field, each call overwrites what the previous call stored.
 */
package resume;

import com.lowagie.text.Document;
import com.lowagie.text.DocumentException;
import com.lowagie.text.Element;
import com.lowagie.text.Font;
import com.lowagie.text.PageSize;
import com.lowagie.text.Paragraph;

import java.awt.Color;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;

import model.PromotionTemplate;

import com.lowagie.text.pdf.PdfPCell;
import com.lowagie.text.pdf.PdfPTable;
import com.lowagie.text.pdf.PdfWriter;

import com.lowagie.text.pdf.draw.LineSeparator;

/**
 * A simple exporter from {@link PromotionTemplate} object to PDF file
 */
public class ResumeExporter {
    /**
     * Read by every Paragraph that exportPdf builds; it stays set to the last exported template
     * after the method returns.
     */
    public static PromotionTemplate employee;

    /**
     * export a {@link PromotionTemplate} object to PDF
     *
     * @param destinationFile The destination output PDF
     * @param details         The employee details
     * @throws DocumentException Thrown if error occurs with the PDF document
     * @throws FileNotFoundException Thrown if destination file cannot be opened for writing
     */
    public static void exportPdf(File destinationFile, PromotionTemplate details) throws DocumentException , FileNotFoundException {
        // Must be set before any Paragraph below is built, since they all read from this field.
        employee = details;

        // Create the PDF document with its page size and bind it to the output file
        Document document = new Document(PageSize.A4);
        // The output stream is opened here, so an unwritable destination throws
        // FileNotFoundException before any layout starts; the writer stays attached to the
        // document until document.close finishes the file.
        PdfWriter.getInstance(document, new FileOutputStream(destinationFile));
        // The document must be open before document.add is called at the end.
        document.open();

        // Shared width for the outer tables; the two recipient columns, 160 and 330, also sum to 490.
        float columnWidth = 490;
        // Locked 490-point width; setSplitRows(false) keeps each of the three rows whole, so a row
        // that does not fit moves to the next page rather than breaking.
        PdfPTable root = new PdfPTable(1);
        root.setLockedWidth(true);
        root.setSplitRows(false);
        root.setTotalWidth(new float[]{columnWidth});
        // Zero border and padding let the nested header table fill this cell edge to edge.
        PdfPCell headerCell = new PdfPCell();
        headerCell.setBorderWidth(0);
        headerCell.setPadding(0f);

        PdfPTable table = new PdfPTable(1);
        table.setLockedWidth(true);
        // setTotalWidth with an array throws DocumentException only when the array length differs
        // from the column count, which is one and one here.
        try {
            table.setTotalWidth(new float[]{columnWidth});
        } catch (DocumentException e) {
            e.printStackTrace();
        }

        PdfPCell cell = new PdfPCell();
        // A null colour leaves the text in the default colour.
        Font bigFont = new Font(Font.TIMES_ROMAN, 18f, Font.BOLD, null);
        Paragraph companyNameParagraph = new Paragraph(employee.companyName, bigFont);
        companyNameParagraph.setAlignment(Element.ALIGN_CENTER); //center
        companyNameParagraph.setSpacingAfter(22f); // spacing after
        cell.setBorderWidth(0);
        cell.setPadding(0f);

        Font mediumFont = new Font(Font.TIMES_ROMAN, 11f, Font.BOLD, null);
        Paragraph subtitleParagraph = new Paragraph(employee.companySubtitle, mediumFont);
        subtitleParagraph.setAlignment(Element.ALIGN_CENTER);
        subtitleParagraph.setSpacingAfter(20f);
        Font normalFont = new Font(Font.TIMES_ROMAN, 11f, Font.NORMAL, null);
        Paragraph addressParagraph = new Paragraph(employee.companyAddress, normalFont);
        addressParagraph.setAlignment(Element.ALIGN_CENTER);
        addressParagraph.setSpacingAfter(16f);
        PdfPTable contactTable = new PdfPTable(3);
        contactTable.setWidthPercentage(100f);
        table.setLockedWidth(true);

        try {
            // This table's width is not locked, so these numbers act as proportions of its 100
            // percent width: 150:180:170 over 490 points gives about 147, 176 and 167 points.
            contactTable.setTotalWidth(new float[]{150f, 180f, 170 });
        } catch (DocumentException e) {
            e.printStackTrace();
        }

        // Column 1

        PdfPCell mobilePhoneCell = new PdfPCell();
        Font phoneFont = new Font(Font.TIMES_ROMAN, 11f, Font.NORMAL, null);
        // String concatenation turns a null phone into the text "Phone: null"; the email and
        // website lines behave the same way.
        Paragraph phoneParagraph = new Paragraph("Phone: "+ employee.phone, phoneFont);
        phoneParagraph.setAlignment(Element.ALIGN_LEFT);
        // Eight points of left padding inset the phone text, mirroring the right padding on the
        // website cell, while email stays centred.
        mobilePhoneCell.setPaddingLeft(8f);
        phoneParagraph.setSpacingAfter(12f);
        mobilePhoneCell.addElement(phoneParagraph);
        mobilePhoneCell.setBorderWidth(0f);

        PdfPCell emailCell = new PdfPCell();
        Font emailFont = new Font(Font.TIMES_ROMAN, 11f, Font.NORMAL, null);
        Paragraph emailParagraph = new Paragraph("E-mail: "+ employee.email, emailFont);
        emailParagraph.setAlignment(Element.ALIGN_CENTER);
        emailParagraph.setSpacingAfter(12f);
        emailCell.addElement(emailParagraph);
        emailCell.setBorderWidth(0f);

        PdfPCell websiteCell = new PdfPCell();
        Font websiteFont = new Font(Font.TIMES_ROMAN, 11f, Font.NORMAL, null);
        Paragraph websiteParagraph = new Paragraph("Website: "+ employee.website, websiteFont);
        websiteParagraph.setAlignment(Element.ALIGN_RIGHT);
        websiteCell.setPaddingRight(8f);
        websiteParagraph.setSpacingAfter(12f);
        websiteCell.addElement(websiteParagraph);
        websiteCell.setBorderWidth(0f);

        // Three cells fill exactly one row of the three-column table from left to right.
        contactTable.addCell(mobilePhoneCell);
        contactTable.addCell(emailCell);
        contactTable.addCell(websiteCell);

        // Elements stack top to bottom in the order they are added, so the contact row and the
        // rule come after the centred name, subtitle and address.
        cell.addElement(companyNameParagraph);
        cell.addElement(subtitleParagraph);
        cell.addElement(addressParagraph);
        cell.addElement(contactTable);
        // A one-point light grey rule across 100 percent of the cell width, left aligned and
        // shifted 3 points below the baseline.
        cell.addElement(new LineSeparator(1, 100, Color.LIGHT_GRAY, 0, -3f));
        table.addCell(cell);

        headerCell.addElement(table);

        // The copy constructor carries over the zero border and padding and the nested table, so
        // the root row looks the same as headerCell.
        PdfPCell headerCell2 = new PdfPCell(headerCell);

        PdfPCell recipientCell = new PdfPCell();
        recipientCell.setBorderWidth(0);

        PdfPTable recipientTable = new PdfPTable(2);
        // The 20 points above the recipient block separate it from the grey rule.
        recipientTable.setSpacingBefore(20);
        recipientTable.setLockedWidth(true);

        try {
            recipientTable.setTotalWidth(new float[]{160, 330 });
        } catch (DocumentException e) {
            e.printStackTrace();
        }

        Font recipientFont = new Font(Font.TIMES_ROMAN, 11f, Font.NORMAL, null);
        Font recipientBoldFont = new Font(Font.TIMES_ROMAN, 11f, Font.BOLD, null);

        PdfPCell recipientDetailsCell = new PdfPCell();
        recipientDetailsCell.setBorderWidth(0f);
        // The heading line is followed by the bold employee name, which is set 10 points lower.
        Paragraph recipientHeadingParagraph = new Paragraph(employee.recipientHeading, recipientFont);
        Paragraph employeeNameParagraph = new Paragraph(employee.employeeName, recipientBoldFont);
        employeeNameParagraph.setSpacingBefore(10f);
        Paragraph employeeIdParagraph = new Paragraph("Emp. ID: "+ employee.employeeId, recipientFont);
        Paragraph designationParagraph = new Paragraph(employee.designation, recipientFont);
        Paragraph departmentParagraph = new Paragraph(employee.department, recipientFont);
        Paragraph officeParagraph = new Paragraph(employee.officeLocation, recipientFont);
        recipientDetailsCell.addElement(recipientHeadingParagraph);
        recipientDetailsCell.addElement(employeeNameParagraph);
        recipientDetailsCell.addElement(employeeIdParagraph);
        recipientDetailsCell.addElement(designationParagraph);
        recipientDetailsCell.addElement(departmentParagraph);
        recipientDetailsCell.addElement(officeParagraph);



        // Borderless filler for the 330-point right column, which completes the two-column row
        // while leaving that side blank.
        PdfPCell emptyCell = new PdfPCell();
        emptyCell.setBorderWidth(0f);

        recipientTable.addCell(recipientDetailsCell);
        recipientTable.addCell(emptyCell);
        recipientCell.addElement(recipientTable);

        // Copied like the header cell, keeping recipientCell's zero border.
        PdfPCell recipientCell2 = new PdfPCell(recipientCell);

        PdfPCell promotionCell = new PdfPCell();
        promotionCell.setBorderWidth(0f);

        // The letter text is 12 point, one point larger than the header and recipient text.
        Font letterFont = new Font(Font.TIMES_ROMAN, 12f, Font.NORMAL, null);
        Font titleFont = new Font(Font.TIMES_ROMAN, 18f, Font.BOLD, null);

        // The title is always the literal word "Promotion", whatever the template holds.
        Paragraph promotionTitle = new Paragraph("Promotion", titleFont);
        promotionTitle.setSpacingAfter(40f);
        promotionTitle.setAlignment(Element.ALIGN_CENTER);

        Paragraph greetingParagraph = new Paragraph(employee.greeting, letterFont);
        // The 32-point gaps before the greeting and the closing set those lines apart from the
        // 10-point spacing between the body paragraphs.
        greetingParagraph.setSpacingBefore(32f);
        Paragraph bodyParagraph = new Paragraph(employee.bodyText, letterFont);
        bodyParagraph.setSpacingBefore(10f);
        Paragraph detailParagraph = new Paragraph(employee.detailText, letterFont);
        detailParagraph.setSpacingBefore(10f);
        Paragraph closingParagraph = new Paragraph(employee.closing, letterFont);
        closingParagraph.setSpacingBefore(32f);
        Paragraph signatureParagraph = new Paragraph(employee.signature, letterFont);

        promotionCell.addElement(promotionTitle);
        promotionCell.addElement(greetingParagraph);
        promotionCell.addElement(bodyParagraph);
        promotionCell.addElement(detailParagraph);
        promotionCell.addElement(closingParagraph);
        promotionCell.addElement(signatureParagraph);

        // Copied like the other rows, keeping the zero border set on promotionCell.
        PdfPCell promotionCell2 = new PdfPCell(promotionCell);


        // The add order gives the page order: header, then recipient, then letter.
        root.addCell(headerCell2);
        root.addCell(recipientCell2);
        root.addCell(promotionCell2);

        // The whole layout goes in as one table, and close then writes out the finished file.
        document.add(root);
        document.close();
    }



}
