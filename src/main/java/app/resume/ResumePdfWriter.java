/*
 * Builds an A4 résumé PDF from a CvTemplate and writes it to a file, using the PDF library's
 * document, table and direct-content APIs together with Android bitmaps. Control enters at
 * writeResume. It first paints a colored header band, an elliptically clipped photo and a ring
 * image at fixed page coordinates, then flows the name and strapline. It then adds one two-column
 * table: a body column of career sections and a sidebar column of contact details, level bars,
 * interests and references. Each optional section is built only when its list or text is non-null
 * and non-empty, and the static colors and fonts are shared by both columns. The page event must
 * be registered before the document opens, and the file holds a complete PDF only after close
 * returns.
 */
package app.resume;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.belririo.talrenix.R;

import com.lowagie.text.Chunk;
import com.lowagie.text.Document;
import com.lowagie.text.DocumentException;
import com.lowagie.text.Element;
import com.lowagie.text.Font;
import com.lowagie.text.Image;
import com.lowagie.text.ImgTemplate;
import com.lowagie.text.PageSize;
import com.lowagie.text.Paragraph;
import com.lowagie.text.Phrase;
import com.lowagie.text.Rectangle;

import java.awt.Color;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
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
import com.lowagie.text.pdf.PdfTemplate;
import com.lowagie.text.pdf.PdfWriter;

import com.lowagie.text.pdf.draw.LineSeparator;
import com.lowagie.text.pdf.draw.VerticalPositionMark;

/**
 * Every member is static, so separate calls share nothing but the constant colors, fonts and page
 * size declared below.
 */
public class ResumePdfWriter {
    /**
     * All page coordinates below are measured from this size, using getHeight() for the top
     * edge and getWidth() for the width.
     */
    public static final Rectangle pageSize = PageSize.A4;
    /**
     * Fully opaque (alpha 255). Used for the header band, the 1.5pt boxes around the sidebar
     * headings and the filled steps of the skill and language bars.
     */
    public static final Color accentColor = new Color(239, 147, 21, 255);
    /**
     * Text color of every body font. It is also the color of the spacer chunks between level-bar
     * steps.
     */
    public static final Color darkColor = new Color(41, 41, 43, 255);
    /** Light tint of the accent behind the section headings, which are set in darkColor. */
    public static final Color shapeColor = new Color(253, 222, 178, 255);
    /** The sidebar's page background: dark, under the white sidebar text. */
    public static final Color pageBackgroundColor = darkColor;
    /**
     * Shared by all five sidebar headings: CONTACT ME, PRO SKILLS, LANGUAGES, INTERESTS and
     * REFERENCE.
     */
    public static final Font sidebarTitleStyle = new Font(Font.HELVETICA, 18f, Font.NORMAL, Color.WHITE);

    /**
     * Preconditions: cvTemplate.personalInfo and careerInfo are non-null, firstName and lastName
     * are non-null, and photoPath names a readable image that BitmapFactory can decode.
     * IOException comes from the file steps and DocumentException from the PDF library. Either one
     * propagates out, leaving whatever bytes were already written to outputFile.
     */
    public static void writeResume(Context context,File outputFile, CvTemplate cvTemplate) throws DocumentException, IOException {
        PersonalInfo personalInfo = cvTemplate.personalInfo;
        CareerInfo careerInfo = cvTemplate.careerInfo;
        // Built with only a page size, so the document keeps the library's default margins.
        Document document = new Document(pageSize);
        // The FileOutputStream constructor throws FileNotFoundException when the parent directory
        // is missing, so the directory is created first. The boolean that mkdirs returns is
        // ignored; if creation fails, that constructor still throws.
        File parentFile = outputFile.getParentFile();
        if( parentFile != null && !parentFile.exists() ){
            parentFile.mkdirs();
        }
        // An existing file is kept here, and the FileOutputStream opened below then truncates it,
        // so an older PDF at this path is overwritten.
        if( !outputFile.exists()){
            outputFile.createNewFile();
        }

        // The writer must be bound to the document before open. The page event is set before open
        // too, so it is active from the first page and receives the generic tags attached to the
        // section-heading chunks.
        PdfWriter pdfWriter = PdfWriter.getInstance(document,new FileOutputStream(outputFile));
        pdfWriter.setPageEvent(new ShapeRenderer());
        // Nothing can be added to the document before this call.
        document.open();
        // The header band covers the strip from 140pt to 60pt below the page top (80pt tall),
        // running from x=190 to the page width.
        float bandLeft = 190;
        // A4 is 595 by 842 points, so the band spans y 702 to 782 and x 190 to 595.
        float bandBottom = pageSize.getHeight() - 140;
        float bandRight = pageSize.getWidth();
        float bandTop = pageSize.getHeight() - 60;
        // The arguments are the lower-left x and y, then the upper-right x and y.
        Rectangle headerBand = new Rectangle(bandLeft, bandBottom, bandRight, bandTop);
        String photoPath = personalInfo.photoPath;
        // The photo is decoded and re-encoded as JPEG at quality 100, whatever format it was
        // stored in, before being handed to Image.getInstance.
        FileInputStream fis = new FileInputStream(photoPath);
        Bitmap profileImage = BitmapFactory.decodeStream(fis);
        fis.close();
        ByteArrayOutputStream profileImageStream = new ByteArrayOutputStream();
        profileImage.compress(Bitmap.CompressFormat.JPEG, 100, profileImageStream);
        float innerImageSize = 200;
        // The color is set before the band is added below. Adding a Rectangle to the document
        // paints it at its own absolute coordinates on the current page, which is the first.
        headerBand.setBackgroundColor(accentColor);
        Image profilePhoto = Image.getInstance(profileImageStream.toByteArray());
        // scaleToFit keeps the aspect ratio, so a 400 by 300 photo becomes 200 by 150 and a 100 by
        // 100 photo is enlarged to 200 by 200.
        profilePhoto.scaleToFit(innerImageSize, innerImageSize);
        float templateWidth = profilePhoto.getScaledWidth();
        float templateHeight = profilePhoto.getScaledHeight();
        // The template is exactly the scaled photo's size, so an ellipse inscribed in it touches
        // all four edges; for a square photo that ellipse is a circle.
        PdfTemplate template = pdfWriter.getDirectContent().createTemplate(templateWidth, templateHeight);
        template.ellipse(0, 0, templateWidth, templateHeight);
        // clip makes the ellipse the clipping path, and newPath ends that path without stroking or
        // filling it. The ellipse itself is never drawn; it only masks what follows.
        template.clip();
        template.newPath();
        // The matrix (width, 0, 0, height, 0, 0) stretches the image over the whole template. Only
        // the part inside the ellipse shows, so the corners are cut away.
        template.addImage(profilePhoto, templateWidth, 0, 0, templateHeight, 0, 0);
        // Wrapping the template in an ImgTemplate lets it be scaled and positioned like any other
        // Image.
        Image clippedPhoto = new ImgTemplate(template);
        Bitmap circleBitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.circle_template1);
        ByteArrayOutputStream circleImageStream = new ByteArrayOutputStream();
        Image circleImage = BitmapEncoder.encodeBitmap(circleBitmap, Bitmap.CompressFormat.PNG, 100, circleImageStream);
        // scaleAbsolute ignores the aspect ratio, so the 200 by 150 template from the earlier
        // example is drawn 165 by 165. The ring image, by contrast, keeps its own ratio within 180
        // by 180.
        clippedPhoto.scaleAbsolute(165, 165);
        circleImage.scaleToFit(180, 180);
        float photoX = 55;
        // With A4's 842pt height the photo's lower-left corner is at (55, 647) and the ring's at
        // (50, 642). The photo therefore starts 5pt right of and 5pt above the ring image's
        // corner.
        float photoY = pageSize.getHeight() - 195;
        float circleX = 50;
        float circleY = pageSize.getHeight() - 200;
        clippedPhoto.setAbsolutePosition(photoX, photoY);
        circleImage.setAbsolutePosition(circleX, circleY);
        // Band, photo, ring: later additions are painted over earlier ones, so the ring image lies
        // on top of the photo and both lie on the band.
        document.add(headerBand);
        document.add(clippedPhoto);
        document.add(circleImage);
        // Locale.ROOT keeps upper-casing free of device-language rules such as the Turkish dotted
        // and dotless i. The two parts are upper-cased separately and joined with one space.
        String nameString = String.format("%s %s", personalInfo.firstName.toUpperCase(Locale.ROOT), personalInfo.lastName.toUpperCase(Locale.ROOT));
        Font nameStyle = new Font(Font.HELVETICA, 24, Font.BOLD, Color.WHITE);
        // The 60pt leading is the name line's height in the flow. The nested strapline keeps its
        // own 14pt font and its own indent.
        NestingParagraph name = new NestingParagraph(60f, nameString, nameStyle);

