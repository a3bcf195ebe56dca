package model;

import java.io.Serializable;

/**
 * One row of tblcertifications. The form calls the title its name and the institute its
 * organization; the PDF writers call the institute the issuer or agency. The date is epoch ms.
 */
public class Certification implements Serializable {
    public int id;
    public String title;
    public String name;
    public String institute;
    public String organization;
    public String issuer;
    public String agency;
    public long date;

    public Certification(int id, String title, String institute, long date) {
        this.id = id;
        this.title = title;
        this.name = title;
        this.institute = institute;
        this.organization = institute;
        this.issuer = institute;
        this.agency = institute;
        this.date = date;
    }

    public String getName() {
        return name;
    }

    public String getIssuer() {
        return issuer;
    }

    public long getDate() {
        return date;
    }
}
