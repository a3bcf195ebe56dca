package model;

import java.io.Serializable;

/** One row of tbllanguage: a language and its level, 20 (novice) to 100 (expert). */
public class Language implements Serializable {
    public int id;
    public String title;
    public int level;

    public Language(int id, String title, int level) {
        this.id = id;
        this.title = title;
        this.level = level;
    }

    public String getTitle() {
        return title;
    }
}
