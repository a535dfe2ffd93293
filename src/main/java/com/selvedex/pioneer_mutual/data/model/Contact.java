/*
 * Holds one person attached to a claim: name and type, contact details, personal data, license
 * data, and address and phone lists whose keys are mapped by Gson annotations. It can be built
 * empty, from a type and name, from a full field set, or from a Driver, whose personal and contact
 * fields it copies. Beyond getters it offers a trimmed full name and setters for only the email,
 * the primary phone, and when and where to contact.
 */
package com.selvedex.pioneer_mutual.data.model;

import com.google.gson.annotations.SerializedName;
import com.selvedex.pioneer_mutual.utils.Nameable;

import java.io.Serializable;
import java.util.List;

public class Contact extends BaseModel implements Nameable, Serializable {

    private String contactType;
    private String firstName;
    private String lastName;
    private String suffix;
    private String email;

    @SerializedName("addressCollection") private List<Address> addresses;
    @SerializedName("phoneCollection") private List<Phone> phones;

    private String primaryContactPhone;
    private String whenToContact;
    private String whereToContact;
    private String description;
    private String gender;
    private String dateOfBirth;
    private String licenseNumber;
    /**
     * License number, license state and relation have no setter and no constructor parameter, so
     * every constructor leaves them null.
     */
    private StateProvince licenseState;

    private String relation;

    public Contact() {
    }

    public Contact(String contactType, String firstName, String lastName) {
        this.contactType = contactType;
        this.firstName = firstName;
        this.lastName = lastName;
    }

    public Contact(String contactType, String firstName, String lastName, String suffix, String email,
                   String primaryContactPhone, String whenToContact, String whereToContact,
                   String description, String gender, String dateOfBirth, List<Address> addresses,
                   List<Phone> phones) {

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

        this.addresses = addresses;
        this.phones = phones;
    }

    /**
     * Sets the type to driver, the lowercase ContactType.Driver name, and copies the Driver's
     * name, contact and personal fields. License number, license state, relation and use purpose
     * are not carried over. The address and phone lists are the Driver's own list objects, not
     * copies.
     */
    public Contact(Driver driver) {
        this(ContactType.Driver.name().toLowerCase(), driver.getFirstName(), driver.getLastName(),
                driver.getSuffix(), driver.getEmail(), driver.getPrimaryContactPhone(),
                driver.getWhenToContact(), driver.getWhereToContact(), driver.getDescription(),
                driver.getGender(), driver.getDateOfBirth(),
                driver.getAddresses(), driver.getPhones());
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

    public String getFullName() {
        // Joins first and last name with a space and trims the result, so first name Ann with an
        // empty last name gives Ann without a trailing space. A null part is concatenated as the
        // text null.
        return (getFirstName() + " " + getLastName()).trim();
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

    public List<Address> getAddresses() {
        return addresses;
    }

    public List<Phone> getPhones() {
        return phones;
    }

    public void setWhenToContact(String whenToContact) {
        this.whenToContact = whenToContact;
    }

    public void setWhereToContact(String whereToContact) {
        this.whereToContact = whereToContact;
    }

    public void setPrimaryContactPhone(String primaryContactPhone) {
        this.primaryContactPhone = primaryContactPhone;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getLicenseNumber()
    {
        return licenseNumber;
    }

    public StateProvince getLicenseState()
    {
        return licenseState;
    }

    public String getRelation()
    {
        return relation;
    }
}
