package model;

import java.io.Serializable;

/**
 * One row of tblexperience: a job title at a company with its details. Dates are epoch ms; an end
 * date of 0 means the job is current.
 */
public class Experience implements Serializable {
    public int id;
    public String title;
    public String company;
    public String detail;
    public long startDate;
    public long endDate;

    public Experience(int id, String title, String company, String detail, long startDate, long endDate) {
        this.id = id;
        this.title = title;
        this.company = company;
        this.detail = detail;
        this.startDate = startDate;
        this.endDate = endDate;
    }

    public String getTitle() {
        return title;
    }

    public String getCompany() {
        return company;
    }

    public String getDetail() {
        return detail;
    }

    public long getStartDate() {
        return startDate;
    }

    public long getEndDate() {
        return endDate;
    }
}