        String straplineValue;
        // A null or empty designation becomes a single space rather than dropping the strapline, so
        // the strapline is always added under the name.
        if (careerInfo.designation == null || careerInfo.designation.isEmpty()) {
            straplineValue = " ";
        } else {
            straplineValue = careerInfo.designation.toUpperCase(Locale.ROOT);
        }
        Font straplineStyle = new Font(Font.HELVETICA, 14, Font.NORMAL, Color.WHITE);
        Paragraph strapline = new Paragraph(straplineValue, straplineStyle);
        strapline.setAlignment(Element.ALIGN_LEFT);
        // Both paragraphs are left-aligned before the strapline is nested, so their settings are
        // in place when the name is added to the document.
        name.setAlignment(Element.ALIGN_LEFT);
        strapline.setIndentationLeft(100);
        float marginLeft = GeometryUtils.scaledWidthOffset(pageSize, 2, 80);
        name.setIndentationLeft(marginLeft);
        // This goes through NestingParagraph.add, which keeps the strapline as a separate
        // paragraph instead of merging its text into the name.
        name.add(strapline);
        document.add(name);
        float bodyLeftRightPadding = 20;
        // One row with two cells: the body table on the left and the sidebar table on the right.
        PdfPTable outerTable = new PdfPTable(2);
        // The only row holds two tall nested tables. splitRows lets that row break across pages,
        // and splitLate false lets it start on the current page instead of first moving it whole
        // to a new page.
        outerTable.setSplitRows(true);
        outerTable.setSplitLate(false);
        outerTable.setLockedWidth(true);
        // 595 / 3 * 2 is about 396.67 and 595 / 3 about 198.33. Together they make 595, so with
        // the locked width the table is exactly the page's width.
        float[] columnWidths = { pageSize.getWidth() / 3 * 2, pageSize.getWidth() / 3 };
        outerTable.setTotalWidth(columnWidths);

        // One column. Every heading, entry line and spacer below is its own row, and rows appear
        // in the order they are added.
        PdfPTable body = new PdfPTable(1);
        // Same reason as the outer table: the body can break across pages instead of being pushed
        // down whole.
        body.setSplitLate(false);

        // Spacer cell: 44pt before the first section, then reused as 8pt gap between sections
        PdfPCell spacerCell = new PdfPCell();
        spacerCell.setFixedHeight(44);
        spacerCell.setBorder(Rectangle.NO_BORDER);

        body.addCell(spacerCell);
        // The height is changed only after the first spacer row has been added. That row stays
        // 44pt, because addCell takes the cell's settings at the time of the call, and each later
        // body.addCell(spacerCell) gives an 8pt gap.
        spacerCell.setFixedHeight(8);
        spacerCell.setBorder(Rectangle.NO_BORDER);


