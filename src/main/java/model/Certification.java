package model;

import java.io.Serializable;

/**
 * One row of tblcertifications: the certification's title and the institute that issued it. The
 * date is epoch ms.
 */
public class Certification implements Serializable {
    public int id;
    public String title;
    public String institute;
    public long date;

    public Certification(int id, String title, String institute, long date) {
        this.id = id;
        this.title = title;
        this.institute = institute;
        this.date = date;
    }

    public String getTitle() {
        return title;
    }

    public String getInstitute() {
        return institute;
    }

    public long getDate() {
        return date;
    }
}
