package model;

import java.io.Serializable;

/**
 * One row of tbleducation: the course (title) at an institute. Dates are epoch ms; an end
 * date of 0 means the course is still being studied.
 */
public class Education implements Serializable {
    public int id;
    public String title;
    public String institute;
    public long startDate;
    public long endDate;

    public Education(int id, String title, String institute, long startDate, long endDate) {
        this.id = id;
        this.title = title;
        this.institute = institute;
        this.startDate = startDate;
        this.endDate = endDate;
    }

    public String getTitle() {
        return title;
    }

    public String getInstitute() {
        return institute;
    }

    public long getStartDate() {
        return startDate;
    }

    public long getEndDate() {
        return endDate;
    }
}
