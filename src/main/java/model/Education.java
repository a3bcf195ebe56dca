package model;

import java.io.Serializable;

/**
 * One row of tbleducation: the course (title, degree) at an institute. Dates are epoch ms; an end
 * date of 0 means the course is still being studied.
 */
public class Education implements Serializable {
    public int id;
    public String title;
    public String course;
    public String degree;
    public String institute;
    public String subtitle;
    public String institution;
    public long startDate;
    public long endDate;

    public Education(int id, String title, String institute, long startDate, long endDate) {
        this.id = id;
        this.title = title;
        this.course = title;
        this.degree = title;
        this.institute = institute;
        this.subtitle = institute;
        this.institution = institute;
        this.startDate = startDate;
        this.endDate = endDate;
    }

    public String getDegree() {
        return degree;
    }

    public String getInstitution() {
        return institution;
    }

    public long getStartDate() {
        return startDate;
    }

    public long getEndDate() {
        return endDate;
    }
}
