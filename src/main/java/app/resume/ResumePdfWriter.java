package app.resume;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.belririo.talrenix.R;

import i9.g0_2;
import i9.h0_2;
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

import o9.a2_2;
import o9.b3_2;
import o9.c3_2;
import o9.e2_2;

public class ResumePdfWriter {
    /**
     * All page coordinates below are measured from this size, using i() for the top edge and v()
     * for the width.
     */
    public static final j0_2 pageSize = g0_2.a;
    public static final i9.e_2 accentColor = new i9.e_2(239, 147, 21, 255);
    public static final i9.e_2 darkColor = new i9.e_2(41, 41, 43, 255);
    /** Light tint of the accent behind the section headings, which are set in darkColor. */
    public static final i9.e_2 shapeColor = new i9.e_2(253, 222, 178, 255);
    /** The sidebar's page background: dark, under the white sidebar text. */
    public static final i9.e_2 pageBackgroundColor = darkColor;
    /**
     * Shared by every sidebar heading: "CONTACT ME", "PRO SKILLS", "LANGUAGES", "INTEREST" and
     * "REFERENCE".
     */
    public static final n_2 sidebarTitleStyle = new n_2(2, 18f, 0, i9.e_2.b_4);

    /**
     * Builds the whole resume into outputFile: section content on the left, contact details and
     * rated lists in the sidebar. An existing file is overwritten. personalInfo, careerInfo,
     * firstName and lastName must be non-null. photoPath must name a readable image: a missing
     * file throws FileNotFoundException. Undecodable data makes decodeStream return null, so
     * compress then fails. Each list section is skipped when its list is null or empty.
     */
    public static void writeResume(Context context,File outputFile, CvTemplate cvTemplate) throws k_2, IOException {
        PersonalInfo personalInfo = cvTemplate.personalInfo;
        CareerInfo careerInfo = cvTemplate.careerInfo;
        File tempFile = outputFile;
        j0_2 pageSize = ResumePdfWriter.pageSize;
        j_2 document = new j_2(pageSize);
        File parentFile = tempFile.getParentFile();
        // Create missing parent directories first. FileOutputStream cannot open a file inside a
        // directory that does not exist.
        if( parentFile != null && !parentFile.exists() ){
            parentFile.mkdirs();
        }
        if( !tempFile.exists()){
            tempFile.createNewFile();
        }

        c3_2 pdfWriter = c3_2.E(document,new FileOutputStream(tempFile));
        pdfWriter.O(new ShapeRenderer());
        document.b();
        // The border rectangle covers the band from 140pt to 60pt below the page top (80pt tall),
        // running from x=190 to the page width.
        float profileX = 190;
        float profileY = pageSize.i() - 140;
        float profileRight = pageSize.v();
        float profileTop = pageSize.i() - 60;
        j0_2 profilePhotoBorder = new j0_2(profileX, profileY, profileRight, profileTop);
        String photoPath = personalInfo.photoPath;
        // The photo is decoded and re-encoded as JPEG at quality 100, whatever format it was
        // stored in, before being handed to q_2.H.
        FileInputStream fis = new FileInputStream(photoPath);
        Bitmap profileImage = BitmapFactory.decodeStream(fis);
        fis.close();
        ByteArrayOutputStream profileImageStreram = new ByteArrayOutputStream();
        profileImage.compress(Bitmap.CompressFormat.JPEG, 100, profileImageStreram);
        float innerImageSize = 200;
        profilePhotoBorder.setBackgroundColor(accentColor);
        q_2 profilePhoto = q_2.H(profileImageStreram.toByteArray());
        profilePhoto.P(innerImageSize, innerImageSize);
        float templateWidth = profilePhoto.K;
        float templateHeight = profilePhoto.L;
        b3_2 template = pdfWriter.B().G(templateWidth, templateHeight);
        template.J(0, 0, templateWidth, templateHeight);
        template.A();
        template.b0();
        template.i(profilePhoto, templateWidth, 0, 0, templateHeight, 0, 0);
        q_2 template1 = new u_2(template);
        Bitmap circleBitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.circle_template1);
        ByteArrayOutputStream circleImageStream = new ByteArrayOutputStream();
        q_2 circleImage = BitmapEncoder.encodeBitmap(circleBitmap, Bitmap.CompressFormat.PNG, 100, circleImageStream);
        template1.N(165, 165);
        circleImage.P(180, 180);
        // The photo is scaled to 165x165 at (55, top-195). The circle overlay is scaled to 180x180
        // at (50, top-200), so it starts 5pt further left and lower and is 15pt larger on each
        // side.
        float temp1X = 55;
        float temp1Y = pageSize.i() - 195;
        float coverPageX = 50;
        float coverPageY = pageSize.i() - 200;
        template1.setAbsolutePosition(temp1X, temp1Y);
        circleImage.setAbsolutePosition(coverPageX, coverPageY);
        document.e(profilePhotoBorder);
        document.e(template1);
        document.e(circleImage);
        // Locale.ROOT keeps upper-casing independent of the device language. For example, "i"
        // never turns into a dotted capital under a Turkish locale.
        String nameString = String.format("%s %s", personalInfo.firstName.toUpperCase(Locale.ROOT), personalInfo.lastName.toUpperCase(Locale.ROOT));
        n_2 nameStyle = new n_2(2, 24, 1, i9.e_2.b_4);
        h0_2 name = new h0_2(60f, nameString, nameStyle);

