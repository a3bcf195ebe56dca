package app.resume;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.belririo.talrenix.R;

import i9.d_2;
import i9.e_2;
import i9.g0_2;
import i9.g_2;
import i9.i0_2;
import i9.j0_2;
import i9.j_2;
import i9.k_2;
import i9.n_2;
import i9.q_2;
import i9.u_2;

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

import o9.b3_2;
import o9.e2_2;
import o9.a2_2;
import o9.c3_2;

import r9.b_2;

public class ResumePdfWriter3 {
    private static final e_2 darkColor = new e_2(52, 70, 84, 255); //#344654
    public static final e_2 accentColor = new e_2(128, 178, 177, 255); //#80B2B1
    /** The two bars at the top edges of page 1. */
    public static final e_2 pillarColor = accentColor;
    public static final j0_2 baseFont = g0_2.a;

    public static final n_2 nameStyle = new n_2(2 ,32f, 0, accentColor);
    public static final n_2 titleStyle = new n_2(2,32f,1, darkColor);
    public static final n_2 bodyStyle = new n_2(2,13f, 0, darkColor);
    public static final n_2 boldBodyStyle = new n_2(2,13f, 1, darkColor);
    public static final n_2 smallStyle = new n_2(2,9f, 0, darkColor);
    public static final n_2 smallBoldStyle = new n_2(2,9f,1,darkColor);

    /**
     * parentTable should have two columns so the icon cell and the text cell fill one row; the
     * spacer, when added, takes M from the length of parentTable.p.
     */
    public static void addIconLine(Context context, e2_2 parentTable, int iconRes, String text, int spacingBefore) throws d_2, IOException {

        // Add spacing before the row if requested
        if (spacingBefore != 0) {
            a2_2 spacer = new a2_2();
            spacer.setBorder(0);
            spacer.J(spacingBefore);
            spacer.setColspan(parentTable.getNumberOfColumns());
            parentTable.a(spacer);
        }

        // Load the icon and encode it as a PNG image element
        Bitmap bitmap = BitmapFactory.decodeResource(context.getResources(), iconRes);
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        // PNG is lossless, so the quality of 100 has no effect on the output.
        q_2 icon = BitmapEncoder.encodeBitmap(bitmap, Bitmap.CompressFormat.PNG, 100, baos);
        // The icon is set to 14 by 14, which fits the 24-wide first column of the contact and
        // portfolio tables.
        icon.P(14, 14);

        a2_2 p1 = new a2_2(icon, false);
        p1.setBorder(0);

        // Add the icon cell
        parentTable.a(p1);

        // Add text cell
        i0_2 textBlock = new i0_2(Float.NaN, text, smallStyle);
        a2_2 p2 = new a2_2(textBlock);
        p2.setBorder(0);

        parentTable.a(p2);
    }



    /**
     * With doubleLine the thick 3f run is added before the thin 1.5f run; otherwise only the thin
     * run is added.
     */
    public static void addDivider(e2_2 parentTable, int spacing, boolean doubleLine) {
        a2_2 line = new a2_2();
        b_2 thickLine = new b_2(3f, 100, accentColor, 1, spacing);
        b_2 thinLine = new b_2(1.5f, 100, accentColor, 1, spacing);

        g_2 textRunThick = new g_2(thickLine, false);
        g_2 textRunThin = new g_2(thinLine, false);

        line.setBorder(0);
        line.setColspan(parentTable.getNumberOfColumns());

        i0_2 lineWrapper = new i0_2(16f);

        if (doubleLine) {
            lineWrapper.add(textRunThick);
        }

        lineWrapper.add(textRunThin);
        line.D(lineWrapper);

        parentTable.a(line);
    }


    /**
     * Always adds the institute, qualification and duration rows, even when they are empty
     * strings, as the projects and achievements callers pass; only a null or empty desc skips the
     * description row.
     */
    public static void addEntry(e2_2 column, String institute, String qualification, String duration, String desc, int topSpace) {
        a2_2 dateParent = new a2_2();
        dateParent.setBorder(0);
        dateParent.setColspan(column.getNumberOfColumns());

        // With topSpace 0 nothing is added above the entry, so the first entry of a section sits
        // directly under its header.
        if(topSpace!=0){
            dateParent.J(topSpace);
            column.a(dateParent);
        }

        i0_2 instituteName = new i0_2(Float.NaN, institute, bodyStyle);
        a2_2 p = new a2_2(instituteName);
        p.setBorder(0);
        column.a(p);

        i0_2 qualificationInfo = new i0_2(Float.NaN, qualification, boldBodyStyle);
        p = new a2_2(qualificationInfo);
        p.setBorder(0);

        column.a(p);

        i0_2 dateInfo = new i0_2(Float.NaN, duration, bodyStyle);
        p = new a2_2(dateInfo);
        p.setBorder(0);

        column.a(p);


        // dateParent is added again after the duration row with J(14f), whether or not it was also
        // added above.
        dateParent.J(14f);
        column.a(dateParent);


        if(desc!=null&&!desc.isEmpty()) {

            i0_2 descInfo = new i0_2(Float.NaN, desc, smallStyle);
            p = new a2_2(descInfo);
            p.setBorder(0);
            p.L(2f,1f);
            column.a(p);

        }

    }

