/*
 * Builds a one-page-wide A4 résumé PDF from a CvTemplate and writes it to a file. writePdf lays
 * everything out in one two-column outer table. Its first row holds a clipped photo and a centred
 * name block, then a full-width spacer follows. The next row holds two nested tables: a left
 * sidebar in white text (contact, skills, interests, languages, references) and a right column in
 * dark gray (about me, experience, education, projects, certifications, achievements).
 * addSectionHeader and addLabeledLine append rows to whichever nested table they are given, and
 * the shared static fonts and colours keep both columns consistent. Nothing reaches the document
 * until the finished outer table is added just before close.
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
import com.lowagie.text.pdf.PdfPCellEvent;
import com.lowagie.text.pdf.PdfPTable;
import com.lowagie.text.pdf.PdfTemplate;
import com.lowagie.text.pdf.PdfWriter;

import com.lowagie.text.pdf.draw.LineSeparator;

import com.lowagie.text.pdf.events.PdfPCellEventForwarder;

/**
 * Holds no instance state: the styles are static constants and every method is static, taking the
 * target table or context as a parameter.
 */
public class ResumePdfWriter2
{

    /**
     * Opaque dark gray (alpha 255), used for the headings and body text that are not in
     * white.
     */
    public static final Color darkGray = new Color(40, 40, 41, 255);
    /** Fill of the sidebar's rounded top and of the "roundTop" shapes; dark under the white text. */
    public static final Color roundTopColor = darkGray;
    /**
     * Drives every column width below; PageSize.A4 is 595 pt wide, so the outer columns come out
     * at about 198.3 pt and 396.7 pt.
     */
    public static final Rectangle pageSize = PageSize.A4;


    /**
     * The fonts fall into three sizes: 32 pt for the header name and title, 13 pt for section
     * labels and the tagline, and 9 pt for entries.
     */
    public static final Font titleStyle =    new Font(Font.HELVETICA, 32, Font.NORMAL, darkGray);
    public static final Font boldTitleStyle =    new Font(Font.HELVETICA, 32, Font.BOLD, darkGray);
    /**
     * White variants are used in the sidebar, over its dark fill; the darkGray variants are used
     * in the right column.
     */
    public static final Font bodyStyle =     new Font(Font.HELVETICA, 13, Font.NORMAL, Color.WHITE );
    public static final Font accentBodyStyle =     new Font(Font.HELVETICA, 13, Font.NORMAL, darkGray );
    public static final Font smallStyle =    new Font(Font.HELVETICA, 9, Font.NORMAL, darkGray );
    public static final Font captionStyle =    new Font(Font.HELVETICA, 9, Font.NORMAL, Color.WHITE );
    public static final Font boldSmallStyle =    new Font(Font.HELVETICA, 9, Font.BOLD, darkGray );
    public static final Font boldCaptionStyle =    new Font(Font.HELVETICA, 9, Font.BOLD, Color.WHITE );