        String straplineValue;
        // A null or empty designation becomes a single space rather than dropping the strapline, so
        // the strapline is always added under the name.
        if (careerInfo.designation == null || careerInfo.designation.isEmpty()) {
            straplineValue = " ";
        } else {
            straplineValue = careerInfo.designation.toUpperCase(Locale.ROOT);
        }
        n_2 straplineStyle = new n_2(2, 14, 0, i9.e_2.b_4);
        h0_2 strapline = new h0_2(straplineValue, straplineStyle);
        strapline.setAlignment(0);
        name.setAlignment(0);
        strapline.setIndentationLeft(100);
        float marginLeft = GeometryUtils.scaledWidthOffset(pageSize, 2, 80);
        name.setIndentationLeft(marginLeft);
        name.add(strapline);
        document.e(name);
        float bodyLeftRightPadding = 20;
        e2_2 outerTable = new e2_2(2);
        outerTable.setSplitRows(true);
        outerTable.setSplitLate(false);
        outerTable.setLockedWidth(true);
        // The two entries are in a 2:1 ratio for the main body and the sidebar. On a 600pt-wide
        // page they are 400 and 200.
        float[] relativeWidths = { pageSize.v() / 3 * 2, pageSize.v() / 3 };
        outerTable.J(relativeWidths);

        e2_2 body = new e2_2(1);
        body.setSplitLate(false);

        // Spacer cell: 44pt before the first section, then reused as 8pt gap between sections
        a2_2 cell = new a2_2();
        cell.J(44);
        cell.setBorder(0);

        body.a(cell);
        cell.J(8);
        cell.setBorder(0);


