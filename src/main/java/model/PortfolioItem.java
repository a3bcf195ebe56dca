package model;

import java.io.Serializable;

/**
 * One row of tblportfolio: the link type (title, e.g. "GitHub") and the full link.
 */
public class PortfolioItem implements Serializable {
    public int id;
    public String title;
    public String link;

    public PortfolioItem(int id, String title, String link) {
        this.id = id;
        this.title = title;
        this.link = link;
    }

    public String getTitle() {
        return title;
    }

    public String getLink() {
        return link;
    }
}
