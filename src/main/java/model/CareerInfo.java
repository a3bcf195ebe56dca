/*
 * Serializable pair of strings filled by the constructor, so a CvTemplate holding it can be
 * serialized; both fields are public and mutable.
 */
package model;

import java.io.Serializable;

/** The profile tab: the designation and the career objective. */
public class CareerInfo implements Serializable {
    public String designation;
    public String objective;

    public CareerInfo(String designation, String objective) {
        this.designation = designation;
        this.objective = objective;
    }

    public String getDesignation() {
        return designation;
    }

    public String getObjective() {
        return objective;
    }
}
