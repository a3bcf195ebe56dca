/*
 * Renders a CvTemplate as an A4 PDF through OpenPDF, laid out as one three-column table: a
 * 150-point sidebar, a 30-point empty gap and a 350-point main column. writeResume first builds a
 * cell for every section, whether or not that section has data. It then adds to each column only
 * the sections whose text or list is non-empty, in a fixed order. The photo and the contact icons
 * go from Android bitmaps to PDF images through BitmapEncoder, and setLineHeight turns blank
 * chunks into spacers of exact heights.
 */
package app.resume;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.belririo.talrenix.R;

import com.lowagie.text.pdf.draw.LineSeparator;

import java.awt.Color;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import model.Achievement;
import model.CareerInfo;
import model.Certification;
import model.CvTemplate;
import model.Education;
import model.Experience;
import model.Interest;
import model.Language;
import model.PersonalInfo;
import model.PortfolioItem;
import model.Project;
import model.Reference;
import model.Skill;

import com.lowagie.text.pdf.PdfPCell;
import com.lowagie.text.pdf.PdfPTable;
import com.lowagie.text.pdf.PdfWriter;

import com.lowagie.text.Chunk;
import com.lowagie.text.Document;
import com.lowagie.text.DocumentException;
import com.lowagie.text.Element;
import com.lowagie.text.Font;
import com.lowagie.text.Image;
import com.lowagie.text.ListItem;
import com.lowagie.text.PageSize;
import com.lowagie.text.Paragraph;
import com.lowagie.text.Phrase;
import com.lowagie.text.Rectangle;

import util.StringBuilderHelper;

/**
 * Holds only static members; the whole layout is built and written in a single call to
 * writeResume.
 */
public class ResumePdf {
    /**
     * Set at the start of each writeResume call and read by it from then on; it is not cleared
     * when the call ends, so it keeps the last template written.
     */
    public static CvTemplate template;
    /**
     * A4 in PDF points, 595 by 842, the page size every document here is opened with.
     */
    public static final Rectangle pageSize = PageSize.A4;


