/*
 * Holds one referee's name, role and contact details for the CV, with public fields and getters
 * that return them unchanged.
 */
package model;

import java.io.Serializable;

/**
 * One row of tblreference. The country code is stored without "+" (the PDF writers prepend it).
 */
public class Reference implements Serializable {
    public int id;
    public String name;
    public String designation;
    public String email;
    public String phone;
    public String code;

    /**
     * The number comes before its country code here, as in the tests' ("7700900456", "44"); both
     * are kept as given, with no check or formatting.
     */
    public Reference(int id, String name, String designation, String email, String phone, String code) {
        this.id = id;
        this.name = name;
        this.designation = designation;
        this.email = email;
        this.phone = phone;
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public String getDesignation() {
        return designation;
    }

    public String getEmail() {
        return email;
    }

    public String getPhone() {
        return phone;
    }

    public String getCode() {
        return code;
    }
}
