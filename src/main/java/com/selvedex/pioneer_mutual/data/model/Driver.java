/*
 * Holds one driver on a claim, with the same personal, contact, license, address and phone data as
 * Contact plus a sequence id and a use purpose. Contact's Driver constructor copies from it, and
 * toString gives a display name of first and last name joined and trimmed. The class carries three
 * public text constants and has getters but no setters, so it is read-only once built.
 */
package com.selvedex.pioneer_mutual.data.model;

import com.google.gson.annotations.SerializedName;
import com.selvedex.pioneer_mutual.utils.Nameable;

import java.io.Serializable;
import java.util.List;

public class Driver extends BaseModel implements Nameable, Serializable {

    /**
     * Public display-text constants; nothing in this class reads them.
     */
    public static final String UNSPECIFIED = "Unspecified";
    public static final String PARKED_VEHICLE = "Parked vehicle";
    public static final String OTHER_DRIVER = "Other";

    /**
     * Gson maps this id to and from the sequenceNumber key rather than id.
     */
    @SerializedName("sequenceNumber") private int id;
    private String contactType;
    private String firstName;
    private String lastName;
    private String suffix;
    private String email;

    private String primaryContactPhone;
    private String whenToContact;
    private String whereToContact;
    private String description;
    private String gender;
    private String dateOfBirth;
    private String licenseNumber;
    private StateProvince licenseState;
    private String relation;

    /**
     * Present here but not on Contact, so it is lost when a Contact is built from this Driver.
     */
    private String usePurpose;

    @SerializedName("addressCollection") private List<Address> addresses;
    @SerializedName("phoneCollection") private List<Phone> phones;

    public Driver() {
    }

    /**
     * Sets every field, including license number, license state, relation and use purpose, which
     * the Contact copy drops.
     */
    public Driver(int id, String contactType, String firstName, String lastName, String suffix, String email,
                  String primaryContactPhone, String whenToContact, String whereToContact, String description,
                  String gender, String dateOfBirth, String licenseNumber, String relation, String usePurpose,
                  StateProvince licenseState, List<Address> addresses, List<Phone> phones) {

        this.id = id;
        this.contactType = contactType;
        this.firstName = firstName;
        this.lastName = lastName;
        this.suffix = suffix;
        this.email = email;

        this.primaryContactPhone = primaryContactPhone;
        this.whenToContact = whenToContact;
        this.whereToContact = whereToContact;
        this.description = description;
        this.gender = gender;
        this.dateOfBirth = dateOfBirth;
        this.licenseNumber = licenseNumber;
        this.relation = relation;
        this.usePurpose = usePurpose;
        this.licenseState = licenseState;

        this.addresses = addresses;
        this.phones = phones;
    }

    public int getId() {
        return id;
    }

    public String getContactType() {
        return contactType;
    }

    @Override
    public String getFirstName() {
        return firstName;
    }

    @Override
    public String getLastName() {
        return lastName;
    }

    public String getSuffix() {
        return suffix;
    }

    public String getEmail() {
        return email;
    }

    public String getPrimaryContactPhone() {
        return primaryContactPhone;
    }

    public String getWhenToContact() {
        return whenToContact;
    }

    public String getWhereToContact() {
        return whereToContact;
    }

    public String getDescription() {
        return description;
    }

    public String getGender() {
        return gender;
    }

    public String getDateOfBirth() {
        return dateOfBirth;
    }

    public String getLicenseNumber() {
        return licenseNumber;
    }

    public String getRelation() {
        return relation;
    }

    public String getUsePurpose() {
        return usePurpose;
    }

    public StateProvince getLicenseState() {
        return licenseState;
    }

    public List<Address> getAddresses() {
        return addresses;
    }

    public List<Phone> getPhones() {
        return phones;
    }

    @Override public String toString() {
        // Same joining rule as Contact.getFullName: first and last name with a space, trimmed, so
        // an empty first name leaves only the last name.
        return (getFirstName() + " " + getLastName()).trim();
    }
}
