/*
 * Holds one person's contact details for the CV: the constructor stores each value as given and
 * also joins the first and last names into name, and the getters return the stored fields
 * unchanged.
 */
package model;

import java.io.Serializable;

/**
 * The personal details tab: names, phone ("+code number"), email, address and the photo's path.
 */
public class PersonalInfo implements Serializable {
    public String firstName;
    public String lastName;
    public String name;
    public String phone;
    public String email;
    public String address;
    public String photoPath;

    public PersonalInfo(String firstName, String lastName, String phone, String email, String address, String photoPath) {
        this.firstName = firstName;
        this.lastName = lastName;
        // Computed only here, so later changes to firstName or lastName leave name as it was;
        // "Jane" and "Doe" give "Jane Doe", and a null first name gives "null Doe".
        this.name = firstName + " " + lastName;
        this.phone = phone;
        this.email = email;
        this.address = address;
        this.photoPath = photoPath;
    }

    public String getName() {
        return name;
    }

    public String getPhone() {
        return phone;
    }

    public String getEmail() {
        return email;
    }

    public String getAddress() {
        return address;
    }

    public String getPhotoPath() {
        return photoPath;
    }
}
