/*
 * Builds a two-column A4 résumé PDF from a CvTemplate with the com.lowagie (iText/OpenPDF) API.
 * writeResume is the entry point: it registers a PillarRenderer page event and fills a one-column
 * left table (name, title, oval-clipped photo, summary, contact, portfolio links, skills,
 * languages, interests, references) and a one-column right table (education, experience, projects,
 * certifications, achievements). It then wraps each table in one cell of a two-column outer table
 * and adds that table to the document. The static helpers addSectionHeader, addDivider, addEntry
 * and addIconLine each append rows to the PdfPTable they are given, using the shared color and
 * font constants. A section whose list is null or empty is skipped.
 */
package app.resume;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.belririo.talrenix.R;

import com.lowagie.text.BadElementException;
import com.lowagie.text.Chunk;
import com.lowagie.text.Document;
import com.lowagie.text.DocumentException;
import com.lowagie.text.Element;
import com.lowagie.text.Font;
import com.lowagie.text.Image;
import com.lowagie.text.ImgTemplate;
import com.lowagie.text.PageSize;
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
import java.util.List;
import java.util.Locale;

import model.Achievement;
import model.Certification;
import model.CareerInfo;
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

public class ResumePdfWriter3 {
    /**
     * Text color for every font below except nameStyle; it stays private while the accent and
     * pillar colors are public.
     */
    private static final Color darkColor = new Color(52, 70, 84, 255); //#344654
    public static final Color accentColor = new Color(128, 178, 177, 255); //#80B2B1
    /** The two bars at the top edges of page 1. */
    public static final Color pillarColor = accentColor;
    /**
     * A4 in points, 595 wide by 842 high; writeResume splits this width in half for the two
     * columns, so changing it resizes both columns and the photo-free space around them.
     */
    public static final Rectangle pageSize = PageSize.A4;

    /**
     * Both headline fonts are 32 pt; the name is drawn in the accent color at normal weight and
     * the designation in bold dark.
     */
    public static final Font nameStyle = new Font(Font.HELVETICA,32f, Font.NORMAL, accentColor);
    public static final Font titleStyle = new Font(Font.HELVETICA,32f,Font.BOLD, darkColor);
    /**
     * The 13 pt fonts set entry institutes, dates, qualifications and section titles; the 9 pt
     * fonts set descriptions, icon text, bullet text and references.
     */
    public static final Font bodyStyle = new Font(Font.HELVETICA,13f, Font.NORMAL, darkColor);
    public static final Font boldBodyStyle = new Font(Font.HELVETICA,13f, Font.BOLD, darkColor);
    public static final Font smallStyle = new Font(Font.HELVETICA,9f, Font.NORMAL, darkColor);
    public static final Font smallBoldStyle = new Font(Font.HELVETICA,9f,Font.BOLD,darkColor);

    /**
     * parentTable should have two columns so the icon cell and the text cell fill one row; the
     * spacer, when added, spans all of parentTable's columns.
     */
    public static void addIconLine(Context context, PdfPTable parentTable, int iconRes, String text, int spacingBefore) throws BadElementException, IOException {

        // Add spacing before the row if requested
        if (spacingBefore != 0) {
            // The spacer spans every column of parentTable, so it fills a whole row of the given
            // height, e.g. 12 gives a 12-point gap; callers pass 0 for the first line so no gap is
            // added.
            PdfPCell spacer = new PdfPCell();
            spacer.setBorder(Rectangle.NO_BORDER);
            spacer.setFixedHeight(spacingBefore);
            spacer.setColspan(parentTable.getNumberOfColumns());
            parentTable.addCell(spacer);
        }

        // Load the icon and encode it as a PNG image element
        Bitmap bitmap = BitmapFactory.decodeResource(context.getResources(), iconRes);
        // iconRes must name a raster drawable, because BitmapFactory.decodeResource returns null
        // for resources it can't decode, such as vector drawables.
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        Image icon = BitmapEncoder.encodeBitmap(bitmap, Bitmap.CompressFormat.PNG, 100, baos);
        // scaleToFit keeps the aspect ratio inside a 14 by 14 box, e.g. a 28 by 20 icon becomes 14
        // by 10.
        icon.scaleToFit(14, 14);

        // The false flag keeps the icon at its scaled size instead of stretching it to the cell
        // width, so a 14-point icon sits in the callers' 24-point first column.
        PdfPCell iconCell = new PdfPCell(icon, false);
        iconCell.setBorder(Rectangle.NO_BORDER);

        // Add the icon cell
        parentTable.addCell(iconCell);

        // Add text cell
        Phrase textBlock = new Phrase(Float.NaN, text, smallStyle);
        // The text cell takes the second column and wraps within its width; together with the icon
        // cell it completes one row of a two-column table.
        PdfPCell textCell = new PdfPCell(textBlock);
        textCell.setBorder(Rectangle.NO_BORDER);

        parentTable.addCell(textCell);
    }