    /**
     * Appends two full-width rows, a label and then its value, both in white 9 pt caption text
     * with a 36 pt minimum height; spacingBefore pads only the label, so the gap falls between
     * entries, not between a label and its value.
     */
    public static void addLabeledLine(PdfPTable table, String label, String value, float spacingBefore)
    {

        PdfPCell labelBlock = new PdfPCell(new Phrase(Float.NaN, label, captionStyle));
        labelBlock.setMinimumHeight(36);
        labelBlock.setPaddingTop(spacingBefore);

        labelBlock.setBorder(Rectangle.NO_BORDER);
        // Spanning all columns keeps each row complete; in the two-column sidebar this is a
        // colspan of 2.
        labelBlock.setColspan(table.getAbsoluteWidths().length);
        table.addCell(labelBlock);

        // Value
        PdfPCell valueBlock = new PdfPCell(new Phrase(Float.NaN, value, captionStyle));
        valueBlock.setMinimumHeight(36);


        valueBlock.setBorder(Rectangle.NO_BORDER);
        valueBlock.setColspan(table.getAbsoluteWidths().length);
        table.addCell(valueBlock);


    }
    /**
     * Adds a three-cell header: an 18 pt icon cell and a label cell share one row, then a
     * full-width bar cell forms the next row. The icon is read from an Android drawable, turned
     * into an iText Image through BitmapEncoder (PNG, quality 100), and the bar takes iconColor,
     * so callers choose white or dark gray per column.
     */
    public static void addSectionHeader(Context context,PdfPTable table,int iconDrawableId,
                                         String label,float spacingBefore
    ,Color iconColor,Font style)
            throws BadElementException, IOException
    {

        final Bitmap bitmap = BitmapFactory.decodeResource(
                context.getResources(), iconDrawableId);

        final ByteArrayOutputStream baos = new ByteArrayOutputStream();
        final Image image = BitmapEncoder.encodeBitmap(bitmap, Bitmap.CompressFormat.PNG, 100, baos);
        // Forces an 18 by 18 pt square whatever the drawable's pixel size, so a non-square icon is
        // stretched.
        image.scaleAbsolute(18,18); // 18pt
        // Passing false keeps the image at its scaled 18 pt size instead of fitting it to the cell
        // width.
        PdfPCell iconBlock = new PdfPCell(image,false);

        iconBlock.setBorder(Rectangle.NO_BORDER);
        iconBlock.setHorizontalAlignment(Element.ALIGN_RIGHT);
        iconBlock.setPaddingTop(spacingBefore);
        iconBlock.setPaddingBottom(4);
        iconBlock.setPadding(1);

        table.addCell(iconBlock);



        // --- Label block ---
        Phrase labelPhrase = new Phrase(Float.NaN, label, style);
        PdfPCell labelCell = new PdfPCell(labelPhrase);
        labelCell.setPaddingTop(spacingBefore);
        labelCell.setMinimumHeight(4);
        labelCell.setHorizontalAlignment(Element.ALIGN_LEFT);
        labelCell.setPadding(1);
        labelCell.setBorder(Rectangle.NO_BORDER);
        table.addCell(labelCell);



        // This cell spans the whole row, so the bar runs across both the icon and label columns.
        PdfPCell barBlock = new PdfPCell();
        // The bar is created in white, but setLineColor below replaces that with the
        // caller's iconColor.
        LineSeparator bar = new LineSeparator(1,100, Color.WHITE,1, 16);
        bar.setLineWidth(4);
        bar.setLineColor(iconColor);
        // The false argument makes this a horizontal separator laid along the text line, not a
        // vertical one.
        Chunk barChunk = new Chunk(bar, false);
        barBlock.setMinimumHeight(34);
        barBlock.setPaddingBottom(-1);

        barBlock.setBorder(Rectangle.NO_BORDER);
        barBlock.setColspan(table.getAbsoluteWidths().length);
        barBlock.addElement(new Paragraph(barChunk));
        table.addCell(barBlock);



    }


