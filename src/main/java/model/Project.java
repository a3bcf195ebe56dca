package model;

import java.io.Serializable;

/** One row of tblproject: a title, its description and an optional link. */
public class Project implements Serializable {
    public int id;
    public String title;
    public String detail;
    public String link;

    public Project(int id, String title, String detail, String link) {
        this.id = id;
        this.title = title;
        this.detail = detail;
        this.link = link;
    }

    public String getTitle() {
        return title;
    }

    public String getDetail() {
        return detail;
    }

    public String getLink() {
        return link;
    }
}