    /**
     * Appends one full-width row holding a horizontal rule, or two rules when doubleLine is set;
     * spacing is not a gap row but the vertical offset given to each separator.
     */
    public static void addDivider(PdfPTable parentTable, int spacing, boolean doubleLine) {
        PdfPCell line = new PdfPCell();
        // LineSeparator arguments are line width, percentage of the available width, color,
        // alignment and vertical offset; 100 makes each rule span the full cell.
        LineSeparator thickLine = new LineSeparator(3f, 100, accentColor, Element.ALIGN_CENTER, spacing);
        LineSeparator thinLine = new LineSeparator(1.5f, 100, accentColor, Element.ALIGN_CENTER, spacing);

        // The false argument makes each chunk a horizontal separator rather than a vertical one.
        Chunk textRunThick = new Chunk(thickLine, false);
        Chunk textRunThin = new Chunk(thinLine, false);

        line.setBorder(Rectangle.NO_BORDER);
        line.setColspan(parentTable.getNumberOfColumns());

        // The 16-point leading sets the height of the line the separators are drawn on.
        Phrase lineWrapper = new Phrase(16f);

        // With doubleLine the 3-point rule is added before the 1.5-point one in the same phrase,
        // so both are drawn in this one row.
        if (doubleLine) {
            lineWrapper.add(textRunThick);
        }

        lineWrapper.add(textRunThin);
        line.addElement(lineWrapper);

        parentTable.addCell(line);
    }


    /**
     * Appends, in order, an optional spacer of topSpace points, the institute, qualification and
     * duration rows, a 14-point spacer and an optional description row. Cells other than the
     * spacer have no colspan, so in a one-column table such as rightContainer each is its own row.
     */
    public static void addEntry(PdfPTable column, String institute, String qualification, String duration, String desc, int topSpace) {
        PdfPCell spacer = new PdfPCell();
        spacer.setBorder(Rectangle.NO_BORDER);
        spacer.setColspan(column.getNumberOfColumns());

        if(topSpace!=0){
            spacer.setFixedHeight(topSpace);
            column.addCell(spacer);
        }

        // Empty strings still produce a row, e.g. achievements pass an empty institute and get a
        // blank line there.
        Phrase instituteName = new Phrase(Float.NaN, institute, bodyStyle);
        PdfPCell cell = new PdfPCell(instituteName);
        cell.setBorder(Rectangle.NO_BORDER);
        column.addCell(cell);

        Phrase qualificationInfo = new Phrase(Float.NaN, qualification, boldBodyStyle);
        cell = new PdfPCell(qualificationInfo);
        cell.setBorder(Rectangle.NO_BORDER);

        column.addCell(cell);

        Phrase dateInfo = new Phrase(Float.NaN, duration, bodyStyle);
        cell = new PdfPCell(dateInfo);
        cell.setBorder(Rectangle.NO_BORDER);

        column.addCell(cell);


        // spacer is added again after the duration row with setFixedHeight(14f), whether or
        // not it was also added above.
        spacer.setFixedHeight(14f);
        column.addCell(spacer);


        // A null or empty desc adds no description row; education and certifications always pass
        // an empty string.
        if(desc!=null&&!desc.isEmpty()) {

            Phrase descInfo = new Phrase(Float.NaN, desc, smallStyle);
            cell = new PdfPCell(descInfo);
            cell.setBorder(Rectangle.NO_BORDER);
            // Leading is 2 fixed plus 1 times the font size, so 9-point small text gets 2 + 9 = 11
            // points between lines.
            cell.setLeading(2f,1f);
            column.addCell(cell);

        }

    }