    /**
     * Lays out and writes the whole résumé. careerInfo and personalInfo are dereferenced without
     * checks, so both must be non-null, and personalInfo must name a readable photo file. Sections
     * whose list is null or empty are skipped together with their header. The outer table gets
     * four cells in order: photo, header text, full-width spacer, then sidebar and main sections
     * side by side.
     */
    public static void writePdf(Context context, File file, CvTemplate data) throws DocumentException,
            IOException
    {
        final CareerInfo careerInfo = data.getCareerInfo();
        final PersonalInfo personalInfo = data.getPersonalInfo();

        Document document = new Document(pageSize);


        // Binds the writer to the document and an output stream on the target file, which is
        // created or truncated here; the PDF bytes are produced as content is added and at close.
        PdfWriter writer = PdfWriter.getInstance(document,new FileOutputStream(file));

        document.open();
        // The page event is registered before any content is added, so it sees every page the
        // table produces.
        writer.setPageEvent(new RoundTopRenderer());

        PdfPTable mainTable = new PdfPTable(2); // 2 columns
        mainTable.setLockedWidth(true);
        // Without split-late, a row that does not fit is split on the current page instead of
        // being pushed whole to the next. This matters because the sidebar and main sections are
        // each one tall cell.
        mainTable.setSplitLate(false);

        // Locked widths make these absolute: one third and two thirds of the page width (about
        // 198.3 + 396.7 = 595 pt), together the full A4 width.
        mainTable.setTotalWidth(new float[]{pageSize.getWidth()/3, pageSize.getWidth()/3*2});

        String photoPath = personalInfo.getPhotoPath();
        // A missing or unreadable photo path throws here, and the exception propagates out of
        // writePdf before any table content is written.
        FileInputStream imageStream = new FileInputStream(photoPath);
        Bitmap photoBitmap = BitmapFactory.decodeStream(imageStream);
        imageStream.close();

        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        final Image photo = BitmapEncoder.encodeBitmap(photoBitmap, Bitmap.CompressFormat.JPEG, 100, baos);


        // --- Scale image properly---
        photo.scaleAbsolute(140,140);
        float photoWidth = photo.getScaledWidth();   // actual scaled width
        float photoHeight = photo.getScaledHeight(); // actual scaled height




        // Drawing into a template instead of the page lets the clipped photo later be placed like
        // any image inside a table cell.
        PdfTemplate canvas = writer.getDirectContent().createTemplate(photoWidth, photoHeight);

        // Clip area: full width, 10pt shorter than the image
        canvas.rectangle(0, 0, photoWidth, photoHeight-10) ;

        // The clip only takes effect once the path is ended; newPath ends it without stroking or
        // filling, so no rectangle outline is drawn.
        canvas.clip();
        canvas.newPath();


        // Draw the image into the clipped area
        canvas.addImage(photo,photoWidth, 0, 0,photoHeight, 0, 0);

        // Wraps the template as an Image so a PdfPCell can hold it at its own 140 pt size.
        ImgTemplate clippedPhoto = new ImgTemplate(canvas);

        {
        // This is the first outer cell, so it lands in the left 198 pt column, with the photo
        // centred horizontally.
        PdfPCell block1 = new PdfPCell(clippedPhoto,false);
        block1.setBorder(Rectangle.NO_BORDER);
        block1.setHorizontalAlignment(Element.ALIGN_CENTER);
        mainTable.addCell(block1);
        }

        // Stacks three lines: the name in 32 pt regular, careerInfo.designation in 32 pt bold, and
        // getDesignation() in 13 pt dark gray.
        Paragraph headerParagraph = new Paragraph();
        Phrase nameText = new Phrase(Float.NaN, personalInfo.getName(), titleStyle);
        Phrase designationText = new Phrase(Float.NaN, careerInfo.designation, boldTitleStyle);
        Phrase taglineText = new Phrase(Float.NaN, careerInfo.getDesignation(), accentBodyStyle);
        // The same newline chunk is added twice, once after the name and once after the job
        // title.
        Chunk newline = Chunk.NEWLINE ;
        headerParagraph.add(nameText);
        headerParagraph.add(newline);
        headerParagraph.add(designationText);
        headerParagraph.add(newline);
        headerParagraph.add(taglineText);

        headerParagraph.setAlignment(Element.ALIGN_CENTER);
        {
        // This fills the right column of the first row. The 24 pt top padding lowers the text
        // beside the photo, and leading (2, 1) means 2 pt plus 1 times the font size, so a 32 pt
        // line gets 34 pt and a 13 pt line gets 15 pt.
        PdfPCell block2 = new PdfPCell(headerParagraph);
        block2.setPadding(1);
        block2.setPaddingTop(24);
        block2.setMinimumHeight(36);
        block2.setLeading(2,1);
        block2.setBorder(Rectangle.NO_BORDER);
        mainTable.addCell(block2);
        }


        // Spans both columns, adding a fixed 24 pt gap between the photo row and the two content
        // columns.
        PdfPCell spacerBlock = new PdfPCell();
        spacerBlock.setBorder(Rectangle.NO_BORDER);
        spacerBlock.setFixedHeight(24);
        spacerBlock.setColspan(2);
        mainTable.addCell(spacerBlock);

        // sidebar
        PdfPTable sidebarTable = new PdfPTable(2);

        // Column one is 56 pt (36 + 20) for the header icons, while entries span both columns; the
        // second width comes from GeometryUtils.scaledWidthOffset given the page, 3 and 56.
        sidebarTable.setLockedWidth(true);
        float iconSize = 36;
        sidebarTable.setTotalWidth(
                new float[]{iconSize + 20, GeometryUtils.scaledWidthOffset(pageSize, 3, iconSize + 20)}
        );


        // --- Build left column block ---
        String email = personalInfo.getEmail();
        String phone = personalInfo.getPhone();
        String address = personalInfo.getAddress();
        // Unlike the later lists, this one is iterated without a null check, so getPortfolioItems
        // must return a list, possibly empty.
        List<PortfolioItem> socialLinks =data.getPortfolioItems();

        // Contact is the first sidebar section, so it uses 8 pt spacing before; later headers use
        // 24 pt.
        addSectionHeader(context, sidebarTable, R.drawable.contact_template2,"CONTACT",8, Color.WHITE,bodyStyle);
        // Address follows directly under the header bar with no extra padding; the next lines get
        // 16 pt before each label.
        addLabeledLine(sidebarTable, "Address:", address, 0);
        addLabeledLine(sidebarTable, "Mobile:", phone, 16);
        addLabeledLine(sidebarTable, "Email:", email, 16);

        // Social links
        for (PortfolioItem item : socialLinks) {
            // Each portfolio item shows as a label/value pair, with its title as the label and its
            // link as the value.
            addLabeledLine(sidebarTable, item.getTitle(), item.getLink(), 16);
        }

        List<Skill> skills = data.getSkills();

        // Both null and empty lists skip the section, including its header.
        if(skills != null && !skills.isEmpty())
        {
            addSectionHeader(context, sidebarTable, R.drawable.skill_template_2,
                    "SKILLS",24, Color.WHITE,bodyStyle);

            for (int i=0;i<skills.size();i++)
            {
                Skill skilli = skills.get(i);
                String skill = skilli.getTitle();
                Phrase titlei = new Phrase(Float.NaN, skill, captionStyle);
                PdfPCell blocki = new PdfPCell(titlei);
                blocki.setBorder(Rectangle.NO_BORDER);
                blocki.setMinimumHeight(36);
                // The first entry sits right under the header bar; each later entry gets 16 pt
                // above it.
                blocki.setPaddingTop(i==0? 0: 16);

                blocki.setColspan(sidebarTable.getAbsoluteWidths().length);
                sidebarTable.addCell(blocki);
            }
        }


        List<Interest> interests = data.getInterests();

        // Same layout as skills: one full-width white caption row per interest, with 16 pt between
        // entries.
        if(interests != null && !interests.isEmpty())
        {

            addSectionHeader(context, sidebarTable, R.drawable.skills_template2,
                    "INTERESTS",24, Color.WHITE,bodyStyle);
            for (int i=0;i<interests.size();i++)
            {
                Interest interesti = interests.get(i);
                String interest = interesti.getTitle();
                Phrase titlei = new Phrase(Float.NaN, interest, captionStyle);
                PdfPCell blocki = new PdfPCell(titlei);
                blocki.setBorder(Rectangle.NO_BORDER);
                blocki.setMinimumHeight(36);
                blocki.setPaddingTop(i==0? 0: 16);
                blocki.setColspan(sidebarTable.getAbsoluteWidths().length);
                sidebarTable.addCell(blocki);
            }
        }



        List<Language> languages = data.getLanguages();

        // Same layout again, one row per language title.
        if(languages != null && !languages.isEmpty())
        {
            addSectionHeader(context, sidebarTable, R.drawable.languages_template_2,
                    "LANGUAGES",24, Color.WHITE,bodyStyle);

            for (int i=0;i<languages.size();i++)
            {
                Language languagei = languages.get(i);
                String language = languagei.getTitle();
                Phrase titlei = new Phrase(Float.NaN, language, captionStyle);
                PdfPCell blocki = new PdfPCell(titlei);
                blocki.setBorder(Rectangle.NO_BORDER);
                blocki.setMinimumHeight(36);
                blocki.setPaddingTop(i==0? 0: 16);
                blocki.setColspan(sidebarTable.getAbsoluteWidths().length);
                sidebarTable.addCell(blocki);
            }
        }


        List<Reference> references = data.getReferences();

        if(references != null && !references.isEmpty())
        {
            addSectionHeader(context, sidebarTable, R.drawable.refrence_template2,
                    "REFERENCE",24, Color.WHITE,bodyStyle);

            // Each reference adds four full-width rows: bold name, designation, phone and email.
            for (int i=0;i<references.size();i++)
            {
                Reference referencei = references.get(i);
                String name = referencei.getName();
                String designation = referencei.getDesignation();
                // Joins country code and number with a leading plus and a space; for example, code
                // 1 with phone 2345 gives "+1 2345".
                String phoneNum = "+"+referencei.getCode() +" "+referencei.getPhone();
                String emailid = referencei.getEmail();

                // Only the name row takes this spacing, so a reference's own four rows stay
                // together and the gap falls between references.
                float spaceBefore = i==0? 0: 16;

                Phrase namei = new Phrase(Float.NaN, name, boldCaptionStyle);
                PdfPCell block = new PdfPCell(namei);
                block.setMinimumHeight(36);
                block.setPaddingTop(spaceBefore);
                block.setPaddingBottom(8);
                block.setBorder(Rectangle.NO_BORDER);
                block.setColspan(sidebarTable.getAbsoluteWidths().length);
                sidebarTable.addCell(block);

                Phrase designationi = new Phrase(Float.NaN, designation, captionStyle);
                PdfPCell block2 = new PdfPCell(designationi);
                block2.setMinimumHeight(36);

                block2.setBorder(Rectangle.NO_BORDER);
                block2.setColspan(sidebarTable.getAbsoluteWidths().length);
                sidebarTable.addCell(block2);

                Phrase phonei = new Phrase(Float.NaN, phoneNum, captionStyle);
                PdfPCell block3 = new PdfPCell(phonei);
                block3.setMinimumHeight(36);

                block3.setBorder(Rectangle.NO_BORDER);
                block3.setColspan(sidebarTable.getAbsoluteWidths().length);
                sidebarTable.addCell(block3);

                Phrase emailidi = new Phrase(Float.NaN, emailid, captionStyle);
                PdfPCell block4 = new PdfPCell(emailidi);
                block4.setMinimumHeight(36);

                block4.setBorder(Rectangle.NO_BORDER);
                block4.setColspan(sidebarTable.getAbsoluteWidths().length);
                sidebarTable.addCell(block4);

            }

        }


        // The whole sidebar becomes a single cell, filling the left column of the outer table's
        // second content row.
        PdfPCell sidebarBlock = new PdfPCell(sidebarTable);
        sidebarBlock.setBorder(Rectangle.NO_BORDER);

        AlternatingTopDrawer topDrawer = new AlternatingTopDrawer(true);
        PdfPCellEvent existing = sidebarBlock.getCellEvent();
        // Adds the top drawer without discarding any event already on the cell. If there is none
        // it is set directly, an existing forwarder gets it appended, and any other single event
        // is wrapped with it in a new forwarder so both still fire.
        if (existing == null) {
            sidebarBlock.setCellEvent(topDrawer);
        } else if (existing instanceof PdfPCellEventForwarder) {
            ((PdfPCellEventForwarder) existing).addCellEvent(topDrawer);
        } else {
            PdfPCellEventForwarder list = new PdfPCellEventForwarder();
            list.addCellEvent(existing);
            list.addCellEvent(topDrawer);
            sidebarBlock.setCellEvent(list);
        }

        mainTable.addCell(sidebarBlock);




        PdfPTable mainSectionsTable = new PdfPTable(2);

        mainSectionsTable.setLockedWidth(true);

        iconSize = 36;
        // 56 pt for icons plus 396.7 − 56 ≈ 340.7 pt for text, so the table exactly matches the
        // outer right column.
        mainSectionsTable.setTotalWidth(
                new float[]{iconSize + 20,  pageSize.getWidth()/3*2-(iconSize+20)}
        );

        final String desc = careerInfo.getObjective();

        // A null or empty objective omits the About Me header as well as its text.
        if (desc != null && !desc.isEmpty()) {
            // Main-column headers use a dark gray bar and 13 pt dark gray label; About Me is
            // first, so it uses 8 pt spacing before.
            addSectionHeader(context, mainSectionsTable, R.drawable.aboutme_template2,
                    "ABOUT ME", 8, darkGray, accentBodyStyle);

            Phrase title = new Phrase(Float.NaN, careerInfo.getObjective(), smallStyle);
            PdfPCell block = new PdfPCell(title);
            block.setColspan(mainSectionsTable.getAbsoluteWidths().length);
            block.setBorder(Rectangle.NO_BORDER);
            // The 36 pt bottom padding separates the objective from whichever header comes next.
            block.setPaddingBottom(36);
            block.setMinimumHeight(36);
            block.setLeading(2,1);
            mainSectionsTable.addCell(block);
        }

        List<Experience> experiences = data.getExperiences();

        if(experiences != null && !experiences.isEmpty())
        {
            addSectionHeader(context, mainSectionsTable, R.drawable.experiance_template2,
                    "EXPERIENCE", 24, darkGray, accentBodyStyle);

            PdfPTable experienceDataTable = new PdfPTable(2);
            experienceDataTable.setLockedWidth(true);

            // Both columns get the same width, so title and company sit side by side in equal
            // halves.
            experienceDataTable.setTotalWidth(new float[]{GeometryUtils.scaledWidthOffset(pageSize, 3, 36),

                    GeometryUtils.scaledWidthOffset(pageSize, 3, 36)});


            // Each experience adds two rows: title beside company, then the date span beside the
            // detail text.
            for (int i=0;i<experiences.size();i++) {

                Experience experiencei = experiences.get(i);
                String title = experiencei.getTitle();
                String company = experiencei.getCompany();

                float spaceBefore = i==0? 0: 16;

                Phrase titlei = new Phrase(Float.NaN,title, boldSmallStyle );
                PdfPCell block = new PdfPCell(titlei);
                block.setBorder(Rectangle.NO_BORDER);
                block.setPaddingTop(spaceBefore);
                experienceDataTable.addCell(block);

                Phrase companyi = new Phrase(Float.NaN, company, boldSmallStyle);
                PdfPCell block1 = new PdfPCell(companyi);
                block1.setBorder(Rectangle.NO_BORDER);
                block1.setPaddingTop(spaceBefore);
                experienceDataTable.addCell(block1);

                // Dates are millisecond timestamps formatted in the default time zone with US
                // month names. For example, a March 2020 start and an end of 0 give "( Mar 2020 -
                // Present )", because 0 is read as still ongoing.
                String startDate = new SimpleDateFormat("MMM yyyy", Locale.US).format(new Date(experiencei.getStartDate()));
                String endDate = experiencei.getEndDate() == 0 ? "Present":
                        new SimpleDateFormat("MMM yyyy", Locale.US).format(new Date(experiencei.getEndDate()));
                String span = String.format("( %s - %s )", startDate, endDate);


                Phrase spani = new Phrase(Float.NaN, span, smallStyle);
                PdfPCell block2 = new PdfPCell(spani);
                block2.setBorder(Rectangle.NO_BORDER);
                block2.setPaddingTop(8);
                experienceDataTable.addCell(block2);

                Phrase desci = new Phrase(Float.NaN, experiencei.getDetail(), smallStyle);
                PdfPCell block3 = new PdfPCell(desci);
                block3.setBorder(Rectangle.NO_BORDER);
                block3.setPaddingTop(8);
                block3.setLeading(2,1);
                experienceDataTable.addCell(block3);

            }

            PdfPCell dataBlock = new PdfPCell(experienceDataTable);
            dataBlock.setBorder(Rectangle.NO_BORDER);
            dataBlock.setColspan(mainSectionsTable.getAbsoluteWidths().length);
            mainSectionsTable.addCell(dataBlock);

        }

        List<Education> educations = data.getEducations();

        if(educations != null && !educations.isEmpty())
        {
            addSectionHeader(context, mainSectionsTable, R.drawable.education_template2,
                    "EDUCATION", 24, darkGray, accentBodyStyle);

            PdfPTable educationDataTable = new PdfPTable(2);
            educationDataTable.setLockedWidth(true);
            // As in the outer table, a long education list is split on the current page instead of
            // moving wholly to the next one.
            educationDataTable.setSplitLate(false);

            educationDataTable.setTotalWidth(new float[]{GeometryUtils.scaledWidthOffset(pageSize, 3, 36),

                    GeometryUtils.scaledWidthOffset(pageSize, 3, 36)});

            for (int i=0;i< educations.size();i++)
            {
                Education educationi = educations.get(i);
                String degree = educationi.getTitle();
                String institute = educationi.getInstitute();


                float spaceBefore = i==0? 0: 16;

                Phrase degreei = new Phrase(Float.NaN,degree, boldSmallStyle );
                PdfPCell block = new PdfPCell(degreei);
                block.setBorder(Rectangle.NO_BORDER);
                block.setPaddingTop(spaceBefore);
                educationDataTable.addCell(block);

                Phrase institutei = new Phrase(Float.NaN, institute, boldSmallStyle);
                PdfPCell block1 = new PdfPCell(institutei);
                block1.setBorder(Rectangle.NO_BORDER);
                block1.setPaddingTop(spaceBefore);
                educationDataTable.addCell(block1);

                // Education uses numeric months, so a September 2018 start and June 2022 end
                // render as "( 09 2018 - 06 2022 )".
                String startDate = new SimpleDateFormat("MM yyyy", Locale.US)
                        .format(new Date(educationi.getStartDate()));
                String endDate = educationi.getEndDate() == 0 ? "Present":
                        new SimpleDateFormat("MM yyyy", Locale.US)
                                .format(new Date(educationi.getEndDate()));
                String span = String.format("( %s - %s )", startDate, endDate);

                Phrase spani = new Phrase(Float.NaN, span, smallStyle);
                PdfPCell block2 = new PdfPCell(spani);
                block2.setBorder(Rectangle.NO_BORDER);
                block2.setPaddingTop(8);
                educationDataTable.addCell(block2);


                // The empty phrase fills the second column beside the date span, so each education
                // adds two complete rows; iText does not render an incomplete trailing row.
                Phrase desci = new Phrase(Float.NaN, "", smallStyle);
                PdfPCell block3 = new PdfPCell(desci);
                block3.setBorder(Rectangle.NO_BORDER);
                block3.setLeading(2,1);
                block3.setPaddingTop(8);
                educationDataTable.addCell(block3);
            }

            PdfPCell dataBlock = new PdfPCell(educationDataTable);
            dataBlock.setBorder(Rectangle.NO_BORDER);
            dataBlock.setColspan(mainSectionsTable.getAbsoluteWidths().length);
            mainSectionsTable.addCell(dataBlock);
        }


        List<Project> projects = data.getProjects();

        if(projects != null && !projects.isEmpty())
        {
            addSectionHeader(context, mainSectionsTable, R.drawable.projects_template2,
                    "PROJECTS", 24, darkGray, accentBodyStyle);
            PdfPTable projectDataTable = new PdfPTable(2);
            projectDataTable.setLockedWidth(true);

            projectDataTable.setTotalWidth(new float[]{GeometryUtils.scaledWidthOffset(pageSize, 3, 36),

                    GeometryUtils.scaledWidthOffset(pageSize, 3, 36)});

            // Each project name and detail spans both columns, and a link row follows only when a
            // link is set.
            for(int i=0;i< projects.size();i++)
            {
                Project projecti = projects.get(i);
                String name = projecti.getTitle();
                String desc1 = projecti.getDetail();

                float spaceBefore = i==0? 0: 16;


                Phrase namei = new Phrase(Float.NaN,name, boldSmallStyle );
                PdfPCell block = new PdfPCell(namei);
                block.setBorder(Rectangle.NO_BORDER);
                block.setColspan(projectDataTable.getAbsoluteWidths().length);
                block.setPaddingTop(spaceBefore);
                projectDataTable.addCell(block);

                Phrase desci = new Phrase(Float.NaN, desc1, smallStyle);
                PdfPCell block1 = new PdfPCell(desci);
                block1.setBorder(Rectangle.NO_BORDER);
                block1.setColspan(projectDataTable.getAbsoluteWidths().length);
                block1.setPaddingTop(8);
                projectDataTable.addCell(block1);

                String link = projecti.getLink();
                if (link != null && !link.isEmpty()) {
                    // The link is shown as plain text with a "LINK: " prefix; it is not made
                    // clickable.
                    link = "LINK: "+link;

                    Phrase linki = new Phrase(Float.NaN, link, smallStyle);
                    PdfPCell block2 = new PdfPCell(linki);
                    block2.setBorder(Rectangle.NO_BORDER);
                    block2.setColspan(projectDataTable.getAbsoluteWidths().length);
                    block2.setPaddingTop(8);
                    block2.setLeading(2,1);
                    projectDataTable.addCell(block2);

                }
            }
            PdfPCell dataBlock = new PdfPCell(projectDataTable);
            dataBlock.setBorder(Rectangle.NO_BORDER);
            dataBlock.setColspan(mainSectionsTable.getAbsoluteWidths().length);
            mainSectionsTable.addCell(dataBlock);
        }



        List<Certification> certifications = data.getCertifications();
        if(certifications != null && !certifications.isEmpty()) {
            addSectionHeader(context, mainSectionsTable, R.drawable.certification_template_2,
                    "CERTIFICATIONS", 24, darkGray, accentBodyStyle);

            PdfPTable certDataTable = new PdfPTable(2);
            certDataTable.setLockedWidth(true);
            certDataTable.setTotalWidth(new float[]{GeometryUtils.scaledWidthOffset(pageSize, 3, 36),

                    GeometryUtils.scaledWidthOffset(pageSize, 3, 36)});

            // Each certification adds name beside issuer, then a single date in parentheses beside
            // an empty cell that completes the row.
            for (int i = 0; i < certifications.size(); i++) {
                Certification certificationi = certifications.get(i);
                String name = certificationi.getTitle();
                String issueBy = certificationi.getInstitute();

                float spaceBefore = i==0? 0: 16;

                Phrase namei = new Phrase(Float.NaN, name, boldSmallStyle);
                PdfPCell block = new PdfPCell(namei);
                block.setBorder(Rectangle.NO_BORDER);

                block.setPaddingTop(spaceBefore);
                certDataTable.addCell(block);

                Phrase issueByi = new Phrase(Float.NaN, issueBy, boldSmallStyle);
                PdfPCell block1 = new PdfPCell(issueByi);
                block1.setBorder(Rectangle.NO_BORDER);
                block1.setPaddingTop(spaceBefore);
                certDataTable.addCell(block1);

                // Certifications show just one date, for example "( Mar 2021 )", using the same US
                // month format as experience.
                String completionDate = new SimpleDateFormat("MMM yyyy", Locale.US)
                        .format(new Date(certificationi.getDate()));
                String span = String.format("( %s )", completionDate);
                Phrase spani = new Phrase(Float.NaN, span, smallStyle);
                PdfPCell block2 = new PdfPCell(spani);
                block2.setBorder(Rectangle.NO_BORDER);
                block2.setPaddingTop(8);
                certDataTable.addCell(block2);


                Phrase desci = new Phrase(Float.NaN, "", smallStyle);
                PdfPCell block3 = new PdfPCell(desci);
                block3.setBorder(Rectangle.NO_BORDER);
                block3.setPaddingTop(8);
                block3.setLeading(2,1);
                certDataTable.addCell(block3);

            }
            PdfPCell dataBlock = new PdfPCell(certDataTable);
            dataBlock.setBorder(Rectangle.NO_BORDER);
            dataBlock.setColspan(mainSectionsTable.getAbsoluteWidths().length);
            mainSectionsTable.addCell(dataBlock);
        }


        List<Achievement> achievements = data.getAchievements();
        if(achievements != null && !achievements.isEmpty())
        {
            addSectionHeader(context, mainSectionsTable, R.drawable.achivements_template_2,
                    "ACHIEVEMENTS", 24, darkGray, accentBodyStyle);

            PdfPTable achievementDataTable = new PdfPTable(2);
            achievementDataTable.setLockedWidth(true);
            achievementDataTable.setTotalWidth(new float[]{GeometryUtils.scaledWidthOffset(pageSize, 3, 36),

                    GeometryUtils.scaledWidthOffset(pageSize, 3, 36)});


            // Achievement title and detail each take a full-width row, and both carry the same 16
            // pt spacing for every item after the first.
            for (int i = 0; i < achievements.size(); i++) {
                Achievement achievementi = achievements.get(i);
                String title = achievementi.getTitle();
                String desc1 = achievementi.getDetail();

                float spaceBefore = i==0? 0: 16;

                Phrase titlei = new Phrase(Float.NaN, title, boldSmallStyle);
                PdfPCell block = new PdfPCell(titlei);
                block.setBorder(Rectangle.NO_BORDER);
                block.setPaddingTop(spaceBefore);
                block.setColspan(achievementDataTable.getAbsoluteWidths().length);
                achievementDataTable.addCell(block);

                Phrase desci = new Phrase(Float.NaN, desc1, smallStyle);
                PdfPCell block1 = new PdfPCell(desci);
                block1.setBorder(Rectangle.NO_BORDER);
                block1.setPaddingTop(spaceBefore);
                block1.setColspan(achievementDataTable.getAbsoluteWidths().length);
                achievementDataTable.addCell(block1);
            }

            PdfPCell achievementDataBlock = new PdfPCell(achievementDataTable);
            achievementDataBlock.setBorder(Rectangle.NO_BORDER);
            achievementDataBlock.setColspan(mainSectionsTable.getAbsoluteWidths().length);
            mainSectionsTable.addCell(achievementDataBlock);
        }


        // Places the main sections in the outer right column, completing the row the sidebar
        // started.
        PdfPCell mainSectionsBlock = new PdfPCell(mainSectionsTable);
        mainSectionsBlock.setBorder(Rectangle.NO_BORDER);
        mainTable.addCell(mainSectionsBlock);





        // The whole layout is added in one call; pagination and the page event happen as this
        // table is laid out.
        document.add(mainTable);



        // Closing finishes the PDF structure and releases the writer's output, so the file is
        // complete only after this returns.
        document.close();




    }



    }
