/*
 * Serializable row holding an id and title; only title has a getter, so id is read directly.
 */
package model;

import java.io.Serializable;

/** One row of tblinterests. */
public class Interest implements Serializable {
    public int id;
    public String title;

    public Interest(int id, String title) {
        this.id = id;
        this.title = title;
    }

    public String getTitle() {
        return title;
    }
}
