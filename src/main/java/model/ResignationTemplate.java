/*
 * Carries the texts of a resignation letter: the writer's own name and contacts, the employer's
 * contacts, the paragraphs from salutation to closing salutation, and the date as a ready-made
 * string; TemplateWriterTwo reads these fields to lay the letter out.
 */
package model;

import java.io.Serializable;

/**
 * The resignation letter, from the "resignation_*" preferences. Phones are "+code number"; the employer's is
 * empty when none was entered.
 */
public class ResignationTemplate implements Serializable {
    public String firstName;
    public String lastName;
    public String phone;
    public String email;
    public String address;
    public String employerName;
    public String employerDesignation;
    public String employerPhone;
    public String employerEmail;
    public String employerAddress;
    public String salutation;
    public String openingParagraph;
    public String body;
    public String closingParagraph;
    public String closingSalutation;
    public String date;

    /**
     * Sixteen String parameters in a fixed order, the writer's details, then the employer's, then
     * the letter's parts, then the date; a swapped pair still compiles, and each value is stored
     * as passed without trimming or null checks.
     */
    public ResignationTemplate(String firstName, String lastName, String phone, String email, String address,
            String employerName, String employerDesignation, String employerPhone, String employerEmail,
            String employerAddress, String salutation, String openingParagraph, String body,
            String closingParagraph, String closingSalutation, String date) {
        this.firstName = firstName;
        this.lastName = lastName;
        this.phone = phone;
        this.email = email;
        this.address = address;
        this.employerName = employerName;
        this.employerDesignation = employerDesignation;
        this.employerPhone = employerPhone;
        this.employerEmail = employerEmail;
        this.employerAddress = employerAddress;
        this.salutation = salutation;
        this.openingParagraph = openingParagraph;
        this.body = body;
        this.closingParagraph = closingParagraph;
        this.closingSalutation = closingSalutation;
        this.date = date;
    }
}
