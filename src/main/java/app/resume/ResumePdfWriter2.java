package app.resume;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.belririo.talrenix.R;

import document.DocumentException;
import document.ElementGroup;
import document.GraphicElement;
import document.Image;
import document.LayoutException;
import document.PageSize;
import document.PageSizes;
import document.RgbColor;
import document.TextBlock;
import document.TextStyle;
import document.CanvasElement;
import document.Document;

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

import layout.Block;
import layout.BlockDecorator;
import layout.Canvas;
import layout.PdfDocumentWriter;
import layout.Table;

import draw.ColorFillGraphic;

import events.DecoratorList;

/**
 * Builds a two-column A4 résumé PDF. The left third holds the photo and then contact details,
 * skills, interests, languages and references. The right two thirds hold the name and title block,
 * then the main sections.
 */
public class ResumePdfWriter2
{

    /**
     * Opaque dark gray (alpha 255), used for the headings and body text that are not in the
     * primary color.
     */
    public static final RgbColor darkGray = new RgbColor(40, 40, 41, 255);
    /** Fill of the sidebar's rounded top and of the "roundTop" shapes; dark under the white text. */
    public static final RgbColor roundTopColor = darkGray;
    /**
     * The page size for the document and the basis for every column width below.
     */
    public static final PageSize baseFont = PageSizes.A4;


    /**
     * Each bold style differs from its plain counterpart only in the third argument.
     */
    public static final TextStyle titleStyle =    new TextStyle(2, 32, 0, darkGray);
    public static final TextStyle boldTitleStyle =    new TextStyle(2, 32, 1, darkGray);
    public static final TextStyle bodyStyle =     new TextStyle(2, 13, 0, RgbColor.PRIMARY );
    public static final TextStyle accentBodyStyle =     new TextStyle(2, 13, 0, darkGray );
    public static final TextStyle smallStyle =    new TextStyle(2, 9, 0, darkGray );
    public static final TextStyle captionStyle =    new TextStyle(2, 9, 0, RgbColor.PRIMARY );
    public static final TextStyle boldSmallStyle =    new TextStyle(2, 9, 1, darkGray );
    public static final TextStyle boldCaptionStyle =    new TextStyle(2, 9, 1, RgbColor.PRIMARY );


    /**
     * Adds two full-width rows, the label and then its value, both in the caption style. Only the
     * label row gets spacingBefore, so the value sits directly under its label.
     */
    public static void addLabeledLine(Table table, String label, String value, float spacingBefore)
    {

        Block labelBlock = new Block(new TextBlock(Float.NaN, label, captionStyle));
        labelBlock.setMinHeight(36);
        labelBlock.setSpacingBefore(spacingBefore);

        labelBlock.setAlignment(0);
        labelBlock.setColspan(table.getColumns().length);
        table.add(labelBlock);

        // Value
        Block valueBlock = new Block(new TextBlock(Float.NaN, value, captionStyle));
        valueBlock.setMinHeight(36);


        valueBlock.setAlignment(0);
        valueBlock.setColspan(table.getColumns().length);
        table.add(valueBlock);


    }
    /**
     * Adds three cells: the icon, the label, and a full-width row whose background is a filled
     * shape. The icon and label fill the two columns of one row, so the table must have two
     * columns and be at a row start when this is called, or later cells shift.
     */
    public static void addSectionHeader(Context context,Table table,int iconDrawbleId,
                                         String label,float spacingBefore
    ,RgbColor iconColor,TextStyle style)
            throws LayoutException, IOException
    {

        // BitmapFactory returns null when the resource cannot be decoded as an image.
        final Bitmap bitmap = BitmapFactory.decodeResource(
                context.getResources(), iconDrawbleId);

        final ByteArrayOutputStream baos = new ByteArrayOutputStream();
        // Icons are encoded as PNG at quality 100 and then drawn at a fixed 18 by 18 points,
        // whatever the source size.
        final Image image = BitmapEncoder.encodeBitmap(bitmap, Bitmap.CompressFormat.PNG, 100, baos);
        image.scaleAbsolute(18,18); // 18pt
        Block headroundIconsBlock = new Block(image,false);

        headroundIconsBlock.setAlignment(0);
        headroundIconsBlock.setContentAlignment(2);
        // The icon and the label get the same spacingBefore so they stay level in their shared
        // row.
        headroundIconsBlock.setSpacingBefore(spacingBefore);
        headroundIconsBlock.setSpacingAfter(4);
        headroundIconsBlock.setAlign(1);

        table.add(headroundIconsBlock);



        // --- Label block ---
        TextBlock labelBlock = new TextBlock(Float.NaN, label, style);
        Block labelB = new Block(labelBlock);
        labelB.setSpacingBefore(spacingBefore);
        labelB.setMinHeight(4);
        labelB.setContentAlignment(0);
        labelB.setAlign(1);
        labelB.setAlignment(0);
        table.add(labelB);



        Block headiconBlock = new Block();
        // The shape is created in the primary color, but setFillColor below replaces that with the
        // caller's iconColor.
        ColorFillGraphic rect = new ColorFillGraphic(1,100, RgbColor.PRIMARY,1, 16);
        rect.setShape(4);
        rect.setFillColor(iconColor);
        GraphicElement hline = new GraphicElement(rect, false);
        headiconBlock.setMinHeight(34);
        headiconBlock.setSpacingAfter(-1);

        headiconBlock.setAlignment(0);
        headiconBlock.setColspan(table.getColumns().length);
        headiconBlock.setBackground(new ElementGroup(hline));
        table.add(headiconBlock);



    }


