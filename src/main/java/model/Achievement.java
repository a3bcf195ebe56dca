package model;

import java.io.Serializable;

/** One row of tblachievement: a title and its detail. */
public class Achievement implements Serializable {
    public int id;
    public String title;
    public String detail;

    public Achievement(int id, String title, String detail) {
        this.id = id;
        this.title = title;
        this.detail = detail;
    }

    public String getTitle() {
        return title;
    }

    public String getDetail() {
        return detail;
    }
}
