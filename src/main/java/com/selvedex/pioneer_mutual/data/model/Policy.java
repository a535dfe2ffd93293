/*
 * Holds one insurance policy, either parsed from JSON by Gson or built from a stored LocalPolicy,
 * together with its agency, contacts, vehicles and drivers. Two derived values sit beside the
 * parsed data: a policy category worked out from the two-letter number prefix by PolicyCategory,
 * and an account number that callers set. Both are transient. Gson does not write them and Java
 * serialization does not keep them, so the category is recomputed when it is asked for.
 */
package com.selvedex.pioneer_mutual.data.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class Policy extends BaseModel implements Serializable
{
    public static final String STATUS_ACTIVE = "Active";
    public static final String STATUS_CANCELLED = "6";
    public static final String STATUS_PENDING_CANCEL = "8";

    private Boolean isCommercial;
    private String number;
    private String policyType;
    private String typeCode;
    private String status;
    private String statusCode;
    private String longDescription;
    private String shortDescription;
    private int totalPolicyPremium;
    private String policyDateTime;
    private String effectiveDate;
    private String expirationDate;
    private String cancelDate;
    private Agency agency;
    private double writtenPremium;
    @SerializedName("contactCollection")
    private List<Contact> contacts;
    private List<Vehicle> vehicles;
    private List<Driver> drivers;


    private Boolean isIPCAllowed;
    /**
     * Gson skips transient fields by default. After parsing, this is null until getPolicyCategory
     * fills it, and accountNumber stays 0 until setAccountNumber runs.
     */
    private transient PolicyCategory policyCategory;
    private transient int accountNumber;


    public Policy() {
    }

    /**
     * The one policy-type string from the LocalPolicy fills policyType, typeCode and
     * longDescription alike. The holder's name becomes a single contact of type "insured". Drivers
     * stay null and the premiums stay 0. The LocalPolicy's vehicle list is iterated, so it must be
     * non-null.
     */
    public Policy(LocalPolicy localPolicy) {
        this.number = localPolicy.getPolicyNumber();
        this.longDescription = localPolicy.getPolicyType();
        this.policyType = localPolicy.getPolicyType();
        this.typeCode  = localPolicy.getPolicyType();
        this.status = localPolicy.getStatus();
        this.effectiveDate = localPolicy.getStartDate();
        this.expirationDate = localPolicy.getEndDate();

        this.contacts = new ArrayList<>();
        this.contacts.add(new Contact("insured", localPolicy.getFirstName(), localPolicy.getLastName()));

        this.agency = new Agency(localPolicy.getAgencyName(), localPolicy.getAgencyPhone());

        this.vehicles = new ArrayList<>();

        for (LocalVehicle vehicle :
                localPolicy.getVehicles()) {
            this.vehicles.add(new Vehicle(vehicle));
        }

        // The category comes only from the number prefix, so a local policy never gets Commercial
        // here.
        policyCategory = PolicyCategory.from(number);
    }

    public Policy(Boolean isCommercial,
                  String number,
                  String policyType,
                  String typeCode,
                  String status,
                  String statusCode,
                  String longDescription,
                  String shortDescription,
                  String policyDateTime,
                  String effectiveDate,
                  String expirationDate,
                  String cancelDate,
                  Agency agency,
                  List<Contact> contacts,
                  List<Vehicle> vehicles,
                  List<Driver> drivers,
                  int totalPolicyPremium,
                  Boolean isIPCAllowed) {
        this.isCommercial = isCommercial;
        this.number = number;
        this.policyType = policyType;
        this.typeCode = typeCode;
        this.status = status;
        this.statusCode = statusCode;
        this.longDescription = longDescription;
        this.shortDescription = shortDescription;
        this.policyDateTime = policyDateTime;
        this.effectiveDate = effectiveDate;
        this.expirationDate = expirationDate;
        this.cancelDate = cancelDate;
        this.agency = agency;
        this.contacts = contacts;
        this.vehicles = vehicles;
        this.drivers = drivers;
        // isCommercial is unboxed, so it must be non-null. A true value forces Commercial, which
        // PolicyCategory.from never returns. Otherwise the prefix decides, e.g. "UP77" gives
        // Umbrella.
        this.policyCategory = isCommercial ? PolicyCategory.Commercial : PolicyCategory.from(number);
        this.totalPolicyPremium = totalPolicyPremium;
    }

    public Boolean getIsCommercial() {
        return isCommercial;
    }

    public String getNumber() {
        return number;
    }

    /**
     * Answers with longDescription. The LocalPolicy constructor fills that field from the same
     * value as policyType.
     */
    public String getPolicyType() {
        return longDescription;
    }

    public String getTypeCode() {
        return typeCode;
    }

    public String getStatus() {
        return status;
    }

    public String getStatusCode() {
        return statusCode;
    }

    public String getLongDescription() {
        return longDescription;
    }

    public String getShortDescription() {
        return shortDescription;
    }

    public String getPolicyDateTime() {
        return policyDateTime;
    }

    public String getEffectiveDate() {
        return effectiveDate;
    }

    public String getExpirationDate() {
        return expirationDate;
    }

    public String getCancelDate() {
        return cancelDate;
    }

    public double getWrittenPremium() {
        return writtenPremium;
    }

    public Agency getAgency() {
        return agency;
    }

    public List<Vehicle> getVehicles() {
        return vehicles;
    }

    public List<Driver> getDrivers() {
        return drivers;
    }

    public List<Contact> getContacts() {
        return contacts;
    }
    /**
     * Returns the first contact whose type matches ignoring case, e.g. getContact("INSURED") finds
     * the contact built from a LocalPolicy. It returns null when there is no contact list or no
     * match.
     */
    public Contact getContact(String contactType){
        if( getContacts() == null) return null;
        for( Contact contact : getContacts()){
            if(contact.getContactType().equalsIgnoreCase(contactType)){
                return contact;
            }
        }
        return null;
    }

    public Boolean getIsIPCAllowed() {
        return isIPCAllowed;
    }

    /**
     * A null status counts as inactive, and "ACTIVE" or "active" both count as active.
     */
    public boolean isActive() {
        return status != null && status.equalsIgnoreCase("active");
    }

    public int getAccountNumber() {
        return accountNumber;
    }

    public void setAccountNumber(int accountNumber) {
        this.accountNumber = accountNumber;
    }

    public int getTotalPolicyPremium() {
        return totalPolicyPremium;
    }

    /**
     * Lazily fills the transient category. A commercial policy that was parsed or deserialized
     * therefore gets the prefix-based result here, not Commercial, because the value set in the
     * full constructor is not carried over.
     */
    public PolicyCategory getPolicyCategory() {
        if (policyCategory == null)
            policyCategory = PolicyCategory.from(number);

        return policyCategory;
    }

    /**
     * Gives the first two characters of the number, e.g. "PA" for "PA123", or null when the number
     * is null or shorter than two.
     */
    public String getPolicyPrefix() {
        return PolicyCategory.getPolicyPrefix(number);
    }

    @Override
    public String toString() {
        return "Policy{" +
                "isCommercial=" + isCommercial +
                ", number='" + number + '\'' +
                ", policyType='" + policyType + '\'' +
                ", typeCode='" + typeCode + '\'' +
                ", status='" + status + '\'' +
                ", statusCode='" + statusCode + '\'' +
                ", longDescription='" + longDescription + '\'' +
                ", shortDescription='" + shortDescription + '\'' +
                ", totalPolicyPremium=" + totalPolicyPremium +
                ", policyDateTime='" + policyDateTime + '\'' +
                ", effectiveDate='" + effectiveDate + '\'' +
                ", expirationDate='" + expirationDate + '\'' +
                ", cancelDate='" + cancelDate + '\'' +
                ", agency=" + agency +
                ", writtenPremium=" + writtenPremium +
                ", contacts=" + contacts +
                ", vehicles=" + vehicles +
                ", drivers=" + drivers +
                ", policyCategory=" + policyCategory +
                ", accountNumber=" + accountNumber +
                ", isIPCAllowed=" + isIPCAllowed +
                '}';
    }

    public static class Error {
        public String message;

        public Error(String message) {
            this.message = message;
        }
    }
}