    /**
     * Writes the whole résumé for data to file. Cells are placed left to right and wrap every two
     * columns, so the order of add calls decides where each block lands.
     */
    public static void writePdf(Context context, File file, CvTemplate data) throws DocumentException,
            IOException
    {
        final CareerInfo careerInfo = data.getCareerInfo();
        final PersonalInfo personalInfo = data.getPersonalInfo();

        Document document = new Document(baseFont);


        // The writer is bound to the document and output stream before open. The page event is
        // registered right after.
        PdfDocumentWriter writer = PdfDocumentWriter.getInstance(document,new FileOutputStream(file));

        document.open();
        writer.setPageEvent(new RoundTopRenderer());

        Table mainTable = new Table(2); // 2 columns
        mainTable.setFullWidth(true);
        // Rows of the main table are not split across pages.
        mainTable.setSplitRows(false);

        // One third and two thirds of the page width. For a width of 600, that gives 200 and 400.
        mainTable.setColumnWidths(new float[]{baseFont.getWidth()/3, baseFont.getWidth()/3*2});

        String photoPath = personalInfo.getPhotoPath();
        // The photo path must name a readable file. If it doesn't, the FileNotFoundException (an
        // IOException) leaves this method before anything is added to the document.
        FileInputStream imageStream = new FileInputStream(photoPath);
        Bitmap photoBitmap = BitmapFactory.decodeStream(imageStream);
        imageStream.close();

        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        // The photo is encoded as JPEG at quality 100. The icons use PNG.
        final Image photo = BitmapEncoder.encodeBitmap(photoBitmap, Bitmap.CompressFormat.JPEG, 100, baos);


        // --- Scale image properly---
        photo.scaleAbsolute(140,140);
        float photoWidth = photo.getScaledWidth();   // actual scaled width
        float photoHeight = photo.getScaledHeight(); // actual scaled height




        // The canvas is the size of the scaled photo, 140 by 140.
        Canvas canvas = writer.getPageContent().newCanvas(photoWidth, photoHeight);

        // Clip area: full width, 10pt shorter than the image
        canvas.rectangle(0, 0, photoWidth, photoHeight-10) ;

        // In PDF content, a clip only takes effect once the path is ended. newPath ends it without
        // painting, so the rectangle itself is not drawn.
        canvas.clip();
        canvas.newPath();


        // Draw the image into the clipped area
        canvas.drawImage(photo,photoWidth, 0, 0,photoHeight, 0, 0);

        CanvasElement canvasElement = new CanvasElement(canvas);

        {
        Block block1 = new Block(canvasElement,false);
        block1.setAlignment(0);
        block1.setContentAlignment(1);
        // Row one, left cell: the clipped photo.
        mainTable.add(block1);
        }

        ElementGroup vb1 = new ElementGroup();
        TextBlock title1 = new TextBlock(Float.NaN, personalInfo.getName(), titleStyle);
        TextBlock title2 = new TextBlock(Float.NaN, careerInfo.designation, boldTitleStyle);
        TextBlock title3 = new TextBlock(Float.NaN, careerInfo.getDesignation(), accentBodyStyle);
        // The same separator instance is added twice, once after the name and once after the job
        // title.
        GraphicElement hline = GraphicElement.SEPARATOR ;
        vb1.add(title1);
        vb1.add(hline);
        vb1.add(title2);
        vb1.add(hline);
        vb1.add(title3);

        vb1.setLayoutMode(1);
        // Row one, right cell: name, job title and tagline stacked.
        {
        Block block2 = new Block(vb1);
        block2.setAlign(1);
        block2.setSpacingBefore(24);
        block2.setMinHeight(36);
        block2.setPadding(2,1);
        block2.setAlignment(0);
        mainTable.add(block2);
        }


        // An empty full-width cell, 24 high, spacing the header row from the body row.
        Block blockLogo5 = new Block();
        blockLogo5.setAlignment(0);
        blockLogo5.setHeight(24);
        blockLogo5.setColspan(2);
        mainTable.add(blockLogo5);

        // column 2
        Table col2Table = new Table(2);

        col2Table.setFullWidth(true);
        float iconSize = 36;
        // The sidebar table has a 56-wide first column (icon size 36 plus 20). GeometryUtils works
        // out the second column from the page size.
        col2Table.setColumnWidths(
                new float[]{iconSize + 20, GeometryUtils.scaledWidthOffset(baseFont, 3, iconSize + 20)}
        );


        // --- Build left column block ---
        String email = personalInfo.getEmail();
        String phone = personalInfo.getPhone();
        String address = personalInfo.getAddress();
        // This list is iterated without a null check, so it must not be null. An empty list adds
        // no rows.
        List<PortfolioItem> socialLinks =data.getPortfolioItems();

        // Contact is always shown and is the first sidebar section, so its header uses a gap of 8.
        // Later sections use 24.
        addSectionHeader(context, col2Table, R.drawable.contact_template2,"CONTACT",8, RgbColor.PRIMARY,bodyStyle);
        addLabeledLine(col2Table, "Address:", address, 0);
        addLabeledLine(col2Table, "Mobile:", phone, 16);
        addLabeledLine(col2Table, "Email:", email, 16);

        // Social links
        for (PortfolioItem item : socialLinks) {
            addLabeledLine(col2Table, item.getTitle(), item.getLink(), 16);
        }

        List<Skill> skills = data.getSkills();

        // A section with a null or empty list is left out entirely, header included.
        if(skills != null && !skills.isEmpty())
        {
            addSectionHeader(context, col2Table, R.drawable.skill_template_2,
                    "SKILLS",24, RgbColor.PRIMARY,bodyStyle);

            for (int i=0;i<skills.size();i++)
            {
                Skill skilli = skills.get(i);
                String skill = skilli.getTitle();
                TextBlock titlei = new TextBlock(Float.NaN, skill, captionStyle);
                Block blocki = new Block(titlei);
                blocki.setAlignment(0);
                blocki.setMinHeight(36);
                // No gap before the first item, 16 before each later one.
                blocki.setSpacingBefore(i==0? 0: 16);

                blocki.setColspan(col2Table.getColumns().length);
                col2Table.add(blocki);
            }
        }


        List<Interest> interests = data.getInterests();

        if(interests != null && !interests.isEmpty())
        {

            addSectionHeader(context, col2Table, R.drawable.skills_template2,
                    "INTERESTS",24, RgbColor.PRIMARY,bodyStyle);
            for (int i=0;i<interests.size();i++)
            {
                Interest interesti = interests.get(i);
                String interest = interesti.getTitle();
                TextBlock titlei = new TextBlock(Float.NaN, interest, captionStyle);
                Block blocki = new Block(titlei);
                blocki.setAlignment(0);
                blocki.setMinHeight(36);
                blocki.setSpacingBefore(i==0? 0: 16);
                blocki.setColspan(col2Table.getColumns().length);
                col2Table.add(blocki);
            }
        }



        List<Language> languages = data.getLanguages();

        if(languages != null && !languages.isEmpty())
        {
            addSectionHeader(context, col2Table, R.drawable.languages_template_2,
                    "LANGUAGES",24, RgbColor.PRIMARY,bodyStyle);

            for (int i=0;i<languages.size();i++)
            {
                Language languagei = languages.get(i);
                String language = languagei.getTitle();
                TextBlock titlei = new TextBlock(Float.NaN, language, captionStyle);
                Block blocki = new Block(titlei);
                blocki.setAlignment(0);
                blocki.setMinHeight(36);
                blocki.setSpacingBefore(i==0? 0: 16);
                blocki.setColspan(col2Table.getColumns().length);
                col2Table.add(blocki);
            }
        }


        List<Reference> references = data.getReferences();

        if(references != null && !references.isEmpty())
        {
            addSectionHeader(context, col2Table, R.drawable.refrence_template2,
                    "REFERENCE",24, RgbColor.PRIMARY,bodyStyle);

            for (int i=0;i<references.size();i++)
            {
                Reference referencei = references.get(i);
                String name = referencei.getName();
                String designation = referencei.getDesignation();
                // Joins the country code and number, so 91 and 12345 become "+91 12345".
                String phoneNum = "+"+referencei.getCode() +" "+referencei.getPhone();
                String emailid = referencei.getEmail();

                float spaceBefore = i==0? 0: 16;

                TextBlock namei = new TextBlock(Float.NaN, name, boldCaptionStyle);
                Block block = new Block(namei);
                block.setMinHeight(36);
                block.setSpacingBefore(spaceBefore);
                // Only the name row gets spacing before it and bottom padding. Title, phone and
                // email follow directly as full-width rows.
                block.setBottomPadding(8);
                block.setAlignment(0);
                block.setColspan(col2Table.getColumns().length);
                col2Table.add(block);

                TextBlock designationi = new TextBlock(Float.NaN, designation, captionStyle);
                Block block2 = new Block(designationi);
                block2.setMinHeight(36);

                block2.setAlignment(0);
                block2.setColspan(col2Table.getColumns().length);
                col2Table.add(block2);

                TextBlock phonei = new TextBlock(Float.NaN, phoneNum, captionStyle);
                Block block3 = new Block(phonei);
                block3.setMinHeight(36);

                block3.setAlignment(0);
                block3.setColspan(col2Table.getColumns().length);
                col2Table.add(block3);

                TextBlock emailidi = new TextBlock(Float.NaN, emailid, captionStyle);
                Block block4 = new Block(emailidi);
                block4.setMinHeight(36);

                block4.setAlignment(0);
                block4.setColspan(col2Table.getColumns().length);
                col2Table.add(block4);

            }

        }


        Block blockCol2 = new Block(col2Table);
        blockCol2.setAlignment(0);

        // Adds the top drawer without dropping any decorator the block already has.
        AlternatingTopDrawer topDrawer = new AlternatingTopDrawer(true);
        BlockDecorator existing = blockCol2.getDecorator();
        // No decorator yet: set the top drawer directly.
        if (existing == null) {
            blockCol2.setDecorator(topDrawer);
        } else if (existing instanceof DecoratorList) {
            ((DecoratorList) existing).add(topDrawer);
        } else {
            // A single existing decorator is wrapped in a new list together with the top drawer,
            // keeping the existing one first.
            DecoratorList list = new DecoratorList();
            list.add(existing);
            list.add(topDrawer);
            blockCol2.setDecorator(list);
        }

        // Row three, left cell: the whole sidebar.
        mainTable.add(blockCol2);




        Table col3Table = new Table(2);

        col3Table.setFullWidth(true);

        // Same 56-wide icon column as the sidebar. The second column is the right two thirds minus
        // 56, so for a width of 600 it is 400 − 56 = 344.
        iconSize = 36;
        col3Table.setColumnWidths(
                new float[]{iconSize + 20,  baseFont.getWidth()/3*2-(iconSize+20)}
        );

        final String desc = careerInfo.getObjective();

        // About Me appears only when the text is neither null nor empty. Its spacingAfter of 36
        // separates it from the next section.
        if (desc != null && !desc.isEmpty()) {
            // About Me is the first right-column section, so it gets a gap of 8. Sections after it
            // use 24, even when About Me is left out.
            addSectionHeader(context, col3Table, R.drawable.aboutme_template2,
                    "ABOUT ME", 8, darkGray, accentBodyStyle);

            TextBlock title = new TextBlock(Float.NaN, careerInfo.getObjective(), smallStyle);
            Block block = new Block(title);
            block.setColspan(col3Table.getColumns().length);
            block.setAlignment(0);
            block.setSpacingAfter(36);
            block.setMinHeight(36);
            block.setPadding(2,1);
            col3Table.add(block);
        }

        List<Experience> experiences = data.getExperiences();

        if(experiences != null && !experiences.isEmpty())
        {
            addSectionHeader(context, col3Table, R.drawable.experiance_template2,
                    "EXPERIENCE", 24, darkGray, accentBodyStyle);

            // Each experience adds four cells, which makes two rows: title and company, then date
            // span and description.
            Table col3DataTable = new Table(2);
            col3DataTable.setFullWidth(true);

            col3DataTable.setColumnWidths(new float[]{GeometryUtils.scaledWidthOffset(baseFont, 3, 36),

                    GeometryUtils.scaledWidthOffset(baseFont, 3, 36)});


            for (int i=0;i<experiences.size();i++) {

                Experience experiencei = experiences.get(i);
                String title = experiencei.getTitle();
                String company = experiencei.getCompany();

                float spaceBefore = i==0? 0: 16;

                TextBlock titlei = new TextBlock(Float.NaN,title, boldSmallStyle );
                Block block = new Block(titlei);
                block.setAlignment(0);
                block.setSpacingBefore(spaceBefore);
                col3DataTable.add(block);

                TextBlock companyi = new TextBlock(Float.NaN, company, boldSmallStyle);
                Block block1 = new Block(companyi);
                block1.setAlignment(0);
                block1.setSpacingBefore(spaceBefore);
                col3DataTable.add(block1);

                // Dates are epoch milliseconds, formatted in the device's default time zone with
                // US month names.
                String startDate = new SimpleDateFormat("MMM yyyy", Locale.US).format(new Date(experiencei.getStartDate()));
                // An end date of 0 prints as "Present". For example, "( Jan 2020 - Present )".
                String endDate = experiencei.getEndDate() == 0 ? "Present":
                        new SimpleDateFormat("MMM yyyy", Locale.US).format(new Date(experiencei.getEndDate()));
                String span = String.format("( %s - %s )", startDate, endDate);


                TextBlock spani = new TextBlock(Float.NaN, span, smallStyle);
                Block block2 = new Block(spani);
                block2.setAlignment(0);
                block2.setSpacingBefore(8);
                col3DataTable.add(block2);

                TextBlock desci = new TextBlock(Float.NaN, experiencei.getDetail(), smallStyle);
                Block block3 = new Block(desci);
                block3.setAlignment(0);
                block3.setSpacingBefore(8);
                block3.setPadding(2,1);
                col3DataTable.add(block3);

            }

            Block col3dataBlock = new Block(col3DataTable);
            col3dataBlock.setAlignment(0);
            col3dataBlock.setColspan(col3Table.getColumns().length);
            col3Table.add(col3dataBlock);

        }

        List<Education> educations = data.getEducations();

        if(educations != null && !educations.isEmpty())
        {
            addSectionHeader(context, col3Table, R.drawable.education_template2,
                    "EDUCATION", 24, darkGray, accentBodyStyle);

            Table educationDataTable = new Table(2);
            educationDataTable.setFullWidth(true);
            // Education rows are never split across pages.
            educationDataTable.setSplitRows(false);

            educationDataTable.setColumnWidths(new float[]{GeometryUtils.scaledWidthOffset(baseFont, 3, 36),

                    GeometryUtils.scaledWidthOffset(baseFont, 3, 36)});

            for (int i=0;i< educations.size();i++)
            {
                Education educationi = educations.get(i);
                String degree = educationi.getTitle();
                String institute = educationi.getInstitute();


                float spaceBefore = i==0? 0: 16;

                TextBlock degreei = new TextBlock(Float.NaN,degree, boldSmallStyle );
                Block block = new Block(degreei);
                block.setAlignment(0);
                block.setSpacingBefore(spaceBefore);
                educationDataTable.add(block);

                TextBlock institutei = new TextBlock(Float.NaN, institute, boldSmallStyle);
                Block block1 = new Block(institutei);
                block1.setAlignment(0);
                block1.setSpacingBefore(spaceBefore);
                educationDataTable.add(block1);

                // Education uses numeric months, for example "( 09 2018 - 06 2022 )".
                String startDate = new SimpleDateFormat("MM yyyy", Locale.US)
                        .format(new Date(educationi.getStartDate()));
                String endDate = educationi.getEndDate() == 0 ? "Present":
                        new SimpleDateFormat("MM yyyy", Locale.US)
                                .format(new Date(educationi.getEndDate()));
                String span = String.format("( %s - %s )", startDate, endDate);

                TextBlock spani = new TextBlock(Float.NaN, span, smallStyle);
                Block block2 = new Block(spani);
                block2.setAlignment(0);
                block2.setSpacingBefore(8);
                educationDataTable.add(block2);


                // An empty text cell fills the second column so each entry still adds exactly two
                // rows and the next entry starts on a fresh row.
                TextBlock desci = new TextBlock(Float.NaN, "", smallStyle);
                Block block3 = new Block(desci);
                block3.setAlignment(0);
                block3.setPadding(2,1);
                block3.setSpacingBefore(8);
                educationDataTable.add(block3);
            }

            Block col3dataBlock = new Block(educationDataTable);
            col3dataBlock.setAlignment(0);
            col3dataBlock.setColspan(col3Table.getColumns().length);
            col3Table.add(col3dataBlock);
        }


        List<Project> projects = data.getProjects();

        if(projects != null && !projects.isEmpty())
        {
            addSectionHeader(context, col3Table, R.drawable.projects_template2,
                    "PROJECTS", 24, darkGray, accentBodyStyle);
            Table projectDataTable = new Table(2);
            projectDataTable.setFullWidth(true);

            projectDataTable.setColumnWidths(new float[]{GeometryUtils.scaledWidthOffset(baseFont, 3, 36),

                    GeometryUtils.scaledWidthOffset(baseFont, 3, 36)});

            // The project name and description each span both columns. A link row is added only
            // when the link is non-empty, prefixed with "LINK: ".
            for(int i=0;i< projects.size();i++)
            {
                Project projecti = projects.get(i);
                String name = projecti.getTitle();
                String desc1 = projecti.getDetail();

                float spaceBefore = i==0? 0: 16;


                TextBlock namei = new TextBlock(Float.NaN,name, boldSmallStyle );
                Block block = new Block(namei);
                block.setAlignment(0);
                block.setColspan(projectDataTable.getColumns().length);
                block.setSpacingBefore(spaceBefore);
                projectDataTable.add(block);

                TextBlock desci = new TextBlock(Float.NaN, desc1, smallStyle);
                Block block1 = new Block(desci);
                block1.setAlignment(0);
                block1.setColspan(projectDataTable.getColumns().length);
                block1.setSpacingBefore(8);
                projectDataTable.add(block1);

                String link = projecti.getLink();
                if (link != null && !link.isEmpty()) {
                    link = "LINK: "+link;

                    TextBlock linki = new TextBlock(Float.NaN, link, smallStyle);
                    Block block2 = new Block(linki);
                    block2.setAlignment(0);
                    block2.setColspan(projectDataTable.getColumns().length);
                    block2.setSpacingBefore(8);
                    block2.setPadding(2,1);
                    projectDataTable.add(block2);

                }
            }
            Block col3dataBlock = new Block(projectDataTable);
            col3dataBlock.setAlignment(0);
            col3dataBlock.setColspan(col3Table.getColumns().length);
            col3Table.add(col3dataBlock);
        }



        List<Certification> certifications = data.getCertifications();
        if(certifications != null && !certifications.isEmpty()) {
            addSectionHeader(context, col3Table, R.drawable.certification_template_2,
                    "CERTIFICATIONS", 24, darkGray, accentBodyStyle);

            Table certDataTable = new Table(2);
            certDataTable.setFullWidth(true);
            certDataTable.setColumnWidths(new float[]{GeometryUtils.scaledWidthOffset(baseFont, 3, 36),

                    GeometryUtils.scaledWidthOffset(baseFont, 3, 36)});

            for (int i = 0; i < certifications.size(); i++) {
                Certification certificationi = certifications.get(i);
                String name = certificationi.getTitle();
                String issueBy = certificationi.getInstitute();

                float spaceBefore = i==0? 0: 16;

                TextBlock namei = new TextBlock(Float.NaN, name, boldSmallStyle);
                Block block = new Block(namei);
                block.setAlignment(0);

                block.setSpacingBefore(spaceBefore);
                certDataTable.add(block);

                TextBlock issueByi = new TextBlock(Float.NaN, issueBy, boldSmallStyle);
                Block block1 = new Block(issueByi);
                block1.setAlignment(0);
                block1.setSpacingBefore(spaceBefore);
                certDataTable.add(block1);

                String compleationDate = new SimpleDateFormat("MMM yyyy", Locale.US)
                        .format(new Date(certificationi.getDate()));
                // Certifications show a single date, for example "( Mar 2021 )".
                String span = String.format("( %s )", compleationDate);
                TextBlock spani = new TextBlock(Float.NaN, span, smallStyle);
                Block block2 = new Block(spani);
                block2.setAlignment(0);
                block2.setSpacingBefore(8);
                certDataTable.add(block2);


                // Filler cell so each certification stays two full rows.
                TextBlock desci = new TextBlock(Float.NaN, "", smallStyle);
                Block block3 = new Block(desci);
                block3.setAlignment(0);
                block3.setSpacingBefore(8);
                block3.setPadding(2,1);
                certDataTable.add(block3);

            }
            Block col3dataBlock = new Block(certDataTable);
            col3dataBlock.setAlignment(0);
            col3dataBlock.setColspan(col3Table.getColumns().length);
            col3Table.add(col3dataBlock);
        }


        List<Achievement> achievements = data.getAchievements();
        if(achievements != null && !achievements.isEmpty())
        {
            addSectionHeader(context, col3Table, R.drawable.achivements_template_2,
                    "ACHIEVEMENTS", 24, darkGray, accentBodyStyle);

            Table achDataTable = new Table(2);
            achDataTable.setFullWidth(true);
            achDataTable.setColumnWidths(new float[]{GeometryUtils.scaledWidthOffset(baseFont, 3, 36),

                    GeometryUtils.scaledWidthOffset(baseFont, 3, 36)});


            // Both rows span both columns. The description row reuses spaceBefore, so later
            // entries get 16 above the title and 16 above the description.
            for (int i = 0; i < achievements.size(); i++) {
                Achievement achievementi = achievements.get(i);
                String title = achievementi.getTitle();
                String desc1 = achievementi.getDetail();

                float spaceBefore = i==0? 0: 16;

                TextBlock titlei = new TextBlock(Float.NaN, title, boldSmallStyle);
                Block block = new Block(titlei);
                block.setAlignment(0);
                block.setSpacingBefore(spaceBefore);
                block.setColspan(achDataTable.getColumns().length);
                achDataTable.add(block);

                TextBlock desci = new TextBlock(Float.NaN, desc1, smallStyle);
                Block block1 = new Block(desci);
                block1.setAlignment(0);
                block1.setSpacingBefore(spaceBefore);
                block1.setColspan(achDataTable.getColumns().length);
                achDataTable.add(block1);
            }

            Block achDataTableBlock = new Block(achDataTable);
            achDataTableBlock.setAlignment(0);
            achDataTableBlock.setColspan(col3Table.getColumns().length);
            col3Table.add(achDataTableBlock);
        }


        // Row three, right cell: all main sections.
        Block col3DataSTableBlock = new Block(col3Table);
        col3DataSTableBlock.setAlignment(0);
        mainTable.add(col3DataSTableBlock);





        // The main table is added only after all its rows are built. close finishes writing the
        // file.
        document.add(mainTable);



        document.close();




    }



    }
