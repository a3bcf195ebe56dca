package model;

import java.io.Serializable;

/** One row of tblskil: a skill and its level, 20 (novice) to 100 (expert). */
public class Skill implements Serializable {
    public int id;
    public String title;
    public int level;

    public Skill(int id, String title, int level) {
        this.id = id;
        this.title = title;
        this.level = level;
    }

    public String getTitle() {
        return title;
    }
}