    /**
     * Writes the template to file, replacing what the file held. Every string tested with isEmpty
     * below, and every list, must be non-null, or the call ends with a NullPointerException before
     * the table reaches the document. A non-empty photoPath must name a readable file, because it
     * is opened directly; otherwise a FileNotFoundException, an IOException, ends the call.
     * DocumentException comes from OpenPDF when a table or element cannot be built or added.
     */
    public static void writeResume(Context context, File file, CvTemplate cvTemplate) throws DocumentException, IOException {
        template = cvTemplate;
        // Missing folders on the path are made first so the file can be created; the result of
        // mkdirs is not checked, so a folder that cannot be made shows up below as an IOException.
        File parentFile = file.getParentFile();
        if (parentFile != null && !parentFile.exists()) {
            parentFile.mkdirs();
        }
        // An existing file is left in place here, but the FileOutputStream below truncates it, so
        // none of its old content survives.
        if (!file.exists()) {
            file.createNewFile();
        }

        Document document = new Document(pageSize);
        // The writer has to be attached before open() so that everything added to the document
        // afterwards is written into this stream.
        PdfWriter.getInstance(document, new FileOutputStream(file));
        document.open();

        // three columns: left side bar, gap, right main part
        PdfPTable mainTable = new PdfPTable(3);
        // With a locked width the three widths are absolute points, 150 + 30 + 350 = 530 in all,
        // rather than shares of the page width.
        mainTable.setLockedWidth(true);
        mainTable.setTotalWidth(new float[]{150.0f, 30.0f, 350.0f});
        PdfPCell leftCell = new PdfPCell();

        PersonalInfo personalInfo = template.personalInfo;
        PdfPTable leftTable = new PdfPTable(1);
        leftTable.setTotalWidth(150);
        // This table is not width-locked, so the percentage, not the 150 above, decides its width:
        // it spans 102 percent of the cell that holds it, running slightly past that cell's inner
        // edges.
        leftTable.setWidthPercentage(102.0f);

        //--------------------------photo----------------------------
        PdfPCell photoCell = null;
        // photoCell stays null when the path is empty; the same test guards adding it to leftTable
        // further down, so the null is never added.
        if (!personalInfo.photoPath.isEmpty()) {
            // decodeStream reads the whole file before the stream is closed; only the decoded
            // bitmap is kept.
            FileInputStream photoStream = new FileInputStream(personalInfo.photoPath);
            Bitmap photoBitmap = BitmapFactory.decodeStream(photoStream);
            photoStream.close();
            ByteArrayOutputStream photoBytes = new ByteArrayOutputStream();

            //-----encode as JPEG image--------
            Image photo = BitmapEncoder.encodeBitmap(photoBitmap,
                    Bitmap.CompressFormat.JPEG, 100, photoBytes);

            // 122 plus 14 padding on each side gives 150, the width of the left column, so
            // changing the size or the padding below changes whether the photo fills the
            // column.
            photo.scaleAbsolute(122, 122);
            // Passing false keeps the image at the 122 by 122 set above instead of stretching it
            // to the cell width.
            photoCell = new PdfPCell(photo, false);
            photo.setAlignment(Image.MIDDLE);
            photoCell.setBorderWidth(1.0f);
            photoCell.setPadding(14.0f);
        }

        //-------------------spacing-----------------------------
        PdfPCell spacingCell = new PdfPCell();
        // A borderless 10-point gap under the photo; it is added only together with the photo, so
        // without a photo the sidebar opens straight with the next section.
        spacingCell.setBorderWidth(0.0f);
        Chunk spacing = new Chunk(" ", new Font());
        setLineHeight(spacing, 10.0f);
        spacingCell.addElement(spacing);

        //-------------------Objective-----------------------------
        PdfPCell objectiveCell = new PdfPCell();
        CareerInfo careerInfo = template.careerInfo;
        objectiveCell.setBorderWidth(1f);
        // Shared by every sidebar heading below; the null colour leaves the text in the default
        // colour.
        Font headingFont = new Font(Font.TIMES_ROMAN, 12, Font.BOLD, null);
        Phrase objectiveHeading = new Paragraph("CAREER OBJECTIVE", headingFont);
        // A 25-point leading fixes the height of the heading line that the two rules are drawn
        // under.
        objectiveHeading.setLeading(25);
        objectiveCell.addElement(new Phrase(objectiveHeading));

        // A full-width 1-point light grey rule, then a 2-point rule over only the first 25
        // percent, at offsets -8 and -9, so the thick accent lies over the start of the thin rule.
        // Alignment 0 is left. These same two objects are added again under the contact,
        // portfolio, skills, language, interests and reference headings.
        LineSeparator line = new LineSeparator(1, 100, Color.LIGHT_GRAY, 0, -8f);
        objectiveCell.addElement(line);
        LineSeparator line2 = new LineSeparator(2, 25, Color.LIGHT_GRAY, 0, -9f);
        objectiveCell.addElement(line2);

        Font objectiveFont = new Font(Font.TIMES_ROMAN, 11, Font.NORMAL, null);

        // Opening with Chunk.NEWLINE puts a blank line between the rules and the objective text;
        // the NaN leading leaves the line height to come from the font.
        Paragraph objective = new Paragraph(Chunk.NEWLINE);
        objective.add(new Phrase(Float.NaN, careerInfo.objective,
                objectiveFont));
        objective.setAlignment(Element.ALIGN_JUSTIFIED);
        objectiveCell.addElement(objective);
        // 30 points below the text keep the next section off this box, and 12 on each side keep
        // the justified text off its 1-point border.
        objectiveCell.setPaddingBottom(30.0f);
        objectiveCell.setPaddingLeft(12.0f);
        objectiveCell.setPaddingRight(12.0f);

        //--------------------------contact-----------------------------
        PdfPCell contactCell = new PdfPCell();
        contactCell.setBorderWidth(0.0f);
        Paragraph heading = new Paragraph("CONTACT", headingFont);
        // A 15-point blank line above the heading; the same chunk is added again after the rules
        // to give the same gap below them.
        Chunk sectionSpacing = new Chunk(" ", new Font());
        setLineHeight(sectionSpacing, 15.0f);
        contactCell.addElement(sectionSpacing);
        contactCell.addElement(heading);

        contactCell.addElement(line);
        contactCell.addElement(line2);

        contactCell.addElement(sectionSpacing);
        // With zero padding the heading and rules start at the cell edge, unlike the padded
        // objective box.
        contactCell.setPadding(0.0f);

        // icon column and text column
        PdfPTable contactTable = new PdfPTable(2);
        // Relative widths 1:5, so the icon column gets one sixth of the table; in a sidebar about
        // 150 points wide that is roughly 25 points for the icon and 125 for the text.
        contactTable.setWidths(new float[]{1.0f, 5.0f});
        Font contactFont = new Font(Font.TIMES_ROMAN, 10, Font.NORMAL, null);
        PdfPCell emailCell = new PdfPCell();

        // Each contact icon takes the same path: an app drawable is decoded to a Bitmap, encoded
        // as a quality-100 JPEG image, scaled to 14 by 14 and put unfitted into a borderless cell
        // with no padding.
        Bitmap emailBitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.email);
        ByteArrayOutputStream emailBytes = new ByteArrayOutputStream();

        //-----encode as JPEG image--------
        Image emailIcon = BitmapEncoder.encodeBitmap(emailBitmap,
                Bitmap.CompressFormat.JPEG, 100, emailBytes);

        emailIcon.scaleAbsolute(14, 14);
        PdfPCell emailIconCell = new PdfPCell(emailIcon, false);
        emailIconCell.setPadding(0.0f);
        emailIconCell.setBorderWidth(0.0f);

