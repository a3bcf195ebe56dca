package model;

import java.io.Serializable;

/** The profile tab: the designation (headline) and the career objective (summary). */
public class CareerInfo implements Serializable {
    public String designation;
    public String headline;
    public String jobTitle;
    public String objective;
    public String summary;

    public CareerInfo(String designation, String objective) {
        this.designation = designation;
        this.headline = designation;
        this.jobTitle = designation;
        this.objective = objective;
        this.summary = objective;
    }

    public String getTagline() {
        return designation;
    }

    public String getAboutMe() {
        return objective;
    }
}