            // Unlike the other sections, this heading is a plain 9pt bold label with no generic
            // tag, so the page event is not called for it.
            if (careerInfo.objective != null && !careerInfo.objective.isEmpty()) {
                Phrase objectiveLabel = new Phrase(Float.NaN,"CAREER OBJECTIVE",new Font(Font.HELVETICA, 9, Font.BOLD, darkColor));
                PdfPCell objectiveHeaderCell = new PdfPCell(objectiveLabel);
                objectiveHeaderCell.setBorder(Rectangle.NO_BORDER);
                objectiveHeaderCell.setPaddingTop(8);
                body.addCell(objectiveHeaderCell);
                Phrase objectiveText = new Phrase(Float.NaN,careerInfo.objective, new Font(Font.HELVETICA, 9, Font.NORMAL, darkColor));
                PdfPCell objectiveCell = new PdfPCell(objectiveText);
                objectiveCell.setBorder(Rectangle.NO_BORDER);
                // Fixed 2 plus 1 times the font size: with the 9pt font, lines are 11pt apart.
                objectiveCell.setLeading(2,1);
                body.addCell(objectiveCell);
                body.addCell(spacerCell);
            }
        // This heading cell has no extra top padding, unlike the other section headings, which use
        // 8.
        if (cvTemplate.portfolioItems != null && !cvTemplate.portfolioItems.isEmpty()) {
            Chunk section = new Chunk("PORTFOLIO",new Font(Font.HELVETICA,13,Font.BOLD,darkColor));
            // When this chunk is written, the library calls the page event's onGenericTag with
            // this string and the chunk's rectangle on the page.
            section.setGenericTag("roundRectangle");
            Phrase portfolioHeader = new Phrase(section);
            PdfPCell portfolioCell = new PdfPCell(portfolioHeader);
            portfolioCell.setBorder(Rectangle.NO_BORDER);
            body.addCell(portfolioCell);
            // Each item gets a bold title row with 4pt top padding. A link row follows only when
            // the link is non-null and non-empty.
            for(PortfolioItem portfolioItem:cvTemplate.portfolioItems){
                Phrase title = new Phrase(Float.NaN, portfolioItem.title, new Font(Font.HELVETICA, 9, Font.BOLD, darkColor));
                PdfPCell portfolioCell3 = new PdfPCell(title);
                portfolioCell3.setBorder(Rectangle.NO_BORDER);
                portfolioCell3.setPaddingTop(4);
                body.addCell(portfolioCell3);
                if(!(portfolioItem.link==null || portfolioItem.link.isEmpty())){
                    Phrase description = new Phrase(Float.NaN, portfolioItem.link, new Font(Font.HELVETICA, 9, Font.NORMAL, darkColor));
                    PdfPCell portfolioCell4 = new PdfPCell(description);
                    portfolioCell4.setBorder(Rectangle.NO_BORDER);
                    body.addCell(portfolioCell4);
                }

            }

            body.addCell(spacerCell);
        }
        // Entries keep list order, and each adds a company-and-dates row, a title row and an
        // optional detail row.
        if (cvTemplate.experiences != null && !cvTemplate.experiences.isEmpty()) {
            Chunk section = new Chunk("EXPERIENCE",new Font(Font.HELVETICA,13,Font.BOLD,darkColor));
            section.setGenericTag("roundRectangle");
            Phrase experienceHeader = new Phrase(section);
            PdfPCell experienceCell = new PdfPCell(experienceHeader);
            experienceCell.setBorder(Rectangle.NO_BORDER);
            experienceCell.setPaddingTop(8);
            body.addCell(experienceCell);
            for (int i = 0; i < cvTemplate.experiences.size(); i++) {
                Experience experience = cvTemplate.experiences.get(i);
                // Leading of 16 for this line. The date chunk follows the company name directly,
                // and the pattern's opening parenthesis and space form the only gap between them.
                Phrase company = new Phrase(16);
                Chunk companyName = new Chunk(experience.company,new Font(Font.HELVETICA, 9, Font.BOLD, darkColor));
                // Locale.US keeps month abbreviations in English whatever the device language. The
                // pattern puts each date in parentheses, so the result looks like "( Jan 2020 ) -
                // Present".
                String startDate = new SimpleDateFormat("( MMM yyyy )", Locale.US).format(new Date(experience.startDate));
                // endDate 0 stands for an ongoing entry and prints "Present". startDate has no
                // such check, so a start of 0 is formatted as the epoch month in the device's
                // default time zone.
                String endDate = experience.endDate == 0 ? "Present" : new SimpleDateFormat("( MMM yyyy )", Locale.US).format(new Date(experience.endDate));
                String fromTo = String.format("%s - %s", startDate, endDate);
                Chunk companyDate = new Chunk(fromTo, new Font(Font.HELVETICA, 9, Font.NORMAL, darkColor));
                company.add(companyName);
                company.add(companyDate);
                PdfPCell companyCell = new PdfPCell(company);
                companyCell.setBorder(Rectangle.NO_BORDER);
                // The first entry gets 8pt of top padding below the heading and later entries get
                // 4pt, so gaps between entries are tighter than the gap after the heading.
                companyCell.setPaddingTop(i == 0 ? 8 : 4);
                body.addCell(companyCell);
                Phrase title = new Phrase(Float.NaN,experience.title,new Font(Font.HELVETICA, 9, Font.BOLD, darkColor));
                PdfPCell titleCell = new PdfPCell(title);
                titleCell.setBorder(Rectangle.NO_BORDER);
                body.addCell(titleCell);
                if(!(experience.detail==null || experience.detail.isEmpty())){
                    // The description indents its first line by 8pt. Its row is added only when
                    // the detail is non-null and non-empty.
                    Paragraph description = new Paragraph(8, experience.detail,new Font(Font.HELVETICA, 9, Font.NORMAL, darkColor));
                    description.setFirstLineIndent(8);
                    PdfPCell descriptionCell = new PdfPCell(description);
                    descriptionCell.setBorder(Rectangle.NO_BORDER);
                    // 2 + 1 × 9 gives 11pt between description lines, as in the other detail
                    // cells.
                    descriptionCell.setLeading(2,1);
                    body.addCell(descriptionCell);
                }
            }
            body.addCell(spacerCell);
        }
        // Each education entry adds two rows: the institute row, then a row with the degree title
        // and the date range.
        if(cvTemplate.educations != null && !cvTemplate.educations.isEmpty()){
            Chunk section = new Chunk("EDUCATION", new Font(Font.HELVETICA,13,Font.BOLD,darkColor));
            section.setGenericTag("roundRectangle");
            Phrase educationHeader = new Phrase(section);
            PdfPCell educationCell = new PdfPCell(educationHeader);
            educationCell.setBorder(Rectangle.NO_BORDER);
            educationCell.setPaddingTop(8);
            body.addCell(educationCell);
            for(int i=0;i<cvTemplate.educations.size();i++){
                Education education = cvTemplate.educations.get(i);
                Phrase university = new Phrase(16);
                Chunk universityName = new Chunk(education.institute,new Font(Font.HELVETICA, 9, Font.BOLD, darkColor));
                PdfPCell universityCell = ElementFactory.appendAndWrap(university,universityName,university);
                universityCell.setBorder(Rectangle.NO_BORDER);
                // Same first-entry rule as experience: 8pt after the heading, then 4pt.
                universityCell.setPaddingTop(i==0?8:4);
                body.addCell(universityCell);
                Phrase title = new Phrase(16);
                Chunk degreeName = new Chunk(education.title, new Font(Font.HELVETICA, 9, Font.NORMAL, darkColor));
                title.add(degreeName);
                VerticalPositionMark spacerGraphic = new  VerticalPositionMark();
                // A VerticalPositionMark wrapped in a non-vertical separator chunk acts as glue:
                // text after it on the same line is pushed to the right edge. This is what places
                // the dates opposite the degree title.
                Chunk space = new Chunk(spacerGraphic, false);
                title.add(space);
                String startDate = new SimpleDateFormat("( MMM yyyy )", Locale.US).format(new Date(education.startDate));
                // Same date rule as experience: an end of 0 prints "Present".
                String endDate = education.endDate == 0 ? "Present" : new SimpleDateFormat("( MMM yyyy )", Locale.US).format(new Date(education.endDate));
                String fromTo = String.format("%s - %s", startDate, endDate);
                Chunk educationDate = new Chunk(fromTo, new Font(Font.HELVETICA, 9, Font.NORMAL, darkColor));
                // The date chunk is handed to ElementFactory.appendAndWrap together with title,
                // which already holds the degree and the glue chunk. The returned cell becomes the
                // second row of the entry.
                PdfPCell educationDateCell= ElementFactory.appendAndWrap(title,educationDate,title);
                educationDateCell.setBorder(Rectangle.NO_BORDER);
                body.addCell(educationDateCell);
            }
            body.addCell(spacerCell);
        }
        if(cvTemplate.achievements != null && !cvTemplate.achievements.isEmpty()){
            Chunk section = new Chunk("ACHIEVEMENTS", new Font(Font.HELVETICA,13,Font.BOLD,darkColor));
            // This tag string differs from the "roundRectangle" used by most other headings, so
            // the page event receives a different tag for this heading.
            section.setGenericTag("roundRectangleAchievement");
            Phrase achievementHeader = new Phrase(section);
            PdfPCell achievementCell = new PdfPCell(achievementHeader);
            achievementCell.setBorder(Rectangle.NO_BORDER);
            achievementCell.setPaddingTop(8);
            body.addCell(achievementCell);
            // Each achievement title gets 8pt of top padding, including the first, unlike the
            // index-based 8/4 rule of experience and education.
            for(Achievement achievement:cvTemplate.achievements){
                Phrase title = new Phrase(Float.NaN, achievement.title, new Font(Font.HELVETICA, 9, Font.BOLD, darkColor));
                PdfPCell titleCell = new PdfPCell(title);
                titleCell.setBorder(Rectangle.NO_BORDER);
                titleCell.setPaddingTop(8);
                body.addCell(titleCell);
                // The detail row appears only when the detail is non-null and non-empty, with the
                // same 11pt leading as the other descriptions.
                if(!(achievement.detail == null || achievement.detail.isEmpty())){
                    Phrase description = new Phrase(Float.NaN,achievement.detail, new Font(Font.HELVETICA, 9, Font.NORMAL, darkColor));
                    PdfPCell descriptionCell = new PdfPCell(description);
                    descriptionCell.setBorder(Rectangle.NO_BORDER);
                    descriptionCell.setLeading(2,1);
                    body.addCell(descriptionCell);
                }
            }
            body.addCell(spacerCell);
        }
        // Each project adds a bold name row and a description row. When the link is non-empty it
        // also adds a bold "Link" label and the link text.
        if(cvTemplate.projects != null && !cvTemplate.projects.isEmpty()){
            Chunk section = new Chunk("PROJECTS", new Font(Font.HELVETICA,13,Font.BOLD,darkColor));
            section.setGenericTag("roundRectangle");
            Phrase projectHeader = new Phrase(section);
            PdfPCell projectCell = new PdfPCell(projectHeader);
            projectCell.setBorder(Rectangle.NO_BORDER);
            projectCell.setPaddingTop(8);
            body.addCell(projectCell);
            for (Project project : cvTemplate.projects) {
                Phrase projectName = new Phrase(Float.NaN,project.title, new Font(Font.HELVETICA, 9, Font.BOLD, darkColor));
                PdfPCell nameCell = new PdfPCell(projectName);
                nameCell.setBorder(Rectangle.NO_BORDER);
                nameCell.setPaddingTop(8);
                body.addCell(nameCell);
                // The description row is added for every project, without the emptiness check used
                // for links.
                Phrase description = new Phrase(Float.NaN,project.detail,new Font(Font.HELVETICA, 9,Font.NORMAL, darkColor));
                PdfPCell descriptionCell = new PdfPCell(description);
                descriptionCell.setBorder(Rectangle.NO_BORDER);
                descriptionCell.setLeading(2,1);
                body.addCell(descriptionCell);
                if (!(project.link == null || project.link.isEmpty())) {
                    Phrase linkText = new Phrase(Float.NaN,"Link", new Font(Font.HELVETICA, 9, Font.BOLD, darkColor));
                    PdfPCell linkCell = new PdfPCell(linkText);
                    linkCell.setBorder(Rectangle.NO_BORDER);
                    linkCell.setPaddingTop(8);
                    body.addCell(linkCell);
                    Phrase link = new Phrase(Float.NaN,project.link, new Font(Font.HELVETICA, 9, Font.NORMAL, darkColor));
                    PdfPCell linkContentCell = new PdfPCell(link);
                    linkContentCell.setBorder(Rectangle.NO_BORDER);
                    body.addCell(linkContentCell);
                }
            }
            body.addCell(spacerCell);
        }
        if (cvTemplate.certifications != null && !cvTemplate.certifications.isEmpty()){
            Chunk section = new Chunk("CERTIFICATION", new Font(Font.HELVETICA,13,Font.BOLD,darkColor));
            // Also a heading-specific tag string, passed to the page event like the others.
            section.setGenericTag("roundRectangleCertification");
            Phrase certificateHeader = new Phrase(section);
            PdfPCell certificationCell = new PdfPCell(certificateHeader);
            certificationCell.setBorder(Rectangle.NO_BORDER);
            certificationCell.setPaddingTop(8);
            body.addCell(certificationCell);
            // The loop is index-based because the first certification's top padding differs from
            // the rest.
            for (int i=0;i<cvTemplate.certifications.size();i++) {
                Certification certificate = cvTemplate.certifications.get(i);
                Phrase agency = new Phrase(16);
                Chunk agencyName = new Chunk(certificate.institute.toUpperCase(Locale.ROOT), new Font(Font.HELVETICA, 9, Font.BOLD, darkColor));
                PdfPCell agencyCell = ElementFactory.appendAndWrap(agency,agencyName,agency);
                agencyCell.setBorder(Rectangle.NO_BORDER);
                // Same first-entry rule: 8, then 4. institute must be non-null because it is
                // upper-cased.
                agencyCell.setPaddingTop(i==0?8:4);
                body.addCell(agencyCell);
                Phrase title = new Phrase(16);
                Chunk certificateTitle = new Chunk(certificate.title, new Font(Font.HELVETICA, 9, Font.NORMAL, darkColor
                ));
                title.add(certificateTitle);
                VerticalPositionMark spacerGraphic = new VerticalPositionMark();
                Chunk space = new Chunk(spacerGraphic, false);
                title.add(space);
                // A hyphen joins the three-letter English month and the four-digit year inside the
                // parentheses. There is no zero check here, so a date of 0 prints the epoch month
                // rather than "Present".
                String certificationDate = new SimpleDateFormat("( MMM-yyyy )", Locale.US).format(new Date(certificate.date));
                Chunk certificateDate = new Chunk(certificationDate, new Font(Font.HELVETICA, 9, Font.NORMAL, darkColor));
                // Built the same way as the education date row: the title, then the glue chunk,
                // then the date chunk pushed to the right.
                PdfPCell dateCell = ElementFactory.appendAndWrap(title,certificateDate,title);
                dateCell.setBorder(Rectangle.NO_BORDER);
                body.addCell(dateCell);
            }
        }
        // The body column always ends with a darkColor rule, even when every optional section was
        // skipped.
        addSectionRule(body, darkColor);
        // With 20pt of padding on each side, the body's content is about 396.67 - 40 = 356.67pt
        // wide.
        PdfPCell bodyCell = new PdfPCell(body);
        bodyCell.setPaddingLeft(bodyLeftRightPadding);
        bodyCell.setPaddingRight(bodyLeftRightPadding);
        bodyCell.setBorder(Rectangle.NO_BORDER);
        outerTable.addCell(bodyCell);
        // 595 / 3 / 4 is about 49.58.
        float sidebarColumnWidth = pageSize.getWidth() / 3 / 4;
        PdfPTable sidebar = new PdfPTable(4);
        sidebar.setSplitLate(false);
        // These widths act as proportions: the first, narrow column holds the 12pt icons and the
        // other three hold the text. Every sidebar row must fill all four columns, through colspan
        // or an icon's rowspan.
        float[] sidebarWidths = {12,sidebarColumnWidth,sidebarColumnWidth,sidebarColumnWidth};
        sidebar.setTotalWidth(sidebarWidths);
        PersonalInfo infoData = cvTemplate.personalInfo;
        // Headings leave the cell's default border on, so the accent color and 1.5pt width below
        // frame each sidebar heading in a box.
        Phrase contactHeader = new Phrase(Float.NaN,"CONTACT ME",sidebarTitleStyle);
        PdfPCell contactHeaderCell = new PdfPCell(contactHeader);
        contactHeaderCell.setHorizontalAlignment(Element.ALIGN_CENTER);
        contactHeaderCell.setPadding(1);
        contactHeaderCell.setPaddingTop(4);
        contactHeaderCell.setPaddingBottom(8);
        contactHeaderCell.setBorderColor(accentColor);
        contactHeaderCell.setBorderWidth(1.5f);
        contactHeaderCell.setColspan(4);
        sidebar.addCell(contactHeaderCell);
        Bitmap addressBitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.address_template1);
        ByteArrayOutputStream addressImageStream = new ByteArrayOutputStream();
        Image addressImage = BitmapEncoder.encodeBitmap(addressBitmap, Bitmap.CompressFormat.PNG, 100, addressImageStream);
        addressImage.scaleToFit(12, 12);
        // Passing false keeps the image at its own 12pt-fitted size instead of stretching it to
        // the cell's width.
        PdfPCell addressIconCell = new PdfPCell(addressImage,false);
        addressIconCell.setBorder(Rectangle.NO_BORDER);
        addressIconCell.setHorizontalAlignment(Element.ALIGN_RIGHT);
        addressIconCell.setPadding(1);
        // The icon is padded 4pt more than its heading, whose top padding is 18, to line the icon
        // up with the label text. The web and phone rows repeat this offset with 18 against 14.
        addressIconCell.setPaddingTop(22);
        // Each contact entry takes two rows. The icon fills column 0 of both rows, and the heading
        // and value each span the other three columns.
        addressIconCell.setRowspan(2);
        sidebar.addCell(addressIconCell);
        Phrase addressHeader = new Phrase(Float.NaN,"ADDRESS",new Font(Font.HELVETICA, 9, Font.BOLD, Color.WHITE));
        PdfPCell addressHeaderCell = new PdfPCell(addressHeader);
        // Together with the icon cell this fills all four columns. The value cell in the next row
        // then fills columns 1 to 3 beside the rowspan, and changing any of these spans would
        // shift every later sidebar cell.
        addressHeaderCell.setColspan(3);
        addressHeaderCell.setPaddingTop(18);
        addressHeaderCell.setPaddingLeft(8);
        addressHeaderCell.setBorder(Rectangle.NO_BORDER);
        sidebar.addCell(addressHeaderCell);
        String street = infoData.address;
        Phrase streetData = new Phrase(Float.NaN,street,new Font(Font.HELVETICA, 9, Font.NORMAL, Color.WHITE));
        PdfPCell addressContentCell = new PdfPCell(streetData);
        addressContentCell.setBorder(Rectangle.NO_BORDER);
        addressContentCell.setPaddingLeft(8);
        addressContentCell.setColspan(3);
        sidebar.addCell(addressContentCell);
        Bitmap webBitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.address_template1);
        ByteArrayOutputStream webImageStream = new ByteArrayOutputStream();
        Image webImage = BitmapEncoder.encodeBitmap(webBitmap, Bitmap.CompressFormat.PNG, 100, webImageStream);
        webImage.scaleToFit(12, 12);
        PdfPCell webIconCell = new PdfPCell(webImage,false);
        webIconCell.setBorder(Rectangle.NO_BORDER);
        webIconCell.setHorizontalAlignment(Element.ALIGN_RIGHT);
        webIconCell.setPadding(1);
        webIconCell.setPaddingTop(18);
        webIconCell.setRowspan(2);
        // Same two-row layout as the address: icon with rowspan 2, heading and value with colspan
        // 3.
        sidebar.addCell(webIconCell);
        Phrase webHeader = new Phrase(Float.NaN,"WEB",new Font(Font.HELVETICA, 9, Font.BOLD, Color.WHITE));
        PdfPCell webHeaderCell = new PdfPCell(webHeader);
        webHeaderCell.setColspan(3);
        webHeaderCell.setPaddingTop(14);
        webHeaderCell.setPaddingLeft(8);
        webHeaderCell.setBorder(Rectangle.NO_BORDER);
        sidebar.addCell(webHeaderCell);
        String website = infoData.email;
        Phrase websiteData = new Phrase(Float.NaN,website,new Font(Font.HELVETICA, 9, Font.NORMAL, Color.WHITE));
        PdfPCell websiteContentCell = new PdfPCell(websiteData);
        websiteContentCell.setBorder(Rectangle.NO_BORDER);
        websiteContentCell.setPaddingLeft(8);
        websiteContentCell.setColspan(3);
        sidebar.addCell(websiteContentCell);
        Bitmap phoneBitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.phone_template1);
        ByteArrayOutputStream phoneImageStream = new ByteArrayOutputStream();
        Image phoneImage = BitmapEncoder.encodeBitmap(phoneBitmap, Bitmap.CompressFormat.PNG, 100, phoneImageStream);
        phoneImage.scaleToFit(12, 12);
        PdfPCell phoneIconCell = new PdfPCell(phoneImage,false);
        phoneIconCell.setBorder(Rectangle.NO_BORDER);
        phoneIconCell.setHorizontalAlignment(Element.ALIGN_RIGHT);
        phoneIconCell.setPadding(1);
        phoneIconCell.setPaddingTop(18);
        phoneIconCell.setRowspan(2);
        // Same two-row layout as the address and web entries.
        sidebar.addCell(phoneIconCell);
        Phrase phoneHeader = new Phrase(Float.NaN,"PHONE",new Font(Font.HELVETICA, 9, Font.BOLD, Color.WHITE));
        PdfPCell phoneHeaderCell = new PdfPCell(phoneHeader);
        phoneHeaderCell.setColspan(3);
        phoneHeaderCell.setPaddingTop(14);
        phoneHeaderCell.setPaddingLeft(8);
        phoneHeaderCell.setBorder(Rectangle.NO_BORDER);
        sidebar.addCell(phoneHeaderCell);
        String phoneNumber = infoData.phone;
        Phrase phoneData = new Phrase(Float.NaN,phoneNumber,new Font(Font.HELVETICA, 9, Font.NORMAL, Color.WHITE));
        PdfPCell phoneContentCell = new PdfPCell(phoneData);
        phoneContentCell.setBorder(Rectangle.NO_BORDER);
        phoneContentCell.setPaddingLeft(8);
        phoneContentCell.setColspan(3);
        // Only the last contact row gets a bottom padding of 18.
        phoneContentCell.setPaddingBottom(18);
        sidebar.addCell(phoneContentCell);
        // Each skill adds a full-width name row and a full-width level bar row.
        if(cvTemplate.skills !=null && !cvTemplate.skills.isEmpty()){
            String skillText = "PRO SKILLS";
            Chunk skill = new Chunk(skillText, sidebarTitleStyle);
            Phrase skillHeader = new Phrase(skill);
            PdfPCell skillHeaderCell = new PdfPCell(skillHeader);
            skillHeaderCell.setHorizontalAlignment(Element.ALIGN_CENTER);
            skillHeaderCell.setPadding(1);
            skillHeaderCell.setPaddingTop(4);
            skillHeaderCell.setPaddingBottom(8);
            skillHeaderCell.setBorderColor(accentColor);
            skillHeaderCell.setBorderWidth(1.5f);
            skillHeaderCell.setColspan(4);
            sidebar.addCell(skillHeaderCell);
            // Each skill's bar is built as a Phrase with 16pt leading, rebuilt for every skill.
            for (Skill skillItem : cvTemplate.skills) {
                Phrase skillName = new Phrase(Float.NaN,skillItem.title,new Font(Font.HELVETICA, 9, Font.BOLD, Color.WHITE));
                PdfPCell nameCell = new PdfPCell(skillName);
                nameCell.setColspan(4);
                nameCell.setPaddingTop(8);
                nameCell.setBorder(Rectangle.NO_BORDER);
                sidebar.addCell(nameCell);
                // Five-step level bar: steps below the level are drawn in the accent color
                Phrase progress = new Phrase(16);
                for (int j = 0; j < 100; j += 20) {
                    Chunk point;
                    Color color;
                    // The thresholds are 0, 20, 40, 60 and 80. Level 50 fills the first three
                    // steps (0, 20, 40), level 80 fills four because 80 < 80 is false, level 81
                    // fills all five, and a level of 0 or less fills none.
                    if (j < skillItem.level) {
                        color = accentColor;
                        point = new Chunk("|||||||||",new Font(Font.HELVETICA, 6, Font.BOLD,accentColor));
                    } else {
                        color = Color.WHITE;
                        point = new Chunk("|||||||||",new Font(Font.HELVETICA, 6, Font.BOLD,Color.WHITE));
                    }
                    // The background is set to the same color as the bar characters, so each step
                    // reads as a solid block rather than a row of strokes.
                    point.setBackground(color);
                    // A darkColor spacer precedes every step, so the bar starts with a gap and the
                    // steps are evenly separated.
                    Chunk space = new Chunk("||||||",new Font(Font.HELVETICA, 6, Font.BOLD,darkColor));
                    progress.add(space);
                    progress.add(point);
                }
                PdfPCell progressCell = new PdfPCell(progress);
                progressCell.setBorder(Rectangle.NO_BORDER);
                progressCell.setHorizontalAlignment(Element.ALIGN_CENTER);
                progressCell.setPaddingBottom(12);
                progressCell.setColspan(4);
                sidebar.addCell(progressCell);
            }
        }
        // Built like the skills section, with the same five thresholds compared against
        // language.level.
        if(cvTemplate.languages!=null && !cvTemplate.languages.isEmpty()){
            String languageText = "LANGUAGES";
            Phrase languages = new Phrase(Float.NaN,languageText,sidebarTitleStyle);
            PdfPCell languageHeaderCell = new PdfPCell(languages);
            languageHeaderCell.setHorizontalAlignment(Element.ALIGN_CENTER);
            languageHeaderCell.setPadding(1);
            languageHeaderCell.setPaddingTop(4);
            languageHeaderCell.setPaddingBottom(8);
            languageHeaderCell.setBorderColor(accentColor);
            languageHeaderCell.setBorderWidth(1.5f);
            languageHeaderCell.setColspan(4);
            sidebar.addCell(languageHeaderCell);
            for (Language language : cvTemplate.languages) {
                Phrase languageName = new Phrase(Float.NaN,language.title, new Font(Font.HELVETICA, 9, Font.BOLD, Color.WHITE));
                PdfPCell nameCell = new PdfPCell(languageName);
                nameCell.setColspan(4);
                nameCell.setPaddingTop(8);
                nameCell.setBorder(Rectangle.NO_BORDER);
                sidebar.addCell(nameCell);
                Phrase progress = new Phrase(16);
                for (int j = 0; j < 100; j += 20) {
                    Chunk point;
                    Color color;
                    if(j < language.level){
                        color = accentColor;
                        // Eight strokes per step, against nine for skills, so language steps are
                        // slightly narrower.
                        point = new Chunk("||||||||",new Font(Font.HELVETICA, 6, Font.BOLD,accentColor));
                    }else{
                        color = Color.WHITE;
                        point = new Chunk("||||||||",new Font(Font.HELVETICA, 6, Font.BOLD,Color.WHITE));
                    }
                    point.setBackground(color);
                    Chunk space = new Chunk("||||||",new Font(Font.HELVETICA, 6, Font.BOLD,darkColor));
                    progress.add(space);
                    progress.add(point);

                }
                PdfPCell progressCell = new PdfPCell(progress);
                progressCell.setBorder(Rectangle.NO_BORDER);
                progressCell.setHorizontalAlignment(Element.ALIGN_CENTER);
                progressCell.setPaddingBottom(12);
                progressCell.setColspan(4);
                sidebar.addCell(progressCell);
            }
        }
        // One bold, numbered row per interest, each spanning all four columns.
        if(cvTemplate.interests!=null && !cvTemplate.interests.isEmpty()){
            String interestsText = "INTERESTS";
            Phrase interests = new Phrase(Float.NaN,interestsText,sidebarTitleStyle);
            PdfPCell interestHeaderCell = new PdfPCell(interests);
            interestHeaderCell.setHorizontalAlignment(Element.ALIGN_CENTER);
            interestHeaderCell.setPadding(1);
            interestHeaderCell.setPaddingTop(4);
            interestHeaderCell.setPaddingBottom(8);
            interestHeaderCell.setBorderColor(accentColor);
            interestHeaderCell.setBorderWidth(1.5f);
            interestHeaderCell.setColspan(4);
            sidebar.addCell(interestHeaderCell);
            for (int i = 0; i < cvTemplate.interests.size(); i++) {
                Interest interest = cvTemplate.interests.get(i);
                String interestText = String.valueOf(i + 1) + ". " + interest.title;
                Phrase interestName = new Phrase(Float.NaN,interestText, new Font(Font.HELVETICA, 9, Font.BOLD, Color.WHITE));
                PdfPCell interestCell = new PdfPCell(interestName);
                interestCell.setColspan(4);
                interestCell.setPaddingTop(8);
                interestCell.setBorder(Rectangle.NO_BORDER);
                // Only the last interest gets a bottom padding of 8. Numbering starts at 1, giving
                // "1. ", "2. " and so on.
                if (i == cvTemplate.interests.size() - 1) {
                    interestCell.setPaddingBottom(8);
                }
                sidebar.addCell(interestCell);
            }
        }
        // Each reference adds a numbered name label and the centered name. Designation and contact
        // blocks follow only when their fields are non-empty.
        if (cvTemplate.references != null && !cvTemplate.references.isEmpty()) {
            String referenceText = "REFERENCE";
            Phrase references = new Phrase(Float.NaN,referenceText, sidebarTitleStyle);
            PdfPCell referenceHeader = new PdfPCell(references);
            referenceHeader.setHorizontalAlignment(Element.ALIGN_CENTER);
            referenceHeader.setPadding(1);
            referenceHeader.setPaddingTop(4);
            referenceHeader.setPaddingBottom(8);
            referenceHeader.setBorderColor(accentColor);
            referenceHeader.setBorderWidth(1.5f);
            referenceHeader.setColspan(4);
            sidebar.addCell(referenceHeader);
            for (int i = 0; i < cvTemplate.references.size(); i++) {
                Reference reference = cvTemplate.references.get(i);
                // The number is the list position plus one, so the first label reads "1. REFERENCE
                // NAME".
                String labelText = String.valueOf(i + 1) + ". REFERENCE NAME";
                Phrase referenceNameLabel = new Phrase(Float.NaN,labelText,new Font(Font.HELVETICA, 9, Font.BOLD, Color.WHITE));
                PdfPCell referenceNameLabelCell = new PdfPCell(referenceNameLabel);
                referenceNameLabelCell.setColspan(4);
                referenceNameLabelCell.setPaddingTop(8);
                referenceNameLabelCell.setBorder(Rectangle.NO_BORDER);
                sidebar.addCell(referenceNameLabelCell);
                String referenceNameText = reference.name;
                Phrase referenceName = new Phrase(Float.NaN,referenceNameText,new Font(Font.HELVETICA, 9, Font.NORMAL, Color.WHITE));
                PdfPCell referenceNameCell = new PdfPCell(referenceName);
                referenceNameCell.setColspan(4);
                referenceNameCell.setPaddingTop(4);
                referenceNameCell.setHorizontalAlignment(Element.ALIGN_CENTER);
                referenceNameCell.setBorder(Rectangle.NO_BORDER);
                sidebar.addCell(referenceNameCell);
                if (!(reference.designation == null || reference.designation.isEmpty())) {
                    Phrase designationText = new Phrase(Float.NaN,"REFERENCE DESIGNATION",new Font(Font.HELVETICA, 9, Font.BOLD, Color.WHITE));
                    PdfPCell designationLabelCell = new PdfPCell(designationText);
                    designationLabelCell.setColspan(4);
                    designationLabelCell.setPaddingTop(8);
                    designationLabelCell.setBorder(Rectangle.NO_BORDER);
                    sidebar.addCell(designationLabelCell);
                    String jobTitle = reference.designation;
                    Phrase referenceJob = new Phrase(Float.NaN,jobTitle, new Font(Font.HELVETICA, 9, Font.NORMAL, Color.WHITE));
                    PdfPCell referenceJobCell = new PdfPCell(referenceJob);
                    referenceJobCell.setColspan(4);
                    referenceJobCell.setPaddingTop(4);
                    referenceJobCell.setHorizontalAlignment(Element.ALIGN_CENTER);
                    referenceJobCell.setBorder(Rectangle.NO_BORDER);
                    sidebar.addCell(referenceJobCell);
                }
                // This block depends on the phone alone. Code and email are printed inside it and
                // are not shown when the phone is null or empty.
                if (!(reference.phone == null || reference.phone.isEmpty())) {
                    Phrase contact = new Phrase(Float.NaN,"REFERENCE CONTACT",new Font(Font.HELVETICA, 9, Font.BOLD, Color.WHITE));
                    PdfPCell contactLabelCell = new PdfPCell(contact);
                    contactLabelCell.setColspan(4);
                    contactLabelCell.setPaddingTop(8);
                    contactLabelCell.setBorder(Rectangle.NO_BORDER);
                    sidebar.addCell(contactLabelCell);
                    // Joins the country code with a leading "+", the phone, the separator
                    // Chunk.NEWLINE and the email. With code "44" and phone "123", this starts
                    // "+44 123".
                    String contactInfo = "+" + reference.code + " " + reference.phone + Chunk.NEWLINE + reference.email;
                    Phrase refContact = new Phrase(Float.NaN,contactInfo, new Font(Font.HELVETICA, 9, Font.NORMAL, Color.WHITE));
                    PdfPCell contactInfoCell = new PdfPCell(refContact);
                    contactInfoCell.setColspan(4);
                    contactInfoCell.setPaddingTop(4);
                    contactInfoCell.setHorizontalAlignment(Element.ALIGN_CENTER);
                    contactInfoCell.setBorder(Rectangle.NO_BORDER);
                    sidebar.addCell(contactInfoCell);
                }
            }
        }
        // Closes the sidebar with a separator in Color.WHITE, where the body uses darkColor.
        addSectionRule(sidebar, Color.WHITE);
        // setPadding(1) sets all four sides first, then left and right are raised to 20. Top and
        // bottom stay at 1.
        PdfPCell sidebarCell = new PdfPCell(sidebar);
        sidebarCell.setHorizontalAlignment(Element.ALIGN_CENTER);
        sidebarCell.setPadding(1);
        sidebarCell.setPaddingLeft(bodyLeftRightPadding);
        sidebarCell.setPaddingRight(bodyLeftRightPadding);
        sidebarCell.setBorder(Rectangle.NO_BORDER);
        outerTable.addCell(sidebarCell);
        // This opens a 48pt gap between the name paragraph and the two columns.
        outerTable.setSpacingBefore(48);
        document.add(outerTable);
        // Closing the document finishes the PDF's structure and writes it out. Until this returns,
        // the file does not hold a complete PDF.
        document.close();
    }


    /**
     * Appends one cell holding a horizontal rule in the given color to the given table. It sets the
     * left and right padding to 24 and the colspan to 4 on that cell.
     */
    public static void addSectionRule(PdfPTable table, Color color) {
        // A fresh cell is made on each call, so the two calls in writeResume never share one.
        PdfPCell ruleCell = new PdfPCell();
        LineSeparator hr = new LineSeparator();
        hr.setLineColor(color);
        // Wrapping the LineSeparator in a non-vertical separator chunk makes it draw across the
        // cell's full content width, less the 24pt padding on each side.
        Chunk separator = new Chunk(hr,false);
        ruleCell.setPaddingLeft(24.0f);
        ruleCell.setBorder(Rectangle.NO_BORDER);
        ruleCell.setColspan(4);
        ruleCell.setPaddingRight(24.0f);
        // addElement switches the cell to composite mode, so its content comes from this element
        // list rather than from a phrase.
        ruleCell.addElement(separator);
        table.addCell(ruleCell);

    }

    /**
     * A paragraph that keeps a paragraph added to it as a paragraph of its own, with its own
     * leading and indentation, as the strapline under the name needs; OpenPDF's add would merge
     * its chunks into this one.
     */
    private static class NestingParagraph extends Paragraph {
        /**
         * Forwards leading, text and font unchanged, so the name keeps its 60pt leading.
         */
        NestingParagraph(float leading, String text, Font font) { super(leading, text, font); }

        @Override
        public boolean add(Element element) {
            // Any element that is not a Paragraph keeps Paragraph's normal add behavior and its
            // return value.
            if (!(element instanceof Paragraph)) return super.add(element);
            // addSpecial appends the paragraph as one element, keeping its own alignment, indent
            // and font; the method then reports success.
            addSpecial(element);
            return true;
        }
    }
}
