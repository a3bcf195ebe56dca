package model;

import java.io.Serializable;

/** One row of tblachievement. The PDF writers read the detail as the description. */
public class Achievement implements Serializable {
    public int id;
    public String title;
    public String detail;
    public String description;

    public Achievement(int id, String title, String detail) {
        this.id = id;
        this.title = title;
        this.detail = detail;
        this.description = detail;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }
}
