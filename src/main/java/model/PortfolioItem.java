package model;

import java.io.Serializable;

/**
 * One row of tblportfolio: the link type (title, e.g. "GitHub") and the full link. The form calls
 * the title its type, template 3 its platform; template 1 reads the link as the description.
 */
public class PortfolioItem implements Serializable {
    public int id;
    public String title;
    public String type;
    public String platform;
    public String link;
    public String description;

    public PortfolioItem(int id, String title, String link) {
        this.id = id;
        this.title = title;
        this.type = title;
        this.platform = title;
        this.link = link;
        this.description = link;
    }

    public String getLabel() {
        return title;
    }

    public String getValue() {
        return link;
    }
}
