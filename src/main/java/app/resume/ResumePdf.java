package app.resume;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.belririo.talrenix.R;

import draw.LineSeparator;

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

import pdf.PdfPCell;
import pdf.PdfPTable;
import pdf.PdfWriter;

import text.BaseColor;
import text.Chunk;
import text.Document;
import text.DocumentException;
import text.Font;
import text.Image;
import text.ListItem;
import text.PageSize;
import text.Paragraph;
import com.lowagie.text.Phrase;
import text.Rectangle;

import util.StringBuilderHelper;

public class ResumePdf {
    /**
     * writeResume overwrites this static on every call, and every section below reads its data
     * from it. It holds the template of the most recent call.
     */
    public static CvTemplate font;
    public static final Rectangle font2 = PageSize.A4;


    /**
     * Renders cvTemplate as a one-table A4 PDF into file. The side bar holds the photo, objective,
     * contact, portfolio, skills, languages, interests and references. The main part holds the
     * name, designation, education, experience, projects, certifications and achievements.
     * Sections with empty data are left out.
     */
    public static void writeResume(Context context, File file, CvTemplate cvTemplate) throws DocumentException, IOException {
        font = cvTemplate;
        File parentFile = file.getParentFile();
        // The parent directories must exist before FileOutputStream opens the file. Otherwise
        // opening it throws FileNotFoundException.
        if (parentFile != null && !parentFile.exists()) {
            parentFile.mkdirs();
        }
        // An existing file is kept here, but the FileOutputStream opened below truncates it, so
        // earlier content is always replaced.
        if (!file.exists()) {
            file.createNewFile();
        }

        Document document = new Document(font2);
        PdfWriter.getInstance(document, new FileOutputStream(file));
        document.open();

        // three columns: left side bar, gap, right main part
        PdfPTable mainTable = new PdfPTable(3);
        mainTable.setLockedWidth(true);
        // Relative widths of 150, 30 and 350 (530 in total): the left bar takes about 28% of the
        // table, the gap about 6%, and the main part about 66%.
        mainTable.setTotalWidth(new float[]{150.0f, 30.0f, 350.0f});
        PdfPCell leftCell = new PdfPCell();

        PersonalInfo personalInfo = font.personalInfo;
        PdfPTable leftTable = new PdfPTable(1);
        leftTable.setTotalWidth(150);
        leftTable.setWidthPercentage(102.0f);

        //--------------------------photo----------------------------
        PdfPCell photoCell = null;
        // photoPath must not be null. An empty path means no photo, and the photo cell and the
        // spacing cell after it are then both left out.
        if (!personalInfo.photoPath.isEmpty()) {
            // A path that does not exist makes FileInputStream throw FileNotFoundException, and
            // writeResume passes it on as an IOException before any page content is added.
            FileInputStream photoStream = new FileInputStream(personalInfo.photoPath);
            Bitmap decodeStream = BitmapFactory.decodeStream(photoStream);
            photoStream.close();
            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();

            //-----encode as JPEG image--------
            Image encodeBitmap = BitmapEncoder.encodeBitmap(decodeStream,
                    Bitmap.CompressFormat.JPEG, 100, byteArrayOutputStream);

            // 122 plus 14 padding on each side gives 150, the width of the left column, so
            // changing the size or the padding at line 98 changes whether the photo fills the
            // column.
            encodeBitmap.scaleAbsolute(122, 122);
            photoCell = new PdfPCell(encodeBitmap, false);
            encodeBitmap.setAlignment(1);
            photoCell.setBorderWidth(1.0f);
            photoCell.setPadding(14.0f);
        }

        //-------------------spacing-----------------------------
        PdfPCell spacingCell = new PdfPCell();
        spacingCell.setBorderWidth(0.0f);
        // A blank chunk with a fixed line height serves as a vertical gap. The same pattern, with
        // heights of 10 to 20 points, separates every section below.
        Chunk spacing = new Chunk(" ", new Font());
        spacing.setLineHeight(10.0f);
        spacingCell.addElement(spacing);

        //-------------------Objective-----------------------------
        PdfPCell objectiveCell = new PdfPCell();
        CareerInfo careerInfo = font.careerInfo;
        objectiveCell.setBorderWidth(1f);
        Font font5 = new Font(3, 12, 1, null);
        Phrase objectiveHeading = new Paragraph("CAREER OBJECTIVE", font5);
        objectiveHeading.setLeading(25);
        objectiveCell.addElement(new Phrase(objectiveHeading));

        BaseColor lineColor = BaseColor.LINE_COLOR;
        BaseColor lineColor2 = BaseColor.LINE_COLOR;

        LineSeparator line = new LineSeparator(1, 100, lineColor, 0, -8f);
        objectiveCell.addElement(line);
        LineSeparator line2 = new LineSeparator(2, 25, lineColor2, 0, -9f);
        objectiveCell.addElement(line2);

        Font font6 = new Font(3, 11, 0, null);
        Chunk newline = Chunk.NEWLINE;

        Paragraph objective = new Paragraph(newline);
        objective.add(new Phrase(Float.NaN, careerInfo.objective,
                font6));
        objective.setAlignment(3);
        objectiveCell.addElement(objective);
        // The extra bottom padding leaves room below the justified objective text before the next
        // section's spacing.
        objectiveCell.setPaddingBottom(30.0f);
        objectiveCell.setPaddingLeft(12.0f);
        objectiveCell.setPaddingRight(12.0f);

        //--------------------------contact-----------------------------
        PdfPCell contactCell = new PdfPCell();
        contactCell.setBorderWidth(0.0f);
        Paragraph heading = new Paragraph("CONTACT", font5);
        // This chunk object is added twice to the contact cell, once before the heading and once
        // after the separators, so both gaps are 15 points.
        Chunk sectionSpacing = new Chunk(" ", new Font());
        sectionSpacing.setLineHeight(15.0f);
        contactCell.addElement(sectionSpacing);
        contactCell.addElement(heading);

        // The same two separator objects that were added under the objective heading are added
        // again here. Every left-column heading shares them.
        contactCell.addElement(line);
        contactCell.addElement(line2);

        contactCell.addElement(sectionSpacing);
        contactCell.setPadding(0.0f);

        // icon column and text column
        PdfPTable contactTable = new PdfPTable(2);
        // Relative widths 1:5 give the icon column one sixth of the contact table's width and the
        // text column five sixths.
        contactTable.setWidths(new float[]{1.0f, 5.0f});
        Font font7 = new Font(3, 10, 0, null);
        PdfPCell emailCell = new PdfPCell();

        Bitmap decodeStream2 = BitmapFactory.decodeResource(context.getResources(), R.drawable.email);
        ByteArrayOutputStream byteArrayOutputStream2 = new ByteArrayOutputStream();

        //-----encode as JPEG image--------
        Image encodeBitmap2 = BitmapEncoder.encodeBitmap(decodeStream2,
                Bitmap.CompressFormat.JPEG, 100, byteArrayOutputStream2);

        // Each contact icon is scaled to 14 by 14 points, whatever the size of the drawable, and
        // re-encoded as JPEG at quality 100.
        encodeBitmap2.scaleAbsolute(14, 14);
        PdfPCell emailIconCell = new PdfPCell(encodeBitmap2, false);
        emailIconCell.setPadding(0.0f);
        emailIconCell.setBorderWidth(0.0f);

        Phrase email = new Paragraph(personalInfo.email, font7);
        email.setLeading(1.0f);
        emailCell.addElement(email);
        emailCell.setBorderWidth(0.0f);
        emailCell.setPadding(0.0f);
        emailIconCell.setPaddingTop(0.0f);
        emailCell.setPaddingTop(8.0f);

        PdfPCell phoneCell = new PdfPCell();

        Bitmap decodeStream3 = BitmapFactory.decodeResource(context.getResources(), R.drawable.phone);
        ByteArrayOutputStream byteArrayOutputStream3 = new ByteArrayOutputStream();

        //-----encode as JPEG image--------
        Image encodeBitmap3 = BitmapEncoder.encodeBitmap(decodeStream3,
                Bitmap.CompressFormat.JPEG, 100, byteArrayOutputStream3);

        encodeBitmap3.scaleAbsolute(14, 14);
        PdfPCell phoneIconCell = new PdfPCell(encodeBitmap3, false);
        phoneIconCell.setPadding(0.0f);
        phoneIconCell.setBorderWidth(0.0f);

        phoneCell.setBorderWidth(0.0f);
        Phrase phone = new Paragraph(personalInfo.phone, font7);
        phone.setLeading(9.0f);
        phoneCell.addElement(phone);
        phoneCell.setPadding(0.0f);
        phoneCell.setPaddingTop(8.0f);
        phoneIconCell.setPaddingTop(8.0f);

        PdfPCell addressCell = new PdfPCell();
        Bitmap decodeStream4 = BitmapFactory.decodeResource(context.getResources(), R.drawable.address);
        ByteArrayOutputStream byteArrayOutputStream4 = new ByteArrayOutputStream();

        //-----encode as JPEG image--------
        Image encodeBitmap4 = BitmapEncoder.encodeBitmap(decodeStream4,
                Bitmap.CompressFormat.JPEG, 100, byteArrayOutputStream4);

        encodeBitmap4.scaleAbsolute(14, 14);
        PdfPCell addressIconCell = new PdfPCell(encodeBitmap4, false);
        addressIconCell.setPadding(0.0f);
        addressIconCell.setBorderWidth(0.0f);
        addressCell.setBorderWidth(0.0f);
        Phrase address = new Paragraph(personalInfo.address, font7);
        address.setLeading(9.0f);
        addressCell.addElement(address);
        addressCell.setPadding(0.0f);
        addressCell.setPaddingTop(8.0f);
        addressIconCell.setPaddingTop(8.0f);
        contactTable.setWidthPercentage(100.0f);
        // The two-column table fills row by row, so the cells must be added in icon then text
        // pairs. Swapping one pair shifts every later cell into the wrong column.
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
        heading = new Paragraph("PORTFOLIO", font5);
        sectionSpacing = new Chunk(" ", new Font());
        sectionSpacing.setLineHeight(15.0f);
        portfolioCell.addElement(sectionSpacing);
        portfolioCell.addElement(heading);

        portfolioCell.addElement(line);
        portfolioCell.addElement(line2);
        portfolioCell.setPadding(0.0f);

        sectionSpacing = new Chunk(" ", new Font());
        sectionSpacing.setLineHeight(10.0f);
        portfolioCell.addElement(sectionSpacing);
        List<PortfolioItem> portfolioItems = font.portfolioItems;
        for (int i = 0; i < portfolioItems.size(); i++) {
            PortfolioItem p = portfolioItems.get(i);
            BaseColor portfolioTitleColor = new BaseColor(0, 75, 73, 255);
            Font portfolioTitleFont = new Font(3, 11, 1, portfolioTitleColor);
            Paragraph portfolioTitle = new Paragraph(p.title, portfolioTitleFont);
            portfolioTitle.setSpacingBefore(5);
            portfolioCell.addElement(portfolioTitle);
            BaseColor portfolioLinkColor = new BaseColor(6, 69, 173, 255);
            Font portfolioLinkFont = new Font(3, 11, 0, portfolioLinkColor);
            Phrase portfolioLink = new Phrase(Float.NaN, p.link,
                    portfolioLinkFont);
            portfolioLink.setLeading(14);
            portfolioCell.addElement(portfolioLink);
        }


        //--------------skills-----------------------------
        PdfPCell skillsCell = new PdfPCell();
        skillsCell.setBorderWidth(0.0f);
        heading = new Paragraph("SKILLS", font5);
        sectionSpacing = new Chunk(" ", new Font());
        sectionSpacing.setLineHeight(15.0f);
        skillsCell.addElement(sectionSpacing);
        skillsCell.addElement(heading);

        skillsCell.addElement(line);
        skillsCell.addElement(line2);
        skillsCell.setPadding(0.0f);
        Font font8 = new Font(3, 11, 0, null);
        text.List skillList = new text.List();
        // The bullet is followed by two spaces, which set the gap between the bullet and the item
        // text.
        skillList.setListSymbol(new Chunk("•" + "  ", new Font(3, 14, 1, null)));
        List<Skill> skills = font.skills;
        for (Skill skill : skills) {
            Chunk item = new Chunk(skill.title,
                    font8);
            // Raises the 11-point item text by 2 points so it lines up better with the larger
            // 14-point bullet.
            item.setTextRise(2.0f);
            skillList.add(new ListItem(item));
        }

        sectionSpacing = new Chunk(" ", new Font());
        sectionSpacing.setLineHeight(12.0f);
        skillsCell.addElement(sectionSpacing);
        skillsCell.addElement(skillList);

        //--------------------language-----------------------------
        PdfPCell languagesCell = new PdfPCell();
        languagesCell.setBorderWidth(0.0f);

        heading = new Paragraph("LANGUAGE", font5);
        sectionSpacing = new Chunk(" ", new Font());
        sectionSpacing.setLineHeight(15.0f);
        languagesCell.addElement(sectionSpacing);
        languagesCell.addElement(heading);

        languagesCell.addElement(line);
        languagesCell.addElement(line2);
        languagesCell.setPadding(0.0f);
        text.List languageList = new text.List();
        languageList.setListSymbol(new Chunk("•" + "  ", new Font(3, 14, 1, null)));
        List<Language> languages = font.languages;
        for (Language lang : languages) {

            Chunk item = new Chunk(lang.title,
                    font8);
            item.setTextRise(2.0f);
            languageList.add(new ListItem(item));
        }

        sectionSpacing = new Chunk(" ", new Font());
        sectionSpacing.setLineHeight(12.0f);
        languagesCell.addElement(sectionSpacing);
        languagesCell.addElement(languageList);


        //--------------------interests-----------------------------
        PdfPCell interestsCell = new PdfPCell();
        interestsCell.setBorderWidth(0.0f);

        heading = new Paragraph("INTERESTS", font5);
        sectionSpacing = new Chunk(" ", new Font());
        sectionSpacing.setLineHeight(15.0f);
        interestsCell.addElement(sectionSpacing);
        interestsCell.addElement(heading);

        interestsCell.addElement(line);
        interestsCell.addElement(line2);
        interestsCell.setPadding(0.0f);
        Font font9 = new Font(3, 11, 0, null);
        text.List interestList = new text.List();

        interestList.setListSymbol(new Chunk("•" + "  ", new Font(3, 14, 1, null)));
        List<Interest> interests = font.interests;
        for (Interest interest : interests) {

            Chunk item = new Chunk(interest.title,
                    font9);
            item.setTextRise(2.0f);
            interestList.add(new ListItem(item));
        }
        sectionSpacing = new Chunk(" ", new Font());
        sectionSpacing.setLineHeight(11.0f);
        interestsCell.addElement(sectionSpacing);
        interestsCell.addElement(interestList);

        //-----------references---------------------------
        PdfPCell referencesCell = new PdfPCell();
        referencesCell.setBorderWidth(0.0f);

        heading = new Paragraph("REFERENCE", font5);
        sectionSpacing = new Chunk(" ", new Font());
        sectionSpacing.setLineHeight(15.0f);
        referencesCell.addElement(sectionSpacing);
        referencesCell.addElement(heading);

        referencesCell.addElement(line);
        referencesCell.addElement(line2);
        referencesCell.setPadding(0.0f);
        BaseColor refNameColor = new BaseColor(0, 75, 73, 255);
        Font refNameText = new Font(3, 12, 0, refNameColor);
        Font refDetailText = new Font(3, 11, 0, null);
        List<Reference> references = font.references;
        // Each reference adds a gap, the name, a 6-point gap, then the position, phone and email
        // joined into one paragraph with 12-point leading.
        for (int i = 0; i < references.size(); i++) {
            Reference ref = references.get(i);

            Chunk refSpacing = new Chunk(" ", new Font());
            refSpacing.setLineHeight(6.0f);

            Paragraph refName = new Paragraph(ref.name,
                    refNameText);

            Chunk refNewline = Chunk.NEWLINE;
            // Adding a Chunk to a String with + uses the Chunk's toString() text, so only that
            // text reaches the paragraph. The Chunk's own line height and font do not.
            Phrase refDetails = new Paragraph(ref.designation + new Chunk(refNewline), refDetailText);
            // Builds "+", the country code, a space, then the phone number, followed by the
            // newline chunk's text. A country code of 44 and a phone of 1234 give "+44 1234".
            refDetails.add(StringBuilderHelper.newBuilder("+").append(ref.code).append(" ").append(ref.phone).append(new Chunk(refNewline)).toString());

            refDetails.add(ref.email + new Chunk(refNewline));
            refDetails.setLeading(12);
            sectionSpacing = new Chunk(" ", new Font());
            sectionSpacing.setLineHeight(11.0f);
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

        // The objective cell is always built, but it is only placed when the objective text is
        // non-empty.
        if (!careerInfo.objective.isEmpty()) {
            leftTable.addCell(objectiveCell);
        }
        // The contact section appears only when email, phone and address are all non-empty. A
        // single blank field drops all three rows.
        if (!personalInfo.email.isEmpty() && !personalInfo.phone.isEmpty() && !personalInfo.address.isEmpty()) {
            leftTable.addCell(contactCell);
        }

        // Each list-backed section is built even when its list is empty, and is only placed when
        // the list has at least one entry. Placement order sets the top-to-bottom order in the
        // column.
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

        leftCell.addElement(leftTable);
        leftCell.setBorderWidth(0.0f);
        PdfPCell leftColumn;
        (leftColumn = new PdfPCell(leftCell)).setBorderWidth(0.0f);
        PdfPCell gapColumn = new PdfPCell();
        gapColumn.setBorderWidth(0.0f);

        PdfPCell rightCell = new PdfPCell();
        PdfPTable rightTable = new PdfPTable(1);
        rightTable.setTotalWidth(500);
        rightTable.setWidthPercentage(101.0f);

        //--------------------name-----------------------
        PdfPCell nameCell = new PdfPCell();
        nameCell.setBorderWidth(3.0f);
        PersonalInfo nameInfo = font.personalInfo;
        BaseColor color = new BaseColor(0, 75, 73, 255);
        Font font10 = new Font(3, 32, 1, color);
        Paragraph firstName = new Paragraph(nameInfo.firstName, font10);
        firstName.setAlignment(2);
        Paragraph lastName = new Paragraph(nameInfo.lastName, font10);
        lastName.setAlignment(2);
        // The negative spacing pulls the last name up under the first name, whose leading is only
        // 21 with a 32-point font. Both names are needed to read as one block.
        lastName.setSpacingBefore(-15f);
        firstName.setLeading(21);
        nameCell.setPadding(0.0f);
        nameCell.setPaddingRight(15.0f);
        nameCell.addElement(firstName);
        nameCell.addElement(lastName);
        nameCell.disableBorderSide(2);
        nameCell.disableBorderSide(3);
        nameCell.disableBorderSide(4);


        //--------------------designation-----------------------
        PdfPCell designationCell = new PdfPCell();
        CareerInfo careerInfo_1 = font.careerInfo;
        designationCell.setBorderWidth(0.0f);
        Font font11 = new Font(3, 12, 0, null);
        Paragraph designation = new Paragraph(careerInfo_1.designation, font11);
        Chunk rightSpacing = new Chunk(" ", new Font());
        rightSpacing.setLineHeight(21.0f);
        designation.setAlignment(2);
        designationCell.setPaddingRight(15.0f);
        designationCell.addElement(designation);
        designationCell.addElement(rightSpacing);

        //----------------------Education-----------------------------------

        PdfPCell educationCell = new PdfPCell();
        educationCell.setBorderWidth(0.0f);
        rightSpacing = new Chunk(" ", new Font());
        rightSpacing.setLineHeight(20.0f);

        Font font12 = new Font(3, 12, 1, null);
        Font font13 = new Font(3, 10, 0, null);
        BaseColor educationTitleColor = new BaseColor(0, 75, 73, 255);
        Font font14 = new Font(3, 11, 1, educationTitleColor);
        Paragraph rightHeading = new Paragraph("EDUCATION", font12);
        BaseColor rightLineColor = BaseColor.LINE_COLOR;
        BaseColor rightLineColor2 = BaseColor.LINE_COLOR;
        // The right-column headings get new separators: a shorter accent line (18 instead of 25)
        // sitting one point lower than the left-column ones. Each right section builds its own
        // pair.
        line = new LineSeparator(1, 100, rightLineColor, 0, -9);
        line2 = new LineSeparator(2, 18, rightLineColor2, 0, -10);
        educationCell.addElement(rightSpacing);
        educationCell.addElement(rightHeading);
        educationCell.setPadding(0.0f);
        educationCell.addElement(line);
        educationCell.addElement(line2);
        Chunk entrySpacing = new Chunk(" ", new Font());
        entrySpacing.setLineHeight(3.0f);
        educationCell.addElement(entrySpacing);
        List<Education> educations = font.educations;

        for (Education education : educations) {
            final Locale us = Locale.US;
            // Locale.US keeps the month abbreviation in English whatever the device locale. The
            // timestamps are epoch milliseconds formatted in the default time zone, giving for
            // example "<MMM,yyyy> - <MMM,yyyy>".
            SimpleDateFormat format = new SimpleDateFormat("MMM,yyyy", us);
            String dateRange = format.format(new Date(education.startDate));
            // An endDate of 0 means the entry is ongoing and prints "<start> - Present". The
            // startDate gets no such check, so 0 there is formatted as a real timestamp.
            if (education.endDate == 0) {
                dateRange = String.format("%s - %s", dateRange, "Present");
            } else {
                dateRange = String.format("%s - %s", dateRange, new SimpleDateFormat("MMM,yyyy", us).format(new Date(education.endDate)));
            }
            Paragraph dates = new Paragraph(dateRange, font13);

            // 14 points before the date line separates one entry from the previous one. The -3 on
            // the next two paragraphs pulls the title and the institution up tight under the date.
            dates.setSpacingBefore(14);
            Paragraph degree = new Paragraph(education.title, font14);
            degree.setSpacingBefore(-3);
            Paragraph institution = new Paragraph(education.institute, font13);
            institution.setSpacingBefore(-3);
            educationCell.addElement(dates);
            educationCell.addElement(degree);
            educationCell.addElement(institution);
        }


        //------------------------------ Professional Experience ----------------------------------------------------

        PdfPCell experienceCell = new PdfPCell();
        experienceCell.setBorderWidth(0.0f);

        rightSpacing = new Chunk(" ", new Font());
        rightSpacing.setLineHeight(20.0f);

        Font experienceHeadingFont = new Font(3, 12, 1, null);
        Font experienceDetailFont = new Font(3, 10, 0, null);
        BaseColor experienceTitleColor = new BaseColor(0, 75, 73, 255);
        Font experienceTitleFont = new Font(3, 11, 1, experienceTitleColor);
        rightHeading = new Paragraph("EXPERIENCE", experienceHeadingFont);
        line = new LineSeparator(1, 100, rightLineColor, 0, -9);
        line2 = new LineSeparator(2, 18, rightLineColor2, 0, -10);
        experienceCell.addElement(rightSpacing);
        experienceCell.addElement(rightHeading);
        experienceCell.setPadding(0.0f);
        experienceCell.addElement(line);
        experienceCell.addElement(line2);
        entrySpacing = new Chunk(" ", new Font());
        entrySpacing.setLineHeight(3.0f);
        experienceCell.addElement(entrySpacing);
        List<Experience> experiences = font.experiences;

        for (Experience experience : experiences) {
            final Locale us = Locale.US;
            SimpleDateFormat format2 = new SimpleDateFormat("MMM,yyyy", us);
            String dateRange = format2.format(new Date(experience.startDate));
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
            Paragraph description = new Paragraph(experience.detail, font13);
            description.setSpacingBefore(2.0f);
            experienceCell.addElement(dates);
            experienceCell.addElement(jobTitle);
            experienceCell.addElement(company);
            // The description paragraph is always built but only added when it is non-empty, so an
            // entry without one leaves no blank gap.
            if (!experience.detail.isEmpty()) {
                experienceCell.addElement(description);
            }
        }


        //------------------------ Projects ----------------------

        PdfPCell projectsCell = new PdfPCell();
        projectsCell.setBorderWidth(0.0f);
        rightSpacing = new Chunk(" ", new Font());
        rightSpacing.setLineHeight(20.0f);
        Font projectHeadingFont = new Font(3, 12, 1, null);
        Font projectDetailFont = new Font(3, 10, 0, null);
        BaseColor projectLinkColor = new BaseColor(6, 69, 173, 255);

        Font font15 = new Font(3, 10, 0, projectLinkColor);
        BaseColor projectTitleColor = new BaseColor(0, 75, 73, 255);
        Font font16 = new Font(3, 11, 1, projectTitleColor);
        rightHeading = new Paragraph("PROJECT", projectHeadingFont);
        line = new LineSeparator(1, 100, rightLineColor, 0, -9);
        line2 = new LineSeparator(2, 18, rightLineColor2, 0, -10);
        projectsCell.addElement(rightSpacing);
        projectsCell.addElement(rightHeading);
        projectsCell.setPadding(0.0f);
        projectsCell.addElement(line);
        projectsCell.addElement(line2);
        entrySpacing = new Chunk(" ", new Font());
        entrySpacing.setLineHeight(3.0f);
        projectsCell.addElement(entrySpacing);
        List<Project> projects = font.projects;
        for (Project project : projects) {

            Paragraph projectTitle = new Paragraph(project.title, font16);
            projectTitle.setSpacingBefore(10.0f);
            Paragraph projectLink = new Paragraph(project.link, font15);
            projectLink.setSpacingBefore(0.0f);
            Paragraph projectDescription = new Paragraph(project.detail, projectDetailFont);
            projectDescription.setSpacingBefore(2.0f);
            projectsCell.addElement(projectTitle);
            projectsCell.addElement(projectLink);
            // As with experience, an empty project description is skipped. The title and the link
            // are always added, even when empty.
            if (!project.detail.isEmpty()) {
                projectsCell.addElement(projectDescription);
            }


        }


        //------------------------ Certificates ----------------------

        PdfPCell certificationsCell = new PdfPCell();
        certificationsCell.setBorderWidth(0.0f);
        rightSpacing = new Chunk(" ", new Font());
        rightSpacing.setLineHeight(20.0f);
        Font certificationHeadingFont = new Font(3, 12, 1, null);
        Font certificationDetailFont = new Font(3, 10, 0, null);
        BaseColor certificationTitleColor = new BaseColor(0, 75, 73, 255);
        Font certificationTitleFont = new Font(3, 11, 1, certificationTitleColor);
        rightHeading = new Paragraph("CERTIFICATIONS", certificationHeadingFont);
        line = new LineSeparator(1, 100, rightLineColor, 0, -9);
        line2 = new LineSeparator(2, 18, rightLineColor2, 0, -10);
        certificationsCell.addElement(rightSpacing);
        certificationsCell.addElement(rightHeading);
        certificationsCell.setPadding(0.0f);
        certificationsCell.addElement(line);
        certificationsCell.addElement(line2);
        entrySpacing = new Chunk(" ", new Font());
        entrySpacing.setLineHeight(3.0f);
        certificationsCell.addElement(entrySpacing);
        List<Certification> certifications = font.certifications;
        for (Certification certification : certifications) {
            // Formatting with a lone "%s" returns the date string unchanged. A certification has a
            // single date and no range or "Present" case.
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
        rightSpacing.setLineHeight(20.0f);
        Font achievementHeadingFont = new Font(3, 12, 1, null);
        Font achievementDetailFont = new Font(3, 10, 0, null);
        BaseColor achievementTitleColor = new BaseColor(0, 75, 73, 255);
        Font achievementTitleFont = new Font(3, 11, 1, achievementTitleColor);
        rightHeading = new Paragraph("ACHIEVEMENTS", achievementHeadingFont);
        line = new LineSeparator(1, 100, rightLineColor, 0, -9);
        line2 = new LineSeparator(2, 18, rightLineColor2, 0, -10);
        achievementsCell.addElement(rightSpacing);
        achievementsCell.addElement(rightHeading);
        achievementsCell.setPadding(0.0f);
        achievementsCell.addElement(line);
        achievementsCell.addElement(line2);
        entrySpacing = new Chunk(" ", new Font());
        entrySpacing.setLineHeight(3.0f);
        achievementsCell.addElement(entrySpacing);
        List<Achievement> achievementList = font.achievements;
        for (Achievement achievement : achievementList) {
            Paragraph achievementTitle = new Paragraph(achievement.title, achievementTitleFont);
            achievementTitle.setSpacingBefore(14);
            Paragraph achievementDescription = new Paragraph(achievement.detail, achievementDetailFont);
            achievementDescription.setSpacingBefore(2);
            achievementsCell.addElement(achievementTitle);
            // Only the title is required. An empty description adds nothing under it.
            if (!achievement.detail.isEmpty()) {
                achievementsCell.addElement(achievementDescription);
            }
        }


        //----------------right column sections-----------------------
        if (!nameInfo.firstName.isEmpty()) {
            rightTable.addCell(nameCell);
        }

        if (!careerInfo_1.designation.isEmpty()) {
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
        rightCell.addElement(rightTable);
        PdfPCell rightColumn = new PdfPCell(rightCell);
        rightColumn.setBorderWidth(0.0f);
        // The three cells fill the single row of the three-column table in order: side bar, gap,
        // main part.
        mainTable.addCell(leftColumn);
        mainTable.addCell(gapColumn);
        mainTable.addCell(rightColumn);
        document.add(mainTable);
        // Closing the document finishes writing the PDF to the file. Nothing is written through
        // the document after this.
        document.close();
    }

}