    /**
     * A header is an optional spacer row, a double divider at offset 0, the title row and a second
     * double divider at offset 15; a spacing of 0 adds no spacer.
     */
    public static void addSectionHeader(PdfPTable column, String title, float spacing) {

        if(spacing!=0){
            PdfPCell spacer = new PdfPCell();
            spacer.setBorder(Rectangle.NO_BORDER);
            spacer.setFixedHeight(spacing);
            spacer.setMinimumHeight(0f);
            spacer.setColspan(column.getNumberOfColumns());
            column.addCell(spacer);
        }

        // Both dividers are double, so the title row sits between two thick-and-thin rule pairs.
        addDivider(column, 0, true);

        Phrase titleHolder = new Phrase(Float.NaN, title, boldBodyStyle);
        PdfPCell cell = new PdfPCell(titleHolder);

        cell.setPaddingTop(0);
        cell.setHorizontalAlignment(Element.ALIGN_LEFT);
        cell.setPadding(1);
        cell.setBorder(Rectangle.NO_BORDER);


        column.addCell(cell);

        addDivider(column, 15, true);
    }

    /**
     * personalInfo, careerInfo, the name, the designation and photoPath must be non-null, and the
     * photo must be readable; any IOException or DocumentException leaves the output file
     * incomplete. FileOutputStream replaces an existing file's contents.
     */
    public static void writeResume(Context context, File file, CvTemplate data) throws DocumentException, IOException {
        Document document = new Document(pageSize);
        // The page event is registered before document.open() so it is in place from the first
        // page.
        PdfWriter writer = PdfWriter.getInstance(document, new FileOutputStream(file));
        PillarRenderer pillarEvent = new PillarRenderer();
        writer.setPageEvent(pillarEvent);
        // The document must be open before any add call.
        document.open();

        CareerInfo career = data.careerInfo;
        PersonalInfo personalInfo = data.personalInfo;

        // The whole résumé is one row of this table: one cell holds the left column and one holds
        // the right.
        PdfPTable columnsTable = new PdfPTable(2);
        columnsTable.setLockedWidth(true); // Ensure strict widths
        // With split-late off, that single tall row can start on page 1 and be split across pages
        // instead of being pushed whole to a new page first.
        columnsTable.setSplitLate(false);
        // Two equal columns, each given half of baseFont.getWidth().
        columnsTable.setTotalWidth(new float[]{pageSize.getWidth() / 2, pageSize.getWidth() / 2});
        document.add(columnsTable);

        PdfPTable leftContainer = new PdfPTable(1);

        Phrase nameBlock = new Phrase(16f);

        Chunk personName = new Chunk(personalInfo.name, nameStyle);
        nameBlock.add(personName);

        nameBlock.add(Chunk.NEWLINE);

        Chunk designation = new Chunk(career.designation, titleStyle);
        // The name and the designation end up in one centered cell, with the name above the
        // designation after the newline.
        PdfPCell cell = ElementFactory.appendAndWrap(nameBlock, designation, nameBlock);
        cell.setBorder(Rectangle.NO_BORDER);
        cell.setHorizontalAlignment(Element.ALIGN_CENTER);
        leftContainer.addCell(cell);

        // A single thin rule at offset 10 separates the name block from the upper-cased title
        // below it.
        addDivider(leftContainer, 10, false);

        // Locale.ROOT keeps the upper-casing independent of the device language; career and
        // career.jobTitle must be non-null.
        Phrase jobTitle = new Phrase(Float.NaN, career.designation.toUpperCase(Locale.ROOT), smallStyle);
        cell = new PdfPCell(jobTitle);
        cell.setBorder(Rectangle.NO_BORDER);
        // The negative top padding pulls the upper-cased line up toward the divider, e.g.
        // "Software Engineer" appears as "SOFTWARE ENGINEER".
        cell.setPaddingTop(-6f);
        cell.setHorizontalAlignment(Element.ALIGN_CENTER);
        leftContainer.addCell(cell);

        String imagePath = personalInfo.photoPath;

        // A missing file makes FileInputStream throw FileNotFoundException, which leaves
        // writeResume; decodeStream returns null when the file is not a decodable image.
        File imageFile = new File(imagePath);
        FileInputStream fis = new FileInputStream(imageFile);
        Bitmap bitmap = BitmapFactory.decodeStream(fis);
        fis.close();

        // Encode the photo as a JPEG image element
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        Image photo = BitmapEncoder.encodeBitmap(bitmap, Bitmap.CompressFormat.JPEG, 100, baos);
        // The photo is scaled to fit 120 by 120 with its aspect ratio kept, e.g. a 600 by 400
        // photo becomes 120 by 80.
        photo.scaleToFit(120, 120);

        // Create face pattern
        float imageWidth = photo.getScaledWidth();
        float imageHeight = photo.getScaledHeight();
        // The template is sized from the encoded image's scaled width and height so the drawing
        // below covers exactly the image element's area.
        PdfTemplate patternCanvas = writer.getDirectContent().createTemplate(imageWidth, imageHeight);
        // The oval-clipped template is wrapped as an image so it can go into a table cell like the
        // photo would.
        ImgTemplate face = getPatternElement(photo, patternCanvas, imageWidth, imageHeight);

        cell = new PdfPCell(face, false);
        cell.setBorder(Rectangle.NO_BORDER);
        cell.setHorizontalAlignment(Element.ALIGN_CENTER);
        cell.setMinimumHeight(16f);
        leftContainer.addCell(cell);

        // The summary section is added only for a non-empty objective; its header gets no spacer
        // because it follows the photo directly.
        if(career.objective!=null && !career.objective.isEmpty()){

            addSectionHeader(leftContainer, "PROFILE SUMMARY", 0);
            Phrase summary = new Phrase(Float.NaN, career.objective, smallStyle);
            cell = new PdfPCell(summary);
            cell.setColspan(leftContainer.getNumberOfColumns());
            cell.setBorder(Rectangle.NO_BORDER);
            cell.setLeading(2f,1f);
            leftContainer.addCell(cell);
        }



        // The contact section is always added, even when address, email or phone are empty.
        addSectionHeader(leftContainer, "CONTACT", 12);

        PdfPTable contactTable = new PdfPTable(2);
        contactTable.setLockedWidth(true); // Ensure strict widths
        // The 24-point first column holds the 14-point icons; the second column's width comes from
        // GeometryUtils.scaledWidthOffset.
        contactTable.setTotalWidth(new float[]{24, GeometryUtils.scaledWidthOffset(pageSize, 2, 100)});

        // The address line gets no gap because it is first; email and phone each get a 12-point
        // spacer before them.
        addIconLine(context, contactTable, R.drawable.location_template3, personalInfo.address, 0);
        addIconLine(context, contactTable, R.drawable.email_template3, personalInfo.email, 12);
        addIconLine(context, contactTable, R.drawable.phone_template3, personalInfo.phone, 12);

        cell = new PdfPCell(contactTable);
        cell.setBorder(Rectangle.NO_BORDER);

        leftContainer.addCell(cell);

        List<PortfolioItem> portfolio = data.portfolioItems;

        if(portfolio!=null && !portfolio.isEmpty()){
            addSectionHeader(leftContainer, "PORTFOLIOS", 12);

            PdfPTable portfolioTable = new PdfPTable(2);
            portfolioTable.setLockedWidth(true); // Ensure strict widths
            portfolioTable.setTotalWidth(new float[]{24, GeometryUtils.scaledWidthOffset(pageSize, 2, 100)});

            if(!portfolio.isEmpty()) {
                for (int i = 0; i < portfolio.size(); i++) {

                    PortfolioItem item = portfolio.get(i);

                    int iconRes;
                    // A switch on a String compares with equals, so matching is exact and
                    // case-sensitive: "github" gets the default personalwebsite icon, and a null
                    // title throws NullPointerException.
                    switch (item.title) {
                        case "Linkedin":
                            iconRes = R.drawable.linkedin;
                            break;
                        case "GitHub":
                            iconRes = R.drawable.github;
                            break;
                        case "YouTube":
                            iconRes = R.drawable.youtube;
                            break;
                        case "Twitter":
                            iconRes = R.drawable.twitter;
                            break;
                        case "Facebook":
                            iconRes = R.drawable.facebook;
                            break;
                        case "Instagram":
                            iconRes = R.drawable.instagram;
                            break;
                        case "Stack Overflow":
                            iconRes = R.drawable.stackoverflow;
                            break;
                        case "Dribble":
                            iconRes = R.drawable.dribbble;
                            break;
                        case "Pinterest":
                            iconRes = R.drawable.pinterest;
                            break;
                        default:
                            iconRes = R.drawable.personalwebsite;
                            break;
                    }

                    // The link, not the title, is printed beside the icon, and every portfolio
                    // line, the first included, gets a 12-point spacer.
                    addIconLine(context, portfolioTable, iconRes, item.link, 12);
                }
            }

            cell = new PdfPCell(portfolioTable);
            cell.setBorder(Rectangle.NO_BORDER);
            leftContainer.addCell(cell);
        }



        List<Skill> skills = data.skills;

        if(skills!=null && !skills.isEmpty()){

            // Skills use a 16-point spacer before the header; languages and interests use 12.
            addSectionHeader(leftContainer, "SKILLS", 16f);

            for(int i = 0; i<skills.size();i++){

                Skill skill = skills.get(i);

                Phrase bullet = new Phrase(16f);
                // The bullet is a bold 13-point dot followed by four spaces, and the item text
                // after it is in the 9-point small font.
                bullet.add(new Chunk("•    ", boldBodyStyle));

                cell = ElementFactory.appendAndWrap(bullet, new Chunk(skill.title, smallStyle), bullet);
                cell.setBorder(Rectangle.NO_BORDER);
                // The first bullet gets a top padding of 0 and later bullets 8, so the list starts
                // right under the section header.
                cell.setPaddingTop(i==0?0f:8f);
                // Following indent shifts wrapped lines of a long item 16 points right so they
                // line up after the bullet.
                cell.setFollowingIndent(16f);
                leftContainer.addCell(cell);
            }
        }


        List<Language> languages = data.languages;

        if(languages!=null && !languages.isEmpty()){
            addSectionHeader(leftContainer, "LANGUAGES",12f);

            for(int i = 0; i<languages.size();i++){

                Language language = languages.get(i);

                Phrase bullet = new Phrase(16f);
                bullet.add(new Chunk("•    ", boldBodyStyle));

                cell = ElementFactory.appendAndWrap(bullet, new Chunk(language.title, smallStyle), bullet);
                cell.setBorder(Rectangle.NO_BORDER);
                cell.setPaddingTop(i==0?0f:8f);
                cell.setFollowingIndent(16f);
                leftContainer.addCell(cell);
            }
        }


        List<Interest> interests = data.interests;

        if(interests!=null && !interests.isEmpty()){
            addSectionHeader(leftContainer, "INTERESTS", 12f);

            for(int i = 0; i<interests.size();i++){

                Interest interest = interests.get(i);

                Phrase bullet = new Phrase(16f);
                bullet.add(new Chunk("•    ", boldBodyStyle));

                cell = ElementFactory.appendAndWrap(bullet, new Chunk(interest.title, smallStyle), bullet);
                cell.setBorder(Rectangle.NO_BORDER);
                cell.setPaddingTop(i==0?0f:8f);
                cell.setFollowingIndent(16f);
                leftContainer.addCell(cell);
            }
        }


        List<Reference> refs = data.references;

        if(refs!=null && !refs.isEmpty()){
            addSectionHeader(leftContainer, "REFERENCE", 12);

            for(int i = 0; i<refs.size();i++){

                Reference ref = refs.get(i);
                String refName = ref.name;
                String refDesignation = ref.designation;
                // The country code and number are joined with a plus sign and a space, e.g. code
                // 91 and phone "12345" become "+91 12345".
                String refPhone = "+" + ref.code + " " + ref.phone; // Phone
                String refEmail = ref.email; // Email


                Phrase referenceName = new Phrase(Float.NaN, refName, smallBoldStyle);
                cell = new PdfPCell(referenceName);
                // References after the first get a top padding of 16 to separate them; each
                // reference always produces four rows.
                cell.setPaddingTop(i==0?0f:16f);
                cell.setColspan(leftContainer.getNumberOfColumns());
                // The 8-point bottom padding separates the reference's name from the three lines
                // below it.
                cell.setPaddingBottom(8f);
                cell.setBorder(Rectangle.NO_BORDER);
                leftContainer.addCell(cell);

                // Row 2: designation
                Phrase refDesignationText = new Phrase(Float.NaN, refDesignation, smallStyle);
                cell = new PdfPCell(refDesignationText);
                cell.setBorder(Rectangle.NO_BORDER);
                cell.setColspan(leftContainer.getNumberOfColumns());
                leftContainer.addCell(cell);


                // Row 3: refPhone (phone)
                Phrase refPhoneText = new Phrase(Float.NaN, refPhone, smallStyle);
                cell = new PdfPCell(refPhoneText);
                cell.setBorder(Rectangle.NO_BORDER);
                cell.setColspan(leftContainer.getNumberOfColumns());
                leftContainer.addCell(cell);

                // Row 4: email
                Phrase refEmailText = new Phrase(Float.NaN, refEmail, smallStyle);
                cell = new PdfPCell(refEmailText);
                cell.setBorder(Rectangle.NO_BORDER);
                cell.setColspan(leftContainer.getNumberOfColumns());
                leftContainer.addCell(cell);

            }
        }

        cell = new PdfPCell(leftContainer);
        cell.setBorder(Rectangle.NO_BORDER);

        // Only the left column sets the left padding as well as the right, both to 36; the right
        // column sets the right padding alone.
        cell.setPaddingLeft(36);
        // Padding 36 on both sides leaves 297.5 − 72 = 225.5 points for the left column's content.
        cell.setPaddingRight(36);
        columnsTable.addCell(cell);


        // The right column is a one-column table, so every addEntry cell becomes its own
        // full-width row.
        PdfPTable rightContainer = new PdfPTable(1);

        List<Education> educations = data.educations;

        if (educations != null && !educations.isEmpty()){
            // Education passes 0f, so no spacer row is added before its header, while the other
            // right-column sections pass 16f.
            addSectionHeader(rightContainer, "EDUCATION", 0f);

            for(int i = 0; i<educations.size();i++){

                Education edu = educations.get(i);

                // Dates are epoch milliseconds formatted in the device's default time zone with
                // English month abbreviations from Locale.US, e.g. "Sep 2019"; an endDate of 0
                // means the entry is ongoing and prints "Present".
                String startDate = new SimpleDateFormat("MMM yyyy", Locale.US).format(new Date(edu.startDate));
                String endDate = edu.endDate==0L?"Present":new SimpleDateFormat("MMM yyyy",
                        Locale.US).format(new Date(edu.endDate));

                // The duration reads like "Sep 2019 - Jun 2023"; the empty description adds no
                // row, and only the first entry gets no top spacer.
                addEntry(rightContainer, edu.institute, edu.title,
                        String.format("%s - %s",startDate ,endDate), "", (i==0)?0:16);
            }
        }

        List<Experience> experiences = data.experiences;

        if(experiences!=null && !experiences.isEmpty()){

            addSectionHeader(rightContainer, "EXPERIENCE", 16f);

            for(int i = 0; i<experiences.size();i++){

                Experience experience = experiences.get(i);
                // Experience uses numeric months, so a role reads like "03 2021 - Present" rather
                // than the education format.
                String startDate = new SimpleDateFormat("MM yyyy", Locale.US).format(new Date(experience.startDate));
                String endDate = experience.endDate==0L?"Present":new SimpleDateFormat("MM yyyy",
                        Locale.US).format(new Date(experience.endDate));

                // experience.detail may be null or empty, in which case addEntry adds no
                // description row.
                addEntry(rightContainer, experience.company, experience.title,
                        String.format("%s - %s",startDate ,endDate), experience.detail, (i==0)?0:16);
            }

        }

        List<Project> projects = data.projects;

        if(projects!=null && !projects.isEmpty()){

            addSectionHeader(rightContainer, "PROJECTS", 16f);

            for(int i = 0; i<projects.size();i++){

                Project project = projects.get(i);
                // The link fills the institute row in body font, the title is the bold row, and
                // the empty duration still leaves a blank row.
                addEntry(rightContainer, project.link,
                        project.title,
                        "", project.detail, i==0?0:16);
            }
        }

        List<Certification> certifications = data.certifications;

        if(certifications!=null && !certifications.isEmpty()){
            addSectionHeader(rightContainer, "CERTIFICATIONS", 16f);

            for(int i = 0; i<certifications.size();i++){

                Certification certification = certifications.get(i);

                // A certification has one date, so its duration row holds a single month and year,
                // e.g. "07 2022".
                String date = new SimpleDateFormat("MM yyyy", Locale.US).format(new Date(certification.date));

                addEntry(rightContainer, certification.institute, certification.title, date, "",
                        i==0?0:16);
            }
        }

        List<Achievement> achievements = data.achievements;

        if(achievements!=null && !achievements.isEmpty()){

            addSectionHeader(rightContainer, "ACHIEVEMENTS", 16f);

            for(int i = 0; i<achievements.size();i++){

                Achievement achievement = achievements.get(i);
                // Achievements pass empty institute and duration strings, so those two rows are
                // still added but blank.
                addEntry(rightContainer, "", achievement.title, "", achievement.detail, i==0?0:16);

            }
        }

        cell = new PdfPCell(rightContainer);
        cell.setBorder(Rectangle.NO_BORDER);

        // Only right padding is set here, so the gap between the columns comes from the left
        // column's 36-point right padding.
        cell.setPaddingRight(36);
        columnsTable.addCell(cell);

        // The outer table is added once both column cells exist, and close() finishes the PDF so
        // the file is complete.
        document.add(columnsTable);
        document.close();
    }

    /**
     * Draws the photo into the template through an elliptical clip, so only an oval of it shows;
     * the steps must run in the order ellipse, clip, newPath, addImage.
     */
    private static ImgTemplate getPatternElement(Image photo, PdfTemplate patternCanvas, float imageWidth, float imageHeight) throws DocumentException {
        // ellipse receives a height 10 less than the image height, e.g. 110 for an image height of
        // 120, while the full image height is still passed to addImage below.
        patternCanvas.ellipse(0, 0, imageWidth, imageHeight-10f);
        // clip makes the ellipse the clipping path, and newPath ends that path without filling or
        // stroking it, so no outline is drawn; the image added afterwards is masked to the oval.
        patternCanvas.clip();
        patternCanvas.newPath();
        // The matrix (width, 0, 0, height, 0, 0) stretches the image over the whole template from
        // its origin, e.g. a 120 by 80 photo covers a 120 by 80 template and only the part inside
        // the ellipse stays visible.
        patternCanvas.addImage(photo, imageWidth, 0.0f, 0.0f, imageHeight, 0.0f, 0.0f);

        // Wrap the clipped template as an image element
        return new ImgTemplate(patternCanvas);
    }
}