    /**
     * With spacing 0 no spacer row is added, so the header starts right after the previous
     * content.
     */
    public static void addSectionHeader(e2_2 column, String title, float spacing) {

        if(spacing!=0){
            a2_2 dateParent = new a2_2();
            dateParent.setBorder(0);
            dateParent.setFixedHeight(spacing);
            dateParent.setMinimumHeight(0f);
            dateParent.setColspan(column.getNumberOfColumns());
            column.a(dateParent);
        }

        // The title is framed by two double dividers: the one above uses spacing 0, the one below
        // spacing 15.
        addDivider(column, 0, true);

        i0_2 titleHolder = new i0_2(Float.NaN, title, boldBodyStyle);
        a2_2 p = new a2_2(titleHolder);

        p.setPaddingTop(0);
        p.setHorizontalAlignment(0);
        p.N(1);
        p.setBorder(0);


        column.a(p);

        addDivider(column, 15, true);
    }

    public static void writeResume(Context context, File file, CvTemplate data) throws k_2, IOException {
        j_2 document = new j_2(baseFont);
        c3_2 writer = c3_2.E(document, new FileOutputStream(file));
        PillarRenderer pillarEvent = new PillarRenderer();
        writer.O(pillarEvent);
        document.b();

        CareerInfo job = data.careerInfo;
        PersonalInfo personalInfo = data.personalInfo;

        e2_2 pageGlassLayer = new e2_2(2);
        pageGlassLayer.setLockedWidth(true); // Ensure strict widths
        pageGlassLayer.setSplitLate(false);
        // Two equal columns, each given half of baseFont.v().
        pageGlassLayer.J(new float[]{baseFont.v() / 2, baseFont.v() / 2});
        document.e(pageGlassLayer);

        e2_2 leftContainer = new e2_2(1);

        i0_2 nameCont = new i0_2(16f);

        g_2 personName = new g_2(personalInfo.name, nameStyle);
        nameCont.add(personName);

        nameCont.add(g_2.p);

        g_2 designation = new g_2(job.designation, titleStyle);
        a2_2 p = ElementFactory.appendAndWrap(nameCont, designation, nameCont);
        p.setBorder(0);
        p.setHorizontalAlignment(1);
        leftContainer.a(p);

        addDivider(leftContainer, 10, false);

        // Locale.ROOT keeps the upper-casing independent of the device language; job and
        // job.designation must be non-null.
        i0_2 jobTitle = new i0_2(Float.NaN, job.designation.toUpperCase(Locale.ROOT), smallStyle);
        p = new a2_2(jobTitle);
        p.setBorder(0);
        p.setPaddingTop(-6f);
        p.setHorizontalAlignment(1);
        leftContainer.a(p);

        String imagePath = data.personalInfo.photoPath;

        // imagePath must be non-null and name a readable file; otherwise the exception from File
        // or FileInputStream ends writeResume before the document is closed.
        File img = new File(imagePath);
        FileInputStream fis = new FileInputStream(img);
        Bitmap bitmap = BitmapFactory.decodeStream(fis);
        fis.close();

        // Encode the photo as a JPEG image element
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        q_2 imgElement = BitmapEncoder.encodeBitmap(bitmap, Bitmap.CompressFormat.JPEG, 100, baos);
        imgElement.P(120, 120);

        // Create face pattern
        float imageWidth = imgElement.K;
        float imageHeight = imgElement.L;
        // The template is sized from the encoded image's K and L so the drawing below covers
        // exactly the image element's area.
        b3_2 patternCanvas = writer.B().G(imageWidth, imageHeight);
        u_2 face = getPatternElement(imgElement, patternCanvas, imageWidth, imageHeight);

        p = new a2_2(face, false);
        p.setBorder(0);
        p.setHorizontalAlignment(1);
        p.M(16f);
        leftContainer.a(p);

        // The summary section, including its header, is omitted when summary is null or empty.
        if(job.objective!=null && !job.objective.isEmpty()){

            addSectionHeader(leftContainer, "PROFILE SUMMARY", 0);
            i0_2 summery = new i0_2(Float.NaN, job.objective, smallStyle);
            p = new a2_2(summery);
            p.setColspan(leftContainer.getNumberOfColumns());
            p.setBorder(0);
            p.L(2f,1f);
            leftContainer.a(p);
        }


        PersonalInfo person = data.personalInfo;

        addSectionHeader(leftContainer, "CONTACT", 12);

        e2_2 contactTable = new e2_2(2);
        contactTable.setLockedWidth(true); // Ensure strict widths
        // The first column is 24 wide for the 14 by 14 icons; the second holds the text.
        contactTable.J(new float[]{24, GeometryUtils.scaledWidthOffset(baseFont, 2, 100)});

        // The first contact row gets no spacing before it and the later rows get 12; the contact
        // section is rendered even when these fields are empty.
        addIconLine(context, contactTable, R.drawable.location_template3, person.address, 0);
        addIconLine(context, contactTable, R.drawable.email_template3, person.email, 12);
        addIconLine(context, contactTable, R.drawable.phone_template3, person.phone, 12);

        p = new a2_2(contactTable);
        p.setBorder(0);

        leftContainer.a(p);

        List<PortfolioItem> portfolio = data.portfolioItems;

        if(portfolio!=null && !portfolio.isEmpty()){
            addSectionHeader(leftContainer, "PORTFOLIOS", 12);

            e2_2 portfolioTable = new e2_2(2);
            portfolioTable.setLockedWidth(true); // Ensure strict widths
            portfolioTable.J(new float[]{24, GeometryUtils.scaledWidthOffset(baseFont, 2, 100)});

            if(!portfolio.isEmpty()) {
                for (int i = 0; i < portfolio.size(); i++) {

                    PortfolioItem item = portfolio.get(i);

                    int iconRes;
                    // Platform names must match these strings exactly and case-sensitively,
                    // including "Linkedin" and "Dribble"; any other value falls back to the
                    // personal website icon, and a null title throws NullPointerException in
                    // the string switch.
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

                    addIconLine(context, portfolioTable, iconRes, item.link, 12);
                }
            }

            p = new a2_2(portfolioTable);
            p.setBorder(0);
            leftContainer.a(p);
        }



        List<Skill> skills = data.skills;

        if(skills!=null && !skills.isEmpty()){

            addSectionHeader(leftContainer, "SKILLS", 16f);

            for(int i = 0; i<skills.size();i++){

                Skill skill = skills.get(i);

                i0_2 bullet = new i0_2(16f);
                bullet.add(new g_2("•    ", boldBodyStyle));

                p = ElementFactory.appendAndWrap(bullet, new g_2(skill.title, smallStyle), bullet);
                p.setBorder(0);
                // The first bullet gets E of 0 and later bullets 8, so the list starts right under
                // the section header.
                p.setPaddingTop(i==0?0f:8f);
                p.K(16f);
                leftContainer.a(p);
            }
        }


        List<Language> languages = data.languages;

        if(languages!=null && !languages.isEmpty()){
            addSectionHeader(leftContainer, "LANGUAGES",12f);

            for(int i = 0; i<languages.size();i++){

                Language language = languages.get(i);

                i0_2 bullet = new i0_2(16f);
                bullet.add(new g_2("•    ", boldBodyStyle));

                p = ElementFactory.appendAndWrap(bullet, new g_2(language.title, smallStyle), bullet);
                p.setBorder(0);
                p.setPaddingTop(i==0?0f:8f);
                p.K(16f);
                leftContainer.a(p);
            }
        }


        List<Interest> interests = data.interests;

        if(interests!=null && !interests.isEmpty()){
            addSectionHeader(leftContainer, "INTERESTS", 12f);

            for(int i = 0; i<interests.size();i++){

                Interest interest = interests.get(i);

                i0_2 bullet = new i0_2(16f);
                bullet.add(new g_2("•    ", boldBodyStyle));

                p = ElementFactory.appendAndWrap(bullet, new g_2(interest.title, smallStyle), bullet);
                p.setBorder(0);
                p.setPaddingTop(i==0?0f:8f);
                p.K(16f);
                leftContainer.a(p);
            }
        }


        List<Reference> refs = data.references;

        if(refs!=null && !refs.isEmpty()){
            addSectionHeader(leftContainer, "REFERENCE", 12);

            for(int i = 0; i<refs.size();i++){

                Reference ref = refs.get(i);
                String refName = ref.name;
                String refDesignation = ref.designation;
                // Both fields are concatenated as-is, so code 1 and phone "5550100" give
                // "+1 5550100", and a null field prints as the word "null".
                String refPhone = "+" + ref.code + " " + ref.phone; // Phone
                String relation = ref.email; // Email


                i0_2 referenceName = new i0_2(Float.NaN, refName, smallBoldStyle);
                p = new a2_2(referenceName);
                // References after the first get E of 16 to separate them; each reference always
                // produces four rows.
                p.setPaddingTop(i==0?0f:16f);
                p.setColspan(leftContainer.getNumberOfColumns());
                p.setPaddingBottom(8f);
                p.setBorder(0);
                leftContainer.a(p);

                // Row 2: designation
                i0_2 refDesignationText = new i0_2(Float.NaN, refDesignation, smallStyle);
                p = new a2_2(refDesignationText);
                p.setBorder(0);
                p.setColspan(leftContainer.getNumberOfColumns());
                leftContainer.a(p);


                // Row 3: refPhone (phone)
                i0_2 refPhoneText = new i0_2(Float.NaN, refPhone, smallStyle);
                p = new a2_2(refPhoneText);
                p.setBorder(0);
                p.setColspan(leftContainer.getNumberOfColumns());
                leftContainer.a(p);

                // Row 4: email
                i0_2 refRelationText = new i0_2(Float.NaN, relation, smallStyle);
                p = new a2_2(refRelationText);
                p.setBorder(0);
                p.setColspan(leftContainer.getNumberOfColumns());
                leftContainer.a(p);

            }
        }

        p = new a2_2(leftContainer);
        p.setBorder(0);

        // Only the left column sets C as well as D, both to 36; the right column sets D alone.
        p.setPaddingLeft(36);
        p.setPaddingRight(36);
        pageGlassLayer.a(p);


        e2_2 rightContainer = new e2_2(1);

        List<Education> educations = data.educations;

        if (educations != null && !educations.isEmpty()){
            // Education passes 0f, so no spacer row is added before its header, while the other
            // right-column sections pass 16f.
            addSectionHeader(rightContainer, "EDUCATION", 0f);

            for(int i = 0; i<educations.size();i++){

                Education edu = educations.get(i);

                // Education uses "MMM yyyy", giving an English month name like "Jan 2020" because
                // of Locale.US, whereas experience and certifications use "MM yyyy", giving "01
                // 2020".
                String startDate = new SimpleDateFormat("MMM yyyy", Locale.US).format(new Date(edu.startDate));
                // An endDate of 0 means the entry is ongoing and is shown as "Present" rather than
                // a formatted date.
                String endDate = edu.endDate==0L?"Present":new SimpleDateFormat("MMM yyyy",
                        Locale.US).format(new Date(edu.endDate));

                addEntry(rightContainer, edu.institute, edu.title,
                        String.format("%s - %s",startDate ,endDate), "", (i==0)?0:16);
            }
        }

        List<Experience> experiences = data.experiences;

        if(experiences!=null && !experiences.isEmpty()){

            addSectionHeader(rightContainer, "EXPERIENCE", 16f);

            for(int i = 0; i<experiences.size();i++){

                Experience experience = experiences.get(i);
                String startDate = new SimpleDateFormat("MM yyyy", Locale.US).format(new Date(experience.startDate));
                String endDate = experience.endDate==0L?"Present":new SimpleDateFormat("MM yyyy",
                        Locale.US).format(new Date(experience.endDate));

                addEntry(rightContainer, experience.company, experience.title,
                        String.format("%s - %s",startDate ,endDate), experience.detail, (i==0)?0:16);
            }

        }

        List<Project> projects = data.projects;

        if(projects!=null && !projects.isEmpty()){

            addSectionHeader(rightContainer, "PROJECTS", 16f);

            for(int i = 0; i<projects.size();i++){

                Project project = projects.get(i);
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
                // Achievements pass an empty institute and an empty duration, so those two rows
                // are still added, just empty.
                addEntry(rightContainer, "", achievement.title, "", achievement.detail, i==0?0:16);

            }
        }

        p = new a2_2(rightContainer);
        p.setBorder(0);

        p.setPaddingRight(36);
        pageGlassLayer.a(p);

        document.e(pageGlassLayer);
        document.close();
    }

    private static u_2 getPatternElement(q_2 imgElement, b3_2 patternCanvas, float imageWidth, float imageHeight) throws k_2 {
        // J receives a height 10 less than the image height, e.g. 110 for an image height of 120,
        // while the full image height is still passed to i below.
        patternCanvas.J(0, 0, imageWidth, imageHeight-10f);
        patternCanvas.A();
        patternCanvas.b0();
        patternCanvas.i(imgElement, imageWidth, 0.0f, 0.0f, imageHeight, 0.0f, 0.0f);

        // Wrap the clipped template as an image element
        return new u_2(patternCanvas);
    }
}
