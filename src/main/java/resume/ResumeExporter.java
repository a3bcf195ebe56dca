package resume;

import pdf.PageSizes;
import pdf.PdfColor;
import pdf.PdfDoc;
import pdf.PdfDocException;
import pdf.TextBlock;
import pdf.TextStyle;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;

import model.PromotionTemplate;

import layout.GridCell;
import layout.GridTable;
import layout.PdfOutput;

import draw.ColorFillGraphic;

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
     * @throws PdfDocException Thrown if error occurs with the PDF document
     * @throws FileNotFoundException Thrown if destination file cannot be opened for writing
     */
    public static void exportPdf(File destinationFile, PromotionTemplate details) throws PdfDocException , FileNotFoundException {
        // Must be set before any TextBlock below is built, since they all read from this field.
        employee = details;

        // Create the PDF document with its page size and bind it to the output file
        PdfDoc pdfDoc = new PdfDoc(PageSizes.DEFAULT);
        // The FileOutputStream throws FileNotFoundException here if the destination cannot be
        // opened for writing. The output is bound before open().
        PdfOutput.attach(pdfDoc, new FileOutputStream(destinationFile));
        pdfDoc.open();

        // Shared width for the outer tables; the two data columns, 160 and 330, also sum to 490.
        float columnWidth = 490;
        // Single-column outer table with three rows, added at the end in this order: company
        // header, recipient block, then the letter.
        GridTable root = new GridTable(1);
        root.setLockedWidth(true);
        root.setSplitRows(false);
        root.setColumnWidths(new float[]{columnWidth});
        GridCell headerCell = new GridCell();
        headerCell.setBorderWidth(0);
        headerCell.setPadding(0f);

        GridTable table = new GridTable(1);
        table.setLockedWidth(true);
        try {
            table.setColumnWidths(new float[]{columnWidth});
        } catch (PdfDocException e) {
            e.printStackTrace();
        }

        GridCell cell = new GridCell();
        TextStyle bigFont = new TextStyle(3, 18f, 1, null);
        TextBlock paragraph = new TextBlock(employee.companyName, bigFont);
        paragraph.setAlignment(1); //center
        paragraph.setSpaceAfter(22f); // spacing after
        cell.setBorderWidth(0);
        cell.setPadding(0f);

        TextStyle mediumFont = new TextStyle(3, 11f, 1, null);
        TextBlock paragraph2 = new TextBlock(employee.companySubtitle, mediumFont);
        paragraph2.setAlignment(1);
        paragraph2.setSpaceAfter(20f);
        TextStyle normalFont = new TextStyle(3, 11f, 0, null);
        TextBlock paragraph3 = new TextBlock(employee.companyAddress, normalFont);
        paragraph3.setAlignment(1);
        paragraph3.setSpaceAfter(16f);
        // Contact row of phone, email and website. Only the outer cells get 8pt padding, each on
        // its outer side, so the row stays symmetric.
        GridTable paragraph4Table = new GridTable(3);
        paragraph4Table.setWidthPercentage(100f);
        table.setLockedWidth(true);

        try {
            paragraph4Table.setColumnWidths(new float[]{150f, 180f, 170 });
        } catch (PdfDocException e) {
            e.printStackTrace();
        }

        // Column 1

        GridCell mobilePhoneCell = new GridCell();
        TextStyle phoneFont = new TextStyle(3, 11f, 0, null);
        // A null phone prints as "Phone: null", because string concatenation turns null into that
        // text. The email, website and Emp. ID lines behave the same way.
        TextBlock phoneParagraph = new TextBlock("Phone: "+ employee.phone, phoneFont);
        phoneParagraph.setAlignment(0);
        mobilePhoneCell.setPaddingLeft(8f);
        phoneParagraph.setSpaceAfter(12f);
        mobilePhoneCell.addElement(phoneParagraph);
        mobilePhoneCell.setBorderWidth(0f);

        GridCell emailCell = new GridCell();
        TextStyle emailFont = new TextStyle(3, 11f, 0, null);
        TextBlock emailParagraph = new TextBlock("E-mail: "+ employee.email, emailFont);
        emailParagraph.setAlignment(1);
        emailParagraph.setSpaceAfter(12f);
        emailCell.addElement(emailParagraph);
        emailCell.setBorderWidth(0f);

        GridCell websiteCell = new GridCell();
        TextStyle websiteFont = new TextStyle(3, 11f, 0, null);
        TextBlock websiteParagraph = new TextBlock("Website: "+ employee.website, websiteFont);
        websiteParagraph.setAlignment(2);
        websiteCell.setPaddingRight(8f);
        websiteParagraph.setSpaceAfter(12f);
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
        cell.addElement(new ColorFillGraphic(1, 100, PdfColor.LINE_COLOR, 0, -3f));
        table.addCell(cell);

        headerCell.addElement(table);

        GridCell headerCell2 = new GridCell(headerCell);

        GridCell gradientHeaderCell = new GridCell();
        gradientHeaderCell.setBorderWidth(0);

        GridTable data = new GridTable(2);
        // Gap of 20 between the company header and the recipient block.
        data.setSpacingBefore(20);
        data.setLockedWidth(true);

        try {
            data.setColumnWidths(new float[]{160, 330 });
        } catch (PdfDocException e) {
            e.printStackTrace();
        }

        TextStyle normalFont2 = new TextStyle(3, 11f, 0, null);
        TextStyle normalFont3 = new TextStyle(3, 11f, 1, null);

        GridCell employeeNameCell = new GridCell();
        employeeNameCell.setBorderWidth(0f);
        TextBlock paragraph6 = new TextBlock(employee.recipientHeading, normalFont2);
        TextBlock paragraph7 = new TextBlock(employee.employeeName, normalFont3);
        // Separates the employee name from the recipient heading above it.
        paragraph7.setSpacingBefore(10f);
        TextBlock paragraph8 = new TextBlock("Emp. ID: "+ employee.employeeId, normalFont2);
        TextBlock paragraph9 = new TextBlock(employee.designation, normalFont2);
        TextBlock paragraph10 = new TextBlock(employee.department, normalFont2);
        TextBlock paragraph11 = new TextBlock(employee.officeLocation, normalFont2);
        employeeNameCell.addElement(paragraph6);
        employeeNameCell.addElement(paragraph7);
        employeeNameCell.addElement(paragraph8);
        employeeNameCell.addElement(paragraph9);
        employeeNameCell.addElement(paragraph10);
        employeeNameCell.addElement(paragraph11);



        // Fills the second, 330-wide column, so the recipient block takes only the left 160 of the
        // 490.
        GridCell emptyCell = new GridCell();
        emptyCell.setBorderWidth(0f);

        data.addCell(employeeNameCell);
        data.addCell(emptyCell);
        gradientHeaderCell.addElement(data);

        GridCell gradientHeaderCell2 = new GridCell(gradientHeaderCell);

        GridCell promotionCell = new GridCell();
        promotionCell.setBorderWidth(0f);

        TextStyle normalFont4 = new TextStyle(3, 12f, 0, null);
        TextStyle fontTitle = new TextStyle(3, 18f, 1, null);

        // The title text is fixed; all other letter text comes from the template.
        TextBlock PromotionTitle = new TextBlock("Promotion", fontTitle);
        PromotionTitle.setSpaceAfter(40f);
        PromotionTitle.setAlignment(1);

        TextBlock paragraph13 = new TextBlock(employee.greeting, normalFont4);
        // The greeting and the closing get the larger 32 gap; the two body paragraphs get 10.
        paragraph13.setSpacingBefore(32f);
        TextBlock paragraph14 = new TextBlock(employee.bodyText, normalFont4);
        paragraph14.setSpacingBefore(10f);
        TextBlock paragraph15 = new TextBlock(employee.detailText, normalFont4);
        paragraph15.setSpacingBefore(10f);
        TextBlock paragraph16 = new TextBlock(employee.closing, normalFont4);
        paragraph16.setSpacingBefore(32f);
        TextBlock paragraph17 = new TextBlock(employee.signature, normalFont4);

        promotionCell.addElement(PromotionTitle);
        promotionCell.addElement(paragraph13);
        promotionCell.addElement(paragraph14);
        promotionCell.addElement(paragraph15);
        promotionCell.addElement(paragraph16);
        promotionCell.addElement(paragraph17);

        GridCell promotionCell2 = new GridCell(promotionCell);


        root.addCell(headerCell2);
        root.addCell(gradientHeaderCell2);
        root.addCell(promotionCell2);

        // All content goes in through this single root table before close().
        pdfDoc.add(root);
        pdfDoc.close();
    }



}