            if (careerInfo.objective != null && !careerInfo.objective.isEmpty()) {
                i0_2 carrireObjective = new i0_2(Float.NaN,"CAREER OBJECTIVE",new n_2(2, 9, 1, darkColor));
                a2_2 portfolioCell1 = new a2_2(carrireObjective);
                portfolioCell1.setBorder(0);
                portfolioCell1.setPaddingTop(8);
                body.a(portfolioCell1);
                i0_2 carrireObjectiveContent = new i0_2(Float.NaN,careerInfo.objective, new n_2(2, 9, 0, darkColor));
                a2_2 portfolioCell2 = new a2_2(carrireObjectiveContent);
                portfolioCell2.setBorder(0);
                portfolioCell2.L(2,1);
                body.a(portfolioCell2);
                body.a(cell);
            }
        if (cvTemplate.portfolioItems != null && !cvTemplate.portfolioItems.isEmpty()) {
            i9.g_2 section = new i9.g_2("PORTFOLIO",new n_2(2,13,1,darkColor));
            section.k("GENERICTAG", "roundRectangle");
            i0_2 portfolioHeader = new i0_2(section);
            a2_2 portfolioCell = new a2_2(portfolioHeader);
            portfolioCell.setBorder(0);
            body.a(portfolioCell);
            for(PortfolioItem portfolioItem:cvTemplate.portfolioItems){
                i0_2 title = new i0_2(Float.NaN, portfolioItem.title, new n_2(2, 9, 1, darkColor));
                a2_2 portfolioCell3 = new a2_2(title);
                portfolioCell3.setBorder(0);
                portfolioCell3.setPaddingTop(4);
                body.a(portfolioCell3);
                if(!(portfolioItem.link==null || portfolioItem.link.isEmpty())){
                    i0_2 description = new i0_2(Float.NaN, portfolioItem.link, new n_2(2, 9, 0, darkColor));
                    a2_2 portfolioCell4 = new a2_2(description);
                    portfolioCell4.setBorder(0);
                    body.a(portfolioCell4);
                }

            }

            // Every section except certifications ends with the shared spacer cell, which
            // separates it from the next section.
            body.a(cell);
        }
        if (cvTemplate.experiences != null && !cvTemplate.experiences.isEmpty()) {
            i9.g_2 section = new i9.g_2("EXPERIENCE",new n_2(2,13,1,darkColor));
            section.k("GENERICTAG", "roundRectangle");
            i0_2 experienceHeader = new i0_2(section);
            a2_2 experienceCell = new a2_2(experienceHeader);
            experienceCell.setBorder(0);
            experienceCell.setPaddingTop(8);
            body.a(experienceCell);
            for (int i = 0; i < cvTemplate.experiences.size(); i++) {
                Experience experience = cvTemplate.experiences.get(i);
                i0_2 company = new i0_2(16);
                i9.g_2 companyName = new i9.g_2(experience.company,new n_2(2, 9, 1, darkColor));
                // Locale.US keeps month abbreviations in English whatever the device language. The
                // pattern puts each date in parentheses, so the result looks like "( Jan 2020 ) -
                // Present".
                String startDate = new SimpleDateFormat("( MMM yyyy )", Locale.US).format(new Date(experience.startDate));
                // An endDate of exactly 0 means the job is ongoing and prints "Present". Any other
                // value is read as epoch milliseconds, so a real date of 1 Jan 1970 UTC would also
                // show as "Present".
                String endDate = experience.endDate == 0 ? "Present" : new SimpleDateFormat("( MMM yyyy )", Locale.US).format(new Date(experience.endDate));
                String fromTo = String.format("%s - %s", startDate, endDate);
                i9.g_2 companyDate = new i9.g_2(fromTo, new n_2(2, 9, 0, darkColor));
                company.add(companyName);
                company.add(companyDate);
                a2_2 companyCell = new a2_2(company);
                companyCell.setBorder(0);
                // The first entry under a section header gets 8, later entries 4.
                companyCell.setPaddingTop(i == 0 ? 8 : 4);
                body.a(companyCell);
                i0_2 title = new i0_2(Float.NaN,experience.title,new n_2(2, 9, 1, darkColor));
                a2_2 titleCell = new a2_2(title);
                titleCell.setBorder(0);
                body.a(titleCell);
                if(!(experience.detail==null || experience.detail.isEmpty())){
                    h0_2 Description = new h0_2(8, experience.detail,new n_2(2, 9, 0, darkColor));
                    Description.setFirstLineIndent(8);
                    a2_2 descriptionCell = new a2_2(Description);
                    descriptionCell.setBorder(0);
                    descriptionCell.L(2,1);
                    body.a(descriptionCell);
                }
            }
            body.a(cell);
        }
        if(cvTemplate.educations != null && !cvTemplate.educations.isEmpty()){
            i9.g_2 section = new i9.g_2("EDUCATION", new n_2(2,13,1,darkColor));
            section.k("GENERICTAG", "roundRectangle");
            i0_2 eductionHeader = new i0_2(section);
            a2_2 eductionCell = new a2_2(eductionHeader);
            eductionCell.setBorder(0);
            eductionCell.setPaddingTop(8);
            body.a(eductionCell);
            for(int i=0;i<cvTemplate.educations.size();i++){
                Education eduction = cvTemplate.educations.get(i);
                i0_2 university = new i0_2(16);
                i9.g_2 universityName = new i9.g_2(eduction.institute,new n_2(2, 9, 1, darkColor));
                a2_2 universityCell = ElementFactory.appendAndWrap(university,universityName,university);
                universityCell.setBorder(0);
                // Same spacing rule as experiences: 8 for the first institution, 4 for the rest.
                universityCell.setPaddingTop(i==0?8:4);
                body.a(universityCell);
                i0_2 title = new i0_2(16);
                i9.g_2 degreeName = new i9.g_2(eduction.title, new n_2(2, 9, 0, darkColor));
                title.add(degreeName);
                r9.c_2 spacerGraphic = new  r9.c_2();
                i9.g_2 space = new i9.g_2(spacerGraphic, false);
                title.add(space);
                String startDate = new SimpleDateFormat("( MMM yyyy )", Locale.US).format(new Date(eduction.startDate));
                // Same "Present" rule as experiences: an endDate of 0 marks an ongoing course.
                String endDate = eduction.endDate == 0 ? "Present" : new SimpleDateFormat("( MMM yyyy )", Locale.US).format(new Date(eduction.endDate));
                String fromTo = String.format("%s - %s", startDate, endDate);
                i9.g_2 educationDate = new i9.g_2(fromTo, new n_2(2, 9, 0, darkColor));
                a2_2 educationDateCell= ElementFactory.appendAndWrap(title,educationDate,title);
                educationDateCell.setBorder(0);
                body.a(educationDateCell);
            }
            body.a(cell);
        }
        if(cvTemplate.achievements != null && !cvTemplate.achievements.isEmpty()){
            i9.g_2 section = new i9.g_2("ACHIEVEMENTS", new n_2(2,13,1,darkColor));
            section.k("GENERICTAG", "roundRectangleAchievement");
            i0_2 achievementHeader = new i0_2(section);
            a2_2 achievementCell = new a2_2(achievementHeader);
            achievementCell.setBorder(0);
            achievementCell.setPaddingTop(8);
            body.a(achievementCell);
            for(Achievement achievement:cvTemplate.achievements){
                i0_2 title = new i0_2(Float.NaN, achievement.title, new n_2(2, 9, 1, darkColor));
                a2_2 titleCell = new a2_2(title);
                titleCell.setBorder(0);
                titleCell.setPaddingTop(8);
                body.a(titleCell);
                if(!(achievement.detail == null || achievement.detail.isEmpty())){
                    i0_2 description = new i0_2(Float.NaN,achievement.detail, new n_2(2, 9, 0, darkColor));
                    a2_2 descriptionCell = new a2_2(description);
                    descriptionCell.setBorder(0);
                    descriptionCell.L(2,1);
                    body.a(descriptionCell);
                }
            }
            body.a(cell);
        }
        if(cvTemplate.projects != null && !cvTemplate.projects.isEmpty()){
            i9.g_2 section = new i9.g_2("PROJECTS", new n_2(2,13,1,darkColor));
            section.k("GENERICTAG", "roundRectangle");
            i0_2 projectHeader = new i0_2(section);
            a2_2 projectCell = new a2_2(projectHeader);
            projectCell.setBorder(0);
            projectCell.setPaddingTop(8);
            body.a(projectCell);
            for (Project project : cvTemplate.projects) {
                i0_2 projectName = new i0_2(Float.NaN,project.title, new n_2(2, 9, 1, darkColor));
                a2_2 nameCell = new a2_2(projectName);
                nameCell.setBorder(0);
                nameCell.setPaddingTop(8);
                body.a(nameCell);
                // Unlike the other sections, the description cell is added even when the
                // description is null or empty.
                i0_2 description = new i0_2(Float.NaN,project.detail,new n_2(2, 9,0, darkColor));
                a2_2 descriptionCell = new a2_2(description);
                descriptionCell.setBorder(0);
                descriptionCell.L(2,1);
                body.a(descriptionCell);
                // The "Link" label and its value appear only together, and only for a non-empty
                // link.
                if (!(project.link == null || project.link.isEmpty())) {
                    i0_2 linkText = new i0_2(Float.NaN,"Link", new n_2(2, 9, 1, darkColor));
                    a2_2 linkCell = new a2_2(linkText);
                    linkCell.setBorder(0);
                    linkCell.setPaddingTop(8);
                    body.a(linkCell);
                    i0_2 link = new i0_2(Float.NaN,project.link, new n_2(2, 9, 0, darkColor));
                    a2_2 linkContentCell = new a2_2(link);
                    linkContentCell.setBorder(0);
                    body.a(linkContentCell);
                }
            }
            body.a(cell);
        }
        if (cvTemplate.certifications != null && !cvTemplate.certifications.isEmpty()){
            i9.g_2 section = new i9.g_2("CERTIFICATION", new n_2(2,13,1,darkColor));
            section.k("GENERICTAG", "roundRectangleCertification");
            i0_2 certificateHeader = new i0_2(section);
            a2_2 certificationCell = new a2_2(certificateHeader);
            certificationCell.setBorder(0);
            certificationCell.setPaddingTop(8);
            body.a(certificationCell);
            for (int i=0;i<cvTemplate.certifications.size();i++) {
                Certification certificate = cvTemplate.certifications.get(i);
                i0_2 agency = new i0_2(16);
                i9.g_2 agencyName = new i9.g_2(certificate.institute.toUpperCase(Locale.ROOT), new n_2(2, 9, 1, darkColor));
                a2_2 agencyCell = ElementFactory.appendAndWrap(agency,agencyName,agency);
                agencyCell.setBorder(0);
                // Same first-entry rule: 8, then 4. institute must be non-null because it is
                // upper-cased.
                agencyCell.setPaddingTop(i==0?8:4);
                body.a(agencyCell);
                i0_2 title = new i0_2(16);
                i9.g_2 universityName = new i9.g_2(certificate.title, new n_2(
                        2, 9, 0, darkColor
                ));
                title.add(universityName);
                r9.c_2 spacerGraphic = new r9.c_2();
                i9.g_2 space = new i9.g_2(spacerGraphic, false);
                title.add(space);
                // This pattern uses a hyphen and a single date, so a certification prints as, for
                // example, "( Mar-2021 )".
                String certificationDate = new SimpleDateFormat("( MMM-yyyy )", Locale.US).format(new Date(certificate.date));
                i9.g_2 certificateDate = new i9.g_2(certificationDate, new n_2(2, 9, 0, darkColor));
                a2_2 dateCell = ElementFactory.appendAndWrap(title,certificateDate,title);
                dateCell.setBorder(0);
                body.a(dateCell);
            }
        }
        // Certifications are the last body section, so they end directly with the separator
        // instead of the spacer.
        addSectionRule(body, darkColor);
        a2_2 bodyCell = new a2_2(body);
        bodyCell.setPaddingLeft(bodyLeftRightPadding);
        bodyCell.setPaddingRight(bodyLeftRightPadding);
        bodyCell.setBorder(0);
        outerTable.a(bodyCell);
        // Width for each of the three wide sidebar columns: a third of the page split four ways.
        // On a 600pt page that is 50, giving widths {12, 50, 50, 50}.
        float actualContainerWidth = ResumePdfWriter.pageSize.v() / 3 / 4;
        e2_2 container = new e2_2(4);
        container.setSplitLate(false);
        // The first entry, 12, matches the 12x12 contact icons scaled below.
        float[] containerRelativeWidth = {12,actualContainerWidth,actualContainerWidth,actualContainerWidth};
        container.J(containerRelativeWidth);
        PersonalInfo infoData = cvTemplate.personalInfo;
        i0_2 contactHeader = new i0_2(Float.NaN,"CONTACT ME",sidebarTitleStyle);
        a2_2 containerCell = new a2_2(contactHeader);
        containerCell.setHorizontalAlignment(1);
        containerCell.N(1);
        containerCell.setPaddingTop(4);
        containerCell.setPaddingBottom(8);
        containerCell.setBorderColor(accentColor);
        containerCell.setBorderWidth(1.5f);
        containerCell.setColspan(4);
        container.a(containerCell);
        Bitmap decodeResource = BitmapFactory.decodeResource(context.getResources(), R.drawable.address_template1);
        ByteArrayOutputStream addressImageStream = new ByteArrayOutputStream();
        q_2 addressImage = BitmapEncoder.encodeBitmap(decodeResource, Bitmap.CompressFormat.PNG, 100, addressImageStream);
        addressImage.P(12, 12);
        a2_2 addressIconCell = new a2_2(addressImage,false);
        addressIconCell.setBorder(0);
        addressIconCell.setHorizontalAlignment(2);
        addressIconCell.N(1);
        addressIconCell.setPaddingTop(22);
        addressIconCell.setRowspan(2);
        container.a(addressIconCell);
        i0_2 addressHeader = new i0_2(Float.NaN,"ADDRESS",new n_2(2, 9, 1, i9.e_2.b_4));
        a2_2 addressHeaderCell = new a2_2(addressHeader);
        addressHeaderCell.setColspan(3);
        addressHeaderCell.setPaddingTop(18);
        addressHeaderCell.setPaddingLeft(8);
        addressHeaderCell.setBorder(0);
        container.a(addressHeaderCell);
        // Address, website and phone are added without an empty check. Each of the three contact
        // rows always appears, even with no value.
        String street = infoData.address;
        i0_2 streetData = new i0_2(Float.NaN,street,new n_2(2, 9, 0, i9.e_2.b_4));
        a2_2 addressContentCell = new a2_2(streetData);
        addressContentCell.setBorder(0);
        addressContentCell.setPaddingLeft(8);
        addressContentCell.setColspan(3);
        container.a(addressContentCell);
        // The web row decodes the same drawable as the address row.
        Bitmap decodeResource1 = BitmapFactory.decodeResource(context.getResources(), R.drawable.address_template1);
        ByteArrayOutputStream webImageStream = new ByteArrayOutputStream();
        q_2 webImage = BitmapEncoder.encodeBitmap(decodeResource1, Bitmap.CompressFormat.PNG, 100, webImageStream);
        webImage.P(12, 12);
        a2_2 webIconCell = new a2_2(webImage,false);
        webIconCell.setBorder(0);
        webIconCell.setHorizontalAlignment(2);
        webIconCell.N(1);
        webIconCell.setPaddingTop(18);
        webIconCell.setRowspan(2);
        container.a(webIconCell);
        i0_2 webHeader = new i0_2(Float.NaN,"WEB",new n_2(2, 9, 1, i9.e_2.b_4));
        a2_2 webHeaderCell = new a2_2(webHeader);
        webHeaderCell.setColspan(3);
        webHeaderCell.setPaddingTop(14);
        webHeaderCell.setPaddingLeft(8);
        webHeaderCell.setBorder(0);
        container.a(webHeaderCell);
        String website = infoData.email;
        i0_2 websiteData = new i0_2(Float.NaN,website,new n_2(2, 9, 0, i9.e_2.b_4));
        a2_2 websiteContentCell = new a2_2(websiteData);
        websiteContentCell.setBorder(0);
        websiteContentCell.setPaddingLeft(8);
        websiteContentCell.setColspan(3);
        container.a(websiteContentCell);
        Bitmap decodeResource2 = BitmapFactory.decodeResource(context.getResources(), R.drawable.phone_template1);
        ByteArrayOutputStream phoneImageStream = new ByteArrayOutputStream();
        q_2 phoneImage = BitmapEncoder.encodeBitmap(decodeResource2, Bitmap.CompressFormat.PNG, 100, phoneImageStream);
        phoneImage.P(12, 12);
        a2_2 phoneIconCell = new a2_2(phoneImage,false);
        phoneIconCell.setBorder(0);
        phoneIconCell.setHorizontalAlignment(2);
        phoneIconCell.N(1);
        phoneIconCell.setPaddingTop(18);
        phoneIconCell.setRowspan(2);
        container.a(phoneIconCell);
        i0_2 phoneHeader = new i0_2(Float.NaN,"PHONE",new n_2(2, 9, 1, i9.e_2.b_4));
        a2_2 phoneHeaderCell = new a2_2(phoneHeader);
        phoneHeaderCell.setColspan(3);
        phoneHeaderCell.setPaddingTop(14);
        phoneHeaderCell.setPaddingLeft(8);
        phoneHeaderCell.setBorder(0);
        container.a(phoneHeaderCell);
        String phoneNumber = infoData.phone;
        i0_2 phoneData = new i0_2(Float.NaN,phoneNumber,new n_2(2, 9, 0, i9.e_2.b_4));
        a2_2 phoneContentCell = new a2_2(phoneData);
        phoneContentCell.setBorder(0);
        phoneContentCell.setPaddingLeft(8);
        phoneContentCell.setColspan(3);
        // Only the last contact row sets F = 18.
        phoneContentCell.setPaddingBottom(18);
        container.a(phoneContentCell);
        if(cvTemplate.skills !=null && !cvTemplate.skills.isEmpty()){
            String skillText = "PRO SKILLS";
            i9.g_2 skill = new i9.g_2(skillText, sidebarTitleStyle);
            i0_2 skillHeader = new i0_2(skill);
            a2_2 skillHeaderCell = new a2_2(skillHeader);
            skillHeaderCell.setHorizontalAlignment(1);
            skillHeaderCell.N(1);
            skillHeaderCell.setPaddingTop(4);
            skillHeaderCell.setPaddingBottom(8);
            skillHeaderCell.setBorderColor(accentColor);
            skillHeaderCell.setBorderWidth(1.5f);
            skillHeaderCell.setColspan(4);
            container.a(skillHeaderCell);
            for (Skill skillItem : cvTemplate.skills) {
                i0_2 skillName = new i0_2(Float.NaN,skillItem.title,new n_2(2, 9, 1, i9.e_2.b_4));
                a2_2 nameCell = new a2_2(skillName);
                nameCell.setColspan(4);
                nameCell.setPaddingTop(8);
                nameCell.setBorder(0);
                container.a(nameCell);
                // Five-step level bar: steps below the level are drawn in the accent color
                i0_2 progress = new i0_2(16);
                // Each skill gets a five-step bar, one step per j of 0, 20, 40, 60 and 80. A step
                // is filled when j < level, so level 0 fills none, 1 fills one, 50 fills three (0,
                // 20, 40), and 81 or more fills all five. Values above 100 look the same as 100,
                // and negative values look the same as 0.
                for (int j = 0; j < 100; j += 20) {
                    i9.g_2 point;
                    i9.e_2 color;
                    if (j < skillItem.level) {
                        color = accentColor;
                        point = new i9.g_2("|||||||||",new n_2(2, 6, 1,accentColor));
                    } else {
                        color = i9.e_2.b_4;
                        point = new i9.g_2("|||||||||",new n_2(2, 6, 1,i9.e_2.b_4));
                    }
                    point.q(color);
                    i9.g_2 space = new i9.g_2("||||||",new n_2(2, 6, 1,darkColor));
                    progress.add(space);
                    progress.add(point);
                }
                a2_2 progressCell = new a2_2(progress);
                progressCell.setBorder(0);
                progressCell.setHorizontalAlignment(1);
                progressCell.setPaddingBottom(12);
                progressCell.setColspan(4);
                container.a(progressCell);
            }
        }
        if(cvTemplate.languages!=null && !cvTemplate.languages.isEmpty()){
            String languageText = "LANGUAGES";
            i0_2 languages = new i0_2(Float.NaN,languageText,sidebarTitleStyle);
            a2_2 languageHeaderCell = new a2_2(languages);
            languageHeaderCell.setHorizontalAlignment(1);
            languageHeaderCell.N(1);
            languageHeaderCell.setPaddingTop(4);
            languageHeaderCell.setPaddingBottom(8);
            languageHeaderCell.setBorderColor(accentColor);
            languageHeaderCell.setBorderWidth(1.5f);
            languageHeaderCell.setColspan(4);
            container.a(languageHeaderCell);
            for (Language language : cvTemplate.languages) {
                i0_2 languageName = new i0_2(Float.NaN,language.title, new n_2(2, 9, 1, i9.e_2.b_4));
                a2_2 nameCell = new a2_2(languageName);
                nameCell.setColspan(4);
                nameCell.setPaddingTop(8);
                nameCell.setBorder(0);
                container.a(nameCell);
                i0_2 progress = new i0_2(16);
                // Same five-step rule as the skill bar, with one bar fewer per step. For example,
                // a language level of 30 fills two steps (0 and 20).
                for (int j = 0; j < 100; j += 20) {
                    i9.g_2 point;
                    i9.e_2 color;
                    if(j < language.level){
                        color = accentColor;
                        point = new i9.g_2("||||||||",new n_2(2, 6, 1,accentColor));
                    }else{
                        color = i9.e_2.b_4;
                        point = new i9.g_2("||||||||",new n_2(2, 6, 1,i9.e_2.b_4));
                    }
                    point.q(color);
                    i9.g_2 space = new i9.g_2("||||||",new n_2(2, 6, 1,darkColor));
                    progress.add(space);
                    progress.add(point);

                }
                a2_2 progressCell = new a2_2(progress);
                progressCell.setBorder(0);
                progressCell.setHorizontalAlignment(1);
                progressCell.setPaddingBottom(12);
                progressCell.setColspan(4);
                container.a(progressCell);
            }
        }
        if(cvTemplate.interests!=null && !cvTemplate.interests.isEmpty()){
            String interestsText = "INTERESTS";
            i0_2 interests = new i0_2(Float.NaN,interestsText,sidebarTitleStyle);
            a2_2 interestHeaderCell = new a2_2(interests);
            interestHeaderCell.setHorizontalAlignment(1);
            interestHeaderCell.N(1);
            interestHeaderCell.setPaddingTop(4);
            interestHeaderCell.setPaddingBottom(8);
            interestHeaderCell.setBorderColor(accentColor);
            interestHeaderCell.setBorderWidth(1.5f);
            interestHeaderCell.setColspan(4);
            container.a(interestHeaderCell);
            for (int i = 0; i < cvTemplate.interests.size(); i++) {
                Interest interest = cvTemplate.interests.get(i);
                String interestText = String.valueOf(i + 1) + ". " + interest.title;
                i0_2 interestName = new i0_2(Float.NaN,interestText, new n_2(2, 9, 1, i9.e_2.b_4));
                a2_2 mInterestCell = new a2_2(interestName);
                mInterestCell.setColspan(4);
                mInterestCell.setPaddingTop(8);
                mInterestCell.setBorder(0);
                // Only the last interest sets F = 8. Numbering starts at 1, giving "1. ", "2. "
                // and so on.
                if (i == cvTemplate.interests.size() - 1) {
                    mInterestCell.setPaddingBottom(8);
                }
                container.a(mInterestCell);
            }
        }
        if (cvTemplate.references != null && !cvTemplate.references.isEmpty()) {
            String referenceText = "REFERENCE";
            i0_2 references = new i0_2(Float.NaN,referenceText, sidebarTitleStyle);
            a2_2 referenceHeader = new a2_2(references);
            referenceHeader.setHorizontalAlignment(1);
            referenceHeader.N(1);
            referenceHeader.setPaddingTop(4);
            referenceHeader.setPaddingBottom(8);
            referenceHeader.setBorderColor(accentColor);
            referenceHeader.setBorderWidth(1.5f);
            referenceHeader.setColspan(4);
            container.a(referenceHeader);
            for (int i = 0; i < cvTemplate.references.size(); i++) {
                Reference mReference = cvTemplate.references.get(i);
                // Reference labels are numbered from 1, for example "2. REFERENCE NAME" for the
                // second entry.
                String labelText = String.valueOf(i + 1) + ". REFERENCE NAME";
                i0_2 referenceNameLabel = new i0_2(Float.NaN,labelText,new n_2(2, 9, 1, i9.e_2.b_4));
                a2_2 referenceNameLabelCell = new a2_2(referenceNameLabel);
                referenceNameLabelCell.setColspan(4);
                referenceNameLabelCell.setPaddingTop(8);
                referenceNameLabelCell.setBorder(0);
                container.a(referenceNameLabelCell);
                String referenceNameText = mReference.name;
                i0_2 referenceName = new i0_2(Float.NaN,referenceNameText,new n_2(2, 9, 0, i9.e_2.b_4));
                a2_2 referenceNameCell = new a2_2(referenceName);
                referenceNameCell.setColspan(4);
                referenceNameCell.setPaddingTop(4);
                referenceNameCell.setHorizontalAlignment(1);
                referenceNameCell.setBorder(0);
                container.a(referenceNameCell);
                // The designation label and value appear only when the designation is non-empty.
                if (!(mReference.designation == null || mReference.designation.isEmpty())) {
                    i0_2 designationText = new i0_2(Float.NaN,"REFERENCE DESIGNATION",new n_2(2, 9, 1, i9.e_2.b_4));
                    a2_2 mReferenceCell = new a2_2(designationText);
                    mReferenceCell.setColspan(4);
                    mReferenceCell.setPaddingTop(8);
                    mReferenceCell.setBorder(0);
                    container.a(mReferenceCell);
                    String jobTitle = mReference.designation;
                    i0_2 referenceJob = new i0_2(Float.NaN,jobTitle, new n_2(2, 9, 0, i9.e_2.b_4));
                    a2_2 referenceJobCell = new a2_2(referenceJob);
                    referenceJobCell.setColspan(4);
                    referenceJobCell.setPaddingTop(4);
                    referenceJobCell.setHorizontalAlignment(1);
                    referenceJobCell.setBorder(0);
                    container.a(referenceJobCell);
                }
                // The contact block, including the email, is shown only when the phone is
                // non-empty. An email with no phone is not printed.
                if (!(mReference.phone == null || mReference.phone.isEmpty())) {
                    i0_2 contact = new i0_2(Float.NaN,"REFERENCE CONTACT",new n_2(2, 9, 1, i9.e_2.b_4));
                    a2_2 mContactCell = new a2_2(contact);
                    mContactCell.setColspan(4);
                    mContactCell.setPaddingTop(8);
                    mContactCell.setBorder(0);
                    container.a(mContactCell);
                    // Joins the country code with a leading "+", the phone, the separator i9.g_2.p
                    // and the email. With code "44" and phone "123", this starts "+44 123".
                    String contactInfo = "+" + mReference.code + " " + mReference.phone + i9.g_2.p + mReference.email;
                    i0_2 refCont = new i0_2(Float.NaN,contactInfo, new n_2(2, 9, 0, i9.e_2.b_4));
                    a2_2 mContactInfoCell = new a2_2(refCont);
                    mContactInfoCell.setColspan(4);
                    mContactInfoCell.setPaddingTop(4);
                    mContactInfoCell.setHorizontalAlignment(1);
                    mContactInfoCell.setBorder(0);
                    container.a(mContactInfoCell);
                }
            }
        }
        // Closes the sidebar with a separator in i9.e_2.b_4, where the body uses darkColor.
        addSectionRule(container, i9.e_2.b_4);
        a2_2 mContainerCell = new a2_2(container);
        mContainerCell.setHorizontalAlignment(1);
        mContainerCell.N(1);
        mContainerCell.setPaddingLeft(bodyLeftRightPadding);
        mContainerCell.setPaddingRight(bodyLeftRightPadding);
        mContainerCell.setBorder(0);
        outerTable.a(mContainerCell);
        outerTable.setSpacingBefore(48);
        // The outer two-column table is added last, after the header elements, and the document is
        // closed only once both columns are complete.
        document.e(outerTable);
        document.close();
    }


    /**
     * Appends one cell holding a horizontal rule in the given color to the given table. It sets C
     * and D to 24 and M to 4 on that cell.
     */
    public static void addSectionRule(e2_2 container, i9.e_2 color) {
        a2_2 labelCell = new a2_2();
        r9.b_2 hr = new r9.b_2();
        hr.setLineColor(color);
        i9.g_2 separator = new i9.g_2(hr,false);
        labelCell.setPaddingLeft(24.0f);
        labelCell.setBorder(0);
        labelCell.setColspan(4);
        labelCell.setPaddingRight(24.0f);
        labelCell.D(separator);
        container.a(labelCell);

    }
}
