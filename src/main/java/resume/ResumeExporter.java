package resume;

import com.lowagie.text.Document;
import com.lowagie.text.DocumentException;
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
     * Holds the details of the most recent exportPdf call; everything the method prints is read
     * from this field, not from its parameter.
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
        Document pdfDoc = new Document(PageSize.A4);
        // The FileOutputStream throws FileNotFoundException here if the destination cannot be
        // opened for writing. The output is bound before open().
        PdfWriter.getInstance(pdfDoc, new FileOutputStream(destinationFile));
        pdfDoc.open();

        // Shared width for the outer tables; the two data columns, 160 and 330, also sum to 490.
        float columnWidth = 490;
        // Single-column outer table with three rows, added at the end in this order: company
        // header, recipient block, then the letter.
        PdfPTable root = new PdfPTable(1);
        root.setLockedWidth(true);
        root.setSplitRows(false);
        root.setTotalWidth(new float[]{columnWidth});
        PdfPCell headerCell = new PdfPCell();
        headerCell.setBorderWidth(0);
        headerCell.setPadding(0f);

        PdfPTable table = new PdfPTable(1);
        table.setLockedWidth(true);
        try {
            table.setTotalWidth(new float[]{columnWidth});
        } catch (DocumentException e) {
            e.printStackTrace();
        }

        PdfPCell cell = new PdfPCell();
        Font bigFont = new Font(Font.TIMES_ROMAN, 18f, Font.BOLD, null);
        Paragraph paragraph = new Paragraph(employee.companyName, bigFont);
        paragraph.setAlignment(1); //center
        paragraph.setSpacingAfter(22f); // spacing after
        cell.setBorderWidth(0);
        cell.setPadding(0f);

        Font mediumFont = new Font(Font.TIMES_ROMAN, 11f, Font.BOLD, null);
        Paragraph paragraph2 = new Paragraph(employee.companySubtitle, mediumFont);
        paragraph2.setAlignment(1);
        paragraph2.setSpacingAfter(20f);
        Font normalFont = new Font(Font.TIMES_ROMAN, 11f, Font.NORMAL, null);
        Paragraph paragraph3 = new Paragraph(employee.companyAddress, normalFont);
        paragraph3.setAlignment(1);
        paragraph3.setSpacingAfter(16f);
        // Contact row of phone, email and website. Only the outer cells get 8pt padding, each on
        // its outer side, so the row stays symmetric.
        PdfPTable paragraph4Table = new PdfPTable(3);
        paragraph4Table.setWidthPercentage(100f);
        table.setLockedWidth(true);

        try {
            paragraph4Table.setTotalWidth(new float[]{150f, 180f, 170 });
        } catch (DocumentException e) {
            e.printStackTrace();
        }

        // Column 1

        PdfPCell mobilePhoneCell = new PdfPCell();
        Font phoneFont = new Font(Font.TIMES_ROMAN, 11f, Font.NORMAL, null);
        // A null phone prints as "Phone: null", because string concatenation turns null into that
        // text. The email, website and Emp. ID lines behave the same way.
        Paragraph phoneParagraph = new Paragraph("Phone: "+ employee.phone, phoneFont);
        phoneParagraph.setAlignment(0);
        mobilePhoneCell.setPaddingLeft(8f);
        phoneParagraph.setSpacingAfter(12f);
        mobilePhoneCell.addElement(phoneParagraph);
        mobilePhoneCell.setBorderWidth(0f);

        PdfPCell emailCell = new PdfPCell();
        Font emailFont = new Font(Font.TIMES_ROMAN, 11f, Font.NORMAL, null);
        Paragraph emailParagraph = new Paragraph("E-mail: "+ employee.email, emailFont);
        emailParagraph.setAlignment(1);
        emailParagraph.setSpacingAfter(12f);
        emailCell.addElement(emailParagraph);
        emailCell.setBorderWidth(0f);

        PdfPCell websiteCell = new PdfPCell();
        Font websiteFont = new Font(Font.TIMES_ROMAN, 11f, Font.NORMAL, null);
        Paragraph websiteParagraph = new Paragraph("Website: "+ employee.website, websiteFont);
        websiteParagraph.setAlignment(2);
        websiteCell.setPaddingRight(8f);
        websiteParagraph.setSpacingAfter(12f);
        websiteCell.addElement(websiteParagraph);
        websiteCell.setBorderWidth(0f);

        paragraph4Table.addCell(mobilePhoneCell);
        paragraph4Table.addCell(emailCell);
        paragraph4Table.addCell(websiteCell);

        // Elements appear in the order they are added: name, subtitle, address, contact row, then
        // the coloured line under it.
        cell.addElement(paragraph);
        cell.addElement(paragraph2);
        cell.addElement(paragraph3);
        cell.addElement(paragraph4Table);
        cell.addElement(new LineSeparator(1, 100, Color.LIGHT_GRAY, 0, -3f));
        table.addCell(cell);

        headerCell.addElement(table);

        PdfPCell headerCell2 = new PdfPCell(headerCell);

        PdfPCell gradientHeaderCell = new PdfPCell();
        gradientHeaderCell.setBorderWidth(0);

        PdfPTable data = new PdfPTable(2);
        // Gap of 20 between the company header and the recipient block.
        data.setSpacingBefore(20);
        data.setLockedWidth(true);

        try {
            data.setTotalWidth(new float[]{160, 330 });
        } catch (DocumentException e) {
            e.printStackTrace();
        }

        Font normalFont2 = new Font(Font.TIMES_ROMAN, 11f, Font.NORMAL, null);
        Font normalFont3 = new Font(Font.TIMES_ROMAN, 11f, Font.BOLD, null);

        PdfPCell employeeNameCell = new PdfPCell();
        employeeNameCell.setBorderWidth(0f);
        Paragraph paragraph6 = new Paragraph(employee.recipientHeading, normalFont2);
        Paragraph paragraph7 = new Paragraph(employee.employeeName, normalFont3);
        // Separates the employee name from the recipient heading above it.
        paragraph7.setSpacingBefore(10f);
        Paragraph paragraph8 = new Paragraph("Emp. ID: "+ employee.employeeId, normalFont2);
        Paragraph paragraph9 = new Paragraph(employee.designation, normalFont2);
        Paragraph paragraph10 = new Paragraph(employee.department, normalFont2);
        Paragraph paragraph11 = new Paragraph(employee.officeLocation, normalFont2);
        employeeNameCell.addElement(paragraph6);
        employeeNameCell.addElement(paragraph7);
        employeeNameCell.addElement(paragraph8);
        employeeNameCell.addElement(paragraph9);
        employeeNameCell.addElement(paragraph10);
        employeeNameCell.addElement(paragraph11);



        // Fills the second, 330-wide column, so the recipient block takes only the left 160 of the
        // 490.
        PdfPCell emptyCell = new PdfPCell();
        emptyCell.setBorderWidth(0f);

        data.addCell(employeeNameCell);
        data.addCell(emptyCell);
        gradientHeaderCell.addElement(data);

        PdfPCell gradientHeaderCell2 = new PdfPCell(gradientHeaderCell);

        PdfPCell promotionCell = new PdfPCell();
        promotionCell.setBorderWidth(0f);

        Font normalFont4 = new Font(Font.TIMES_ROMAN, 12f, Font.NORMAL, null);
        Font fontTitle = new Font(Font.TIMES_ROMAN, 18f, Font.BOLD, null);

        // The title text is fixed; all other letter text comes from the template.
        Paragraph PromotionTitle = new Paragraph("Promotion", fontTitle);
        PromotionTitle.setSpacingAfter(40f);
        PromotionTitle.setAlignment(1);

        Paragraph paragraph13 = new Paragraph(employee.greeting, normalFont4);
        // The greeting and the closing get the larger 32 gap; the two body paragraphs get 10.
        paragraph13.setSpacingBefore(32f);
        Paragraph paragraph14 = new Paragraph(employee.bodyText, normalFont4);
        paragraph14.setSpacingBefore(10f);
        Paragraph paragraph15 = new Paragraph(employee.detailText, normalFont4);
        paragraph15.setSpacingBefore(10f);
        Paragraph paragraph16 = new Paragraph(employee.closing, normalFont4);
        paragraph16.setSpacingBefore(32f);
        Paragraph paragraph17 = new Paragraph(employee.signature, normalFont4);

        promotionCell.addElement(PromotionTitle);
        promotionCell.addElement(paragraph13);
        promotionCell.addElement(paragraph14);
        promotionCell.addElement(paragraph15);
        promotionCell.addElement(paragraph16);
        promotionCell.addElement(paragraph17);

        PdfPCell promotionCell2 = new PdfPCell(promotionCell);


        root.addCell(headerCell2);
        root.addCell(gradientHeaderCell2);
        root.addCell(promotionCell2);

        // All content goes in through this single root table before close().
        pdfDoc.add(root);
        pdfDoc.close();
    }



}