        Phrase email = new Paragraph(personalInfo.email, contactFont);
        email.setLeading(1.0f);
        emailCell.addElement(email);
        emailCell.setBorderWidth(0.0f);
        emailCell.setPadding(0.0f);
        // All three text cells get 8 points of top padding; the email icon gets none while the
        // phone and address icons get 8, so only the first icon sits at the top of its row.
        emailIconCell.setPaddingTop(0.0f);
        emailCell.setPaddingTop(8.0f);

        PdfPCell phoneCell = new PdfPCell();

        Bitmap phoneBitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.phone);
        ByteArrayOutputStream phoneBytes = new ByteArrayOutputStream();

        //-----encode as JPEG image--------
        Image phoneIcon = BitmapEncoder.encodeBitmap(phoneBitmap,
                Bitmap.CompressFormat.JPEG, 100, phoneBytes);

        phoneIcon.scaleAbsolute(14, 14);
        PdfPCell phoneIconCell = new PdfPCell(phoneIcon, false);
        phoneIconCell.setPadding(0.0f);
        phoneIconCell.setBorderWidth(0.0f);

        phoneCell.setBorderWidth(0.0f);
        Phrase phone = new Paragraph(personalInfo.phone, contactFont);
        phone.setLeading(9.0f);
        phoneCell.addElement(phone);
        phoneCell.setPadding(0.0f);
        phoneCell.setPaddingTop(8.0f);
        phoneIconCell.setPaddingTop(8.0f);

        PdfPCell addressCell = new PdfPCell();
        Bitmap addressBitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.address);
        ByteArrayOutputStream addressBytes = new ByteArrayOutputStream();

        //-----encode as JPEG image--------
        Image addressIcon = BitmapEncoder.encodeBitmap(addressBitmap,
                Bitmap.CompressFormat.JPEG, 100, addressBytes);

        addressIcon.scaleAbsolute(14, 14);
        PdfPCell addressIconCell = new PdfPCell(addressIcon, false);
        addressIconCell.setPadding(0.0f);
        addressIconCell.setBorderWidth(0.0f);
        addressCell.setBorderWidth(0.0f);
        Phrase address = new Paragraph(personalInfo.address, contactFont);
        address.setLeading(9.0f);
        addressCell.addElement(address);
        addressCell.setPadding(0.0f);
        addressCell.setPaddingTop(8.0f);
        addressIconCell.setPaddingTop(8.0f);
        contactTable.setWidthPercentage(100.0f);
        // Cells go in as icon, text pairs; a two-column table fills row by row, so each icon lands
        // beside its own text. Adding one cell without its partner would shift every later pair by
        // one column.
        contactTable.addCell(emailIconCell);
        contactTable.addCell(emailCell);
        contactTable.addCell(phoneIconCell);
        contactTable.addCell(phoneCell);
        contactTable.addCell(addressIconCell);
        contactTable.addCell(addressCell);
        contactCell.addElement(contactTable);

        //-----------portfolio--------------------------
        PdfPCell portfolioCell = new PdfPCell();
        portfolioCell.setBorderWidth(0.0f);
        heading = new Paragraph("PORTFOLIO", headingFont);
        sectionSpacing = new Chunk(" ", new Font());
        setLineHeight(sectionSpacing, 15.0f);
        portfolioCell.addElement(sectionSpacing);
        portfolioCell.addElement(heading);

        portfolioCell.addElement(line);
        portfolioCell.addElement(line2);
        portfolioCell.setPadding(0.0f);

        sectionSpacing = new Chunk(" ", new Font());
        setLineHeight(sectionSpacing, 10.0f);
        portfolioCell.addElement(sectionSpacing);
        List<PortfolioItem> portfolioItems = template.portfolioItems;
        // Each item gives a bold coloured title with 5 points before it and its link on a 14-point
        // line below; the link is only coloured text, with no anchor set on it.
        for (int i = 0; i < portfolioItems.size(); i++) {
            PortfolioItem p = portfolioItems.get(i);
            // The same RGB value colours every title and the name in this document; an alpha of
            // 255 is fully opaque.
            Color portfolioTitleColor = new Color(0, 75, 73, 255);
            Font portfolioTitleFont = new Font(Font.TIMES_ROMAN, 11, Font.BOLD, portfolioTitleColor);
            Paragraph portfolioTitle = new Paragraph(p.title, portfolioTitleFont);
            portfolioTitle.setSpacingBefore(5);
            portfolioCell.addElement(portfolioTitle);
            Color portfolioLinkColor = new Color(6, 69, 173, 255);
            Font portfolioLinkFont = new Font(Font.TIMES_ROMAN, 11, Font.NORMAL, portfolioLinkColor);
            Phrase portfolioLink = new Phrase(Float.NaN, p.link,
                    portfolioLinkFont);
            portfolioLink.setLeading(14);
            portfolioCell.addElement(portfolioLink);
        }


        //--------------skills-----------------------------
        PdfPCell skillsCell = new PdfPCell();
        skillsCell.setBorderWidth(0.0f);
        heading = new Paragraph("SKILLS", headingFont);
        sectionSpacing = new Chunk(" ", new Font());
        setLineHeight(sectionSpacing, 15.0f);
        skillsCell.addElement(sectionSpacing);
        skillsCell.addElement(heading);

        skillsCell.addElement(line);
        skillsCell.addElement(line2);
        skillsCell.setPadding(0.0f);
        Font skillFont = new Font(Font.TIMES_ROMAN, 11, Font.NORMAL, null);
        // Fully qualified because java.util.List is imported for the template's lists.
        com.lowagie.text.List skillList = new com.lowagie.text.List();
        // Each entry is prefixed by a bullet and two spaces in 14-point bold, larger than the
        // 11-point item text.
        skillList.setListSymbol(new Chunk("•" + "  ", new Font(Font.TIMES_ROMAN, 14, Font.BOLD, null)));
        List<Skill> skills = template.skills;
        for (Skill skill : skills) {
            Chunk item = new Chunk(skill.title,
                    skillFont);
            // Raises the 11-point text 2 points above the baseline it shares with the larger
            // bullet.
            item.setTextRise(2.0f);
            skillList.add(new ListItem(item));
        }

        // A 12-point gap separates the rules from the list; the interests section uses 11 instead.
        sectionSpacing = new Chunk(" ", new Font());
        setLineHeight(sectionSpacing, 12.0f);
        skillsCell.addElement(sectionSpacing);
        skillsCell.addElement(skillList);

        //--------------------language-----------------------------
        PdfPCell languagesCell = new PdfPCell();
        languagesCell.setBorderWidth(0.0f);

        heading = new Paragraph("LANGUAGE", headingFont);
        sectionSpacing = new Chunk(" ", new Font());
        setLineHeight(sectionSpacing, 15.0f);
        languagesCell.addElement(sectionSpacing);
        languagesCell.addElement(heading);

        languagesCell.addElement(line);
        languagesCell.addElement(line2);
        languagesCell.setPadding(0.0f);
        com.lowagie.text.List languageList = new com.lowagie.text.List();
        languageList.setListSymbol(new Chunk("•" + "  ", new Font(Font.TIMES_ROMAN, 14, Font.BOLD, null)));
        List<Language> languages = template.languages;
        for (Language lang : languages) {

            // Languages reuse the skills font and the same bullet style, so the two lists look
            // alike.
            Chunk item = new Chunk(lang.title,
                    skillFont);
            item.setTextRise(2.0f);
            languageList.add(new ListItem(item));
        }

        sectionSpacing = new Chunk(" ", new Font());
        setLineHeight(sectionSpacing, 12.0f);
        languagesCell.addElement(sectionSpacing);
        languagesCell.addElement(languageList);


        //--------------------interests-----------------------------
        PdfPCell interestsCell = new PdfPCell();
        interestsCell.setBorderWidth(0.0f);

        heading = new Paragraph("INTERESTS", headingFont);
        sectionSpacing = new Chunk(" ", new Font());
        setLineHeight(sectionSpacing, 15.0f);
        interestsCell.addElement(sectionSpacing);
        interestsCell.addElement(heading);

        interestsCell.addElement(line);
        interestsCell.addElement(line2);
        interestsCell.setPadding(0.0f);
        Font interestFont = new Font(Font.TIMES_ROMAN, 11, Font.NORMAL, null);
        com.lowagie.text.List interestList = new com.lowagie.text.List();

        interestList.setListSymbol(new Chunk("•" + "  ", new Font(Font.TIMES_ROMAN, 14, Font.BOLD, null)));
        List<Interest> interests = template.interests;
        for (Interest interest : interests) {

            Chunk item = new Chunk(interest.title,
                    interestFont);
            item.setTextRise(2.0f);
            interestList.add(new ListItem(item));
        }
        sectionSpacing = new Chunk(" ", new Font());
        setLineHeight(sectionSpacing, 11.0f);
        interestsCell.addElement(sectionSpacing);
        interestsCell.addElement(interestList);

        //-----------references---------------------------
        PdfPCell referencesCell = new PdfPCell();
        referencesCell.setBorderWidth(0.0f);

        heading = new Paragraph("REFERENCE", headingFont);
        sectionSpacing = new Chunk(" ", new Font());
        setLineHeight(sectionSpacing, 15.0f);
        referencesCell.addElement(sectionSpacing);
        referencesCell.addElement(heading);

        referencesCell.addElement(line);
        referencesCell.addElement(line2);
        referencesCell.setPadding(0.0f);
        Color refNameColor = new Color(0, 75, 73, 255);
        // Reference names are 12-point and coloured, one point larger than the 11-point detail
        // lines.
        Font refNameFont = new Font(Font.TIMES_ROMAN, 12, Font.NORMAL, refNameColor);
        Font refDetailFont = new Font(Font.TIMES_ROMAN, 11, Font.NORMAL, null);
        List<Reference> references = template.references;
        // Each reference adds an 11-point gap, the name, a 6-point gap and then a three-line
        // detail block.
        for (int i = 0; i < references.size(); i++) {
            Reference ref = references.get(i);

            Chunk refSpacing = new Chunk(" ", new Font());
            setLineHeight(refSpacing, 6.0f);

            Paragraph refName = new Paragraph(ref.name,
                    refNameFont);

            // String concatenation turns the newline chunk into its text, so designation, phone
            // and email each end their own line. With code "44" and phone "1234" the middle line
            // reads "+44 1234".
            Phrase refDetails = new Paragraph(ref.designation + new Chunk(Chunk.NEWLINE), refDetailFont);
            refDetails.add(StringBuilderHelper.newBuilder("+").append(ref.code).append(" ").append(ref.phone).append(new Chunk(Chunk.NEWLINE)).toString());

            refDetails.add(ref.email + new Chunk(Chunk.NEWLINE));
            // One 12-point leading applies to all three detail lines of the reference.
            refDetails.setLeading(12);
            sectionSpacing = new Chunk(" ", new Font());
            setLineHeight(sectionSpacing, 11.0f);
            referencesCell.addElement(sectionSpacing);
            referencesCell.addElement(refName);
            referencesCell.addElement(refSpacing);

            referencesCell.addElement(refDetails);
        }


        //----------------left column sections-----------------------
        if (!personalInfo.photoPath.isEmpty()) {
            leftTable.addCell(photoCell);
            leftTable.addCell(spacingCell);
        }

        if (!careerInfo.objective.isEmpty()) {
            leftTable.addCell(objectiveCell);
        }
        // Contact is shown only when email, phone and address are all non-empty; if any one is
        // empty the whole block is left out, the other two fields included.
        if (!personalInfo.email.isEmpty() && !personalInfo.phone.isEmpty() && !personalInfo.address.isEmpty()) {
            leftTable.addCell(contactCell);
        }

        if (!portfolioItems.isEmpty()) {
            leftTable.addCell(portfolioCell);
        }
        if (!skills.isEmpty()) {
            leftTable.addCell(skillsCell);
        }
        if (!languages.isEmpty()) {
            leftTable.addCell(languagesCell);
        }
        if (!interests.isEmpty()) {
            leftTable.addCell(interestsCell);
        }
        if (!references.isEmpty()) {
            leftTable.addCell(referencesCell);
        }

        // The sidebar table sits in leftCell, which is then wrapped in leftColumn; both have their
        // borders cleared so no frame shows around the sidebar.
        leftCell.addElement(leftTable);
        leftCell.setBorderWidth(0.0f);
        PdfPCell leftColumn = new PdfPCell(leftCell);
        leftColumn.setBorderWidth(0.0f);
        // An empty borderless cell that fills the 30-point middle column.
        PdfPCell gapColumn = new PdfPCell();
        gapColumn.setBorderWidth(0.0f);

        PdfPCell rightCell = new PdfPCell();
        PdfPTable rightTable = new PdfPTable(1);
        // As with the sidebar, the table is not width-locked, so the percentage, 101 percent of
        // the cell holding it, sets the width rather than the 500.
        rightTable.setTotalWidth(500);
        rightTable.setWidthPercentage(101.0f);

        //--------------------name-----------------------
        PdfPCell nameCell = new PdfPCell();
        nameCell.setBorderWidth(3.0f);
        PersonalInfo nameInfo = template.personalInfo;
        Color nameColor = new Color(0, 75, 73, 255);
        Font nameFont = new Font(Font.TIMES_ROMAN, 32, Font.BOLD, nameColor);
        Paragraph firstName = new Paragraph(nameInfo.firstName, nameFont);
        firstName.setAlignment(Element.ALIGN_RIGHT);
        Paragraph lastName = new Paragraph(nameInfo.lastName, nameFont);
        lastName.setAlignment(Element.ALIGN_RIGHT);
        // Negative spacing pulls the last name 15 points up, and the first name's 21-point leading
        // is well under its 32-point size, so the two lines stack tightly as one block.
        lastName.setSpacingBefore(-15f);
        firstName.setLeading(21);
        nameCell.setPadding(0.0f);
        // Keeps the right-aligned name 15 points clear of the border bar on the right.
        nameCell.setPaddingRight(15.0f);
        nameCell.addElement(firstName);
        nameCell.addElement(lastName);
        // After these three calls only the right side keeps the 3-point border, a bar beside the
        // name.
        nameCell.disableBorderSide(Rectangle.BOTTOM);
        nameCell.disableBorderSide(Rectangle.TOP | Rectangle.BOTTOM);
        nameCell.disableBorderSide(Rectangle.LEFT);


        //--------------------designation-----------------------
        PdfPCell designationCell = new PdfPCell();
        CareerInfo designationInfo = template.careerInfo;
        designationCell.setBorderWidth(0.0f);
        Font designationFont = new Font(Font.TIMES_ROMAN, 12, Font.NORMAL, null);
        Paragraph designation = new Paragraph(designationInfo.designation, designationFont);
        Chunk rightSpacing = new Chunk(" ", new Font());
        // A 21-point blank line follows the designation, before the first main section.
        setLineHeight(rightSpacing, 21.0f);
        designation.setAlignment(Element.ALIGN_RIGHT);
        designationCell.setPaddingRight(15.0f);
        designationCell.addElement(designation);
        designationCell.addElement(rightSpacing);

        //----------------------Education-----------------------------------

        PdfPCell educationCell = new PdfPCell();
        educationCell.setBorderWidth(0.0f);
        rightSpacing = new Chunk(" ", new Font());
        setLineHeight(rightSpacing, 20.0f);

        Font educationHeadingFont = new Font(Font.TIMES_ROMAN, 12, Font.BOLD, null);
        Font educationDetailFont = new Font(Font.TIMES_ROMAN, 10, Font.NORMAL, null);
        Color educationTitleColor = new Color(0, 75, 73, 255);
        Font educationTitleFont = new Font(Font.TIMES_ROMAN, 11, Font.BOLD, educationTitleColor);
        Paragraph rightHeading = new Paragraph("EDUCATION", educationHeadingFont);
        // New rule objects for the main column, with offsets -9 and -10 and a shorter 18 percent
        // accent. Reassigning the variables leaves the sidebar cells holding the earlier objects,
        // so the sidebar rules keep their own settings.
        line = new LineSeparator(1, 100, Color.LIGHT_GRAY, 0, -9);
        line2 = new LineSeparator(2, 18, Color.LIGHT_GRAY, 0, -10);
        educationCell.addElement(rightSpacing);
        educationCell.addElement(rightHeading);
        educationCell.setPadding(0.0f);
        educationCell.addElement(line);
        educationCell.addElement(line2);
        // A 3-point gap under the rules before the first entry; each entry then adds its own
        // spacing before its date.
        Chunk entrySpacing = new Chunk(" ", new Font());
        setLineHeight(entrySpacing, 3.0f);
        educationCell.addElement(entrySpacing);
        List<Education> educations = template.educations;

        // Dates are epoch milliseconds, formatted as "MMM,yyyy" in US English in the device's
        // default time zone. An endDate of 0 marks an ongoing entry: a start in March 2019 with
        // endDate 0 gives "Mar,2019 - Present", and with an end in June 2021 it gives "Mar,2019 -
        // Jun,2021".
        for (Education education : educations) {
            final Locale us = Locale.US;
            SimpleDateFormat format = new SimpleDateFormat("MMM,yyyy", us);
            String dateRange = format.format(new Date(education.startDate));
            if (education.endDate == 0) {
                dateRange = String.format("%s - %s", dateRange, "Present");
            } else {
                dateRange = String.format("%s - %s", dateRange, new SimpleDateFormat("MMM,yyyy", us).format(new Date(education.endDate)));
            }
            Paragraph dates = new Paragraph(dateRange, educationDetailFont);

            // 14 points separate entries, while the -3 on the title and the institute pull them up
            // under the date so each entry reads as one block.
            dates.setSpacingBefore(14);
            Paragraph degree = new Paragraph(education.title, educationTitleFont);
            degree.setSpacingBefore(-3);
            Paragraph institution = new Paragraph(education.institute, educationDetailFont);
            institution.setSpacingBefore(-3);
            educationCell.addElement(dates);
            educationCell.addElement(degree);
            educationCell.addElement(institution);
        }


        //------------------------------ Professional Experience ----------------------------------------------------

        PdfPCell experienceCell = new PdfPCell();
        experienceCell.setBorderWidth(0.0f);

        rightSpacing = new Chunk(" ", new Font());
        setLineHeight(rightSpacing, 20.0f);

        Font experienceHeadingFont = new Font(Font.TIMES_ROMAN, 12, Font.BOLD, null);
        Font experienceDetailFont = new Font(Font.TIMES_ROMAN, 10, Font.NORMAL, null);
        Color experienceTitleColor = new Color(0, 75, 73, 255);
        Font experienceTitleFont = new Font(Font.TIMES_ROMAN, 11, Font.BOLD, experienceTitleColor);
        rightHeading = new Paragraph("EXPERIENCE", experienceHeadingFont);
        line = new LineSeparator(1, 100, Color.LIGHT_GRAY, 0, -9);
        line2 = new LineSeparator(2, 18, Color.LIGHT_GRAY, 0, -10);
        experienceCell.addElement(rightSpacing);
        experienceCell.addElement(rightHeading);
        experienceCell.setPadding(0.0f);
        experienceCell.addElement(line);
        experienceCell.addElement(line2);
        entrySpacing = new Chunk(" ", new Font());
        setLineHeight(entrySpacing, 3.0f);
        experienceCell.addElement(entrySpacing);
        List<Experience> experiences = template.experiences;

        for (Experience experience : experiences) {
            final Locale us = Locale.US;
            SimpleDateFormat format2 = new SimpleDateFormat("MMM,yyyy", us);
            String dateRange = format2.format(new Date(experience.startDate));
            // The same rule as for education: an endDate of 0 prints "Present" in place of an end
            // month.
            if (experience.endDate == 0) {
                dateRange = String.format("%s - %s", dateRange, "Present");
            } else {

                format2 = new SimpleDateFormat("MMM,yyyy", us);
                dateRange = String.format("%s - %s", dateRange, format2.format(new Date(experience.endDate)));
            }

            Paragraph dates = new Paragraph(dateRange, experienceDetailFont);

            dates.setSpacingBefore(14);
            Paragraph jobTitle =
                    new Paragraph(experience.title,
                            experienceTitleFont);
            jobTitle.setSpacingBefore(-3);
            Paragraph company = new Paragraph(experience.company, experienceDetailFont);
            company.setSpacingBefore(-3);
            // The description is built for every entry but added only when detail is non-empty, so
            // no blank line follows the company; detail must not be null.
            Paragraph description = new Paragraph(experience.detail, educationDetailFont);
            description.setSpacingBefore(2.0f);
            experienceCell.addElement(dates);
            experienceCell.addElement(jobTitle);
            experienceCell.addElement(company);
            if (!experience.detail.isEmpty()) {
                experienceCell.addElement(description);
            }
        }


        //------------------------ Projects ----------------------

        PdfPCell projectsCell = new PdfPCell();
        projectsCell.setBorderWidth(0.0f);
        rightSpacing = new Chunk(" ", new Font());
        setLineHeight(rightSpacing, 20.0f);
        Font projectHeadingFont = new Font(Font.TIMES_ROMAN, 12, Font.BOLD, null);
        Font projectDetailFont = new Font(Font.TIMES_ROMAN, 10, Font.NORMAL, null);
        Color projectLinkColor = new Color(6, 69, 173, 255);

        Font projectLinkFont = new Font(Font.TIMES_ROMAN, 10, Font.NORMAL, projectLinkColor);
        Color projectTitleColor = new Color(0, 75, 73, 255);
        Font projectTitleFont = new Font(Font.TIMES_ROMAN, 11, Font.BOLD, projectTitleColor);
        rightHeading = new Paragraph("PROJECT", projectHeadingFont);
        line = new LineSeparator(1, 100, Color.LIGHT_GRAY, 0, -9);
        line2 = new LineSeparator(2, 18, Color.LIGHT_GRAY, 0, -10);
        projectsCell.addElement(rightSpacing);
        projectsCell.addElement(rightHeading);
        projectsCell.setPadding(0.0f);
        projectsCell.addElement(line);
        projectsCell.addElement(line2);
        entrySpacing = new Chunk(" ", new Font());
        setLineHeight(entrySpacing, 3.0f);
        projectsCell.addElement(entrySpacing);
        List<Project> projects = template.projects;
        // Each project gets its title 10 points below the previous entry, its link directly under
        // the title and its detail only when non-empty.
        for (Project project : projects) {

            Paragraph projectTitle = new Paragraph(project.title, projectTitleFont);
            projectTitle.setSpacingBefore(10.0f);
            Paragraph projectLink = new Paragraph(project.link, projectLinkFont);
            projectLink.setSpacingBefore(0.0f);
            Paragraph projectDescription = new Paragraph(project.detail, projectDetailFont);
            projectDescription.setSpacingBefore(2.0f);
            projectsCell.addElement(projectTitle);
            projectsCell.addElement(projectLink);
            if (!project.detail.isEmpty()) {
                projectsCell.addElement(projectDescription);
            }


        }


        //------------------------ Certificates ----------------------

        PdfPCell certificationsCell = new PdfPCell();
        certificationsCell.setBorderWidth(0.0f);
        rightSpacing = new Chunk(" ", new Font());
        setLineHeight(rightSpacing, 20.0f);
        Font certificationHeadingFont = new Font(Font.TIMES_ROMAN, 12, Font.BOLD, null);
        Font certificationDetailFont = new Font(Font.TIMES_ROMAN, 10, Font.NORMAL, null);
        Color certificationTitleColor = new Color(0, 75, 73, 255);
        Font certificationTitleFont = new Font(Font.TIMES_ROMAN, 11, Font.BOLD, certificationTitleColor);
        rightHeading = new Paragraph("CERTIFICATIONS", certificationHeadingFont);
        line = new LineSeparator(1, 100, Color.LIGHT_GRAY, 0, -9);
        line2 = new LineSeparator(2, 18, Color.LIGHT_GRAY, 0, -10);
        certificationsCell.addElement(rightSpacing);
        certificationsCell.addElement(rightHeading);
        certificationsCell.setPadding(0.0f);
        certificationsCell.addElement(line);
        certificationsCell.addElement(line2);
        entrySpacing = new Chunk(" ", new Font());
        setLineHeight(entrySpacing, 3.0f);
        certificationsCell.addElement(entrySpacing);
        List<Certification> certifications = template.certifications;
        for (Certification certification : certifications) {
            // Certifications carry a single date, not a range, so there is no "Present" case;
            // formatting with "%s" returns the date text unchanged, for example "Sep,2022".
            String issueDate = String.format("%s", new SimpleDateFormat(
                    "MMM,yyyy",
                    Locale.US).format(new Date(certification.date)));
            Paragraph date = new Paragraph(issueDate, certificationDetailFont);
            date.setSpacingBefore(14);
            Paragraph certificationTitle = new Paragraph(certification.title,
                    certificationTitleFont);
            certificationTitle.setSpacingBefore(-3);
            Paragraph issuer = new Paragraph(certification.institute, certificationDetailFont);
            issuer.setSpacingBefore(-3);
            certificationsCell.addElement(date);
            certificationsCell.addElement(certificationTitle);
            certificationsCell.addElement(issuer);
        }


        //-------------------------- Achievements -----------------------------

        PdfPCell achievementsCell = new PdfPCell();
        achievementsCell.setBorderWidth(0.0f);
        rightSpacing = new Chunk(" ", new Font());
        setLineHeight(rightSpacing, 20.0f);
        Font achievementHeadingFont = new Font(Font.TIMES_ROMAN, 12, Font.BOLD, null);
        Font achievementDetailFont = new Font(Font.TIMES_ROMAN, 10, Font.NORMAL, null);
        Color achievementTitleColor = new Color(0, 75, 73, 255);
        Font achievementTitleFont = new Font(Font.TIMES_ROMAN, 11, Font.BOLD, achievementTitleColor);
        rightHeading = new Paragraph("ACHIEVEMENTS", achievementHeadingFont);
        line = new LineSeparator(1, 100, Color.LIGHT_GRAY, 0, -9);
        line2 = new LineSeparator(2, 18, Color.LIGHT_GRAY, 0, -10);
        achievementsCell.addElement(rightSpacing);
        achievementsCell.addElement(rightHeading);
        achievementsCell.setPadding(0.0f);
        achievementsCell.addElement(line);
        achievementsCell.addElement(line2);
        entrySpacing = new Chunk(" ", new Font());
        setLineHeight(entrySpacing, 3.0f);
        achievementsCell.addElement(entrySpacing);
        List<Achievement> achievementList = template.achievements;
        // Achievements have no date; each title starts 14 points down, and its detail follows only
        // when non-empty.
        for (Achievement achievement : achievementList) {
            Paragraph achievementTitle = new Paragraph(achievement.title, achievementTitleFont);
            achievementTitle.setSpacingBefore(14);
            Paragraph achievementDescription = new Paragraph(achievement.detail, achievementDetailFont);
            achievementDescription.setSpacingBefore(2);
            achievementsCell.addElement(achievementTitle);
            if (!achievement.detail.isEmpty()) {
                achievementsCell.addElement(achievementDescription);
            }
        }


        //----------------right column sections-----------------------
        if (!nameInfo.firstName.isEmpty()) {
            rightTable.addCell(nameCell);
        }

        if (!designationInfo.designation.isEmpty()) {
            rightTable.addCell(designationCell);
        }
        if (!educations.isEmpty()) {
            rightTable.addCell(educationCell);
        }

        if (!experiences.isEmpty()) {
            rightTable.addCell(experienceCell);
        }

        if (!projects.isEmpty()) {
            rightTable.addCell(projectsCell);
        }
        if (!certifications.isEmpty()) {
            rightTable.addCell(certificationsCell);
        }
        if (!achievementList.isEmpty()) {
            rightTable.addCell(achievementsCell);
        }
        // The three column cells go in left to right and fill the table's single row; adding the
        // table writes the layout, and closing the document finishes the PDF and closes the output
        // stream.
        rightCell.addElement(rightTable);
        PdfPCell rightColumn = new PdfPCell(rightCell);
        rightColumn.setBorderWidth(0.0f);
        mainTable.addCell(leftColumn);
        mainTable.addCell(gapColumn);
        mainTable.addCell(rightColumn);
        document.add(mainTable);
        document.close();
    }

    /**
     * Gives the chunk a line of the given height. OpenPDF has no per-chunk line height, so the
     * chunk takes a font whose leading (1.5 times its size, as a paragraph takes it) is that height.
     */
    private static void setLineHeight(Chunk chunk, float height) {
        // A height of 15 gives a 10-point font, whose 1.5 leading is the 15-point line;
        // Font.UNDEFINED leaves the face unset, which is enough because the chunk holds only a
        // space.
        chunk.setFont(new Font(Font.UNDEFINED, height / 1.5f));
    }
}
