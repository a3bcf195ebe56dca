/*
 * Carries every text of the promotional letter, from the company header and contact lines to the
 * employee's details, greeting, body, closing and signature; it is a plain holder with public
 * fields and no checks, and the letter writer reads the fields directly.
 */
package model;

import java.io.Serializable;

/** The promotional letter, from the "promotion_*" preferences, as ResumeExporter lays it out. */
public class PromotionTemplate implements Serializable {
    public String companyName;
    public String companySubtitle;
    public String companyAddress;
    public String phone;
    public String email;
    public String website;
    public String recipientHeading;
    public String employeeName;
    public String employeeId;
    public String designation;
    public String department;
    public String officeLocation;
    public String greeting;
    public String bodyText;
    public String detailText;
    public String closing;
    public String signature;

    /**
     * All seventeen parameters are Strings, so arguments given in the wrong order still compile
     * and simply land in the wrong place on the letter; each one is stored as passed, with null
     * and empty values kept.
     */
    public PromotionTemplate(String companyName, String companySubtitle, String companyAddress, String phone,
            String email, String website, String recipientHeading, String employeeName, String employeeId,
            String designation, String department, String officeLocation, String greeting, String bodyText,
            String detailText, String closing, String signature) {
        this.companyName = companyName;
        this.companySubtitle = companySubtitle;
        this.companyAddress = companyAddress;
        this.phone = phone;
        this.email = email;
        this.website = website;
        this.recipientHeading = recipientHeading;
        this.employeeName = employeeName;
        this.employeeId = employeeId;
        this.designation = designation;
        this.department = department;
        this.officeLocation = officeLocation;
        this.greeting = greeting;
        this.bodyText = bodyText;
        this.detailText = detailText;
        this.closing = closing;
        this.signature = signature;
    }
}
