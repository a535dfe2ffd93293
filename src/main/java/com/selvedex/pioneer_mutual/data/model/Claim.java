/*
 * Holds one insurance claim as a serializable data object. Its scalar fields cover identity,
 * policy, reporting, status and dates, and its nested lists of contacts, vehicles and locations
 * have JSON keys remapped by Gson annotations. Three constructors fill progressively larger field
 * sets, and the rest is accessors. A few accessors translate rather than pass through: the id
 * falls back to the loss id, the claim type is stored as a lowercase string but exposed as a
 * ClaimType, and the injury flag is written into two fields at once.
 */
package com.selvedex.pioneer_mutual.data.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class Claim extends BaseModel implements Serializable {

    /**
     * Text values written to the injuries field by setHasInjury; nothing in this class reads them
     * back.
     */
    private static final String INJURY_YES = "Yes";
    private static final String INJURY_NO = "No";

    /**
     * Boxed so that an unset id stays null and getId can fall back to lossId.
     */
    private Integer id;
    /**
     * Has no setter here; it is read only by getLossId and as the fallback in getId.
     */
    private Integer lossId;
    private String number;
    private String policyNumber;
    private String policyDateTime;
    /**
     * Kept as the raw string. getClaimType parses it with ClaimType.of, and setClaimType writes
     * the lowercase constant name, so WorkComp is stored as workcomp.
     */
    private String claimType;
    private String description;
    private String lossType;
    private String remarks;
    private String reportedTo;
    private String reportedBy;
    private String authority;
    private String authorityReportNumber;
    private String status;
    private String createUserType;
    private Integer createId;
    private Double estimate;
    private String incidentDateTime;
    private String submissionDate;
    private String statusDate;

    private String incidentLocation;
    private String damageDescription;
    private String vehicleInspectionLocation;
    private String vehicleInspectionTime;
    /**
     * Yes or No text that setHasInjury keeps in step with isInjuryPresent; this class has no
     * getter for it.
     */
    private String injuries;
    private String violations;
    /**
     * The value hasInjury returns; only setHasInjury changes it, and a fresh Claim starts as
     * false.
     */
    private boolean isInjuryPresent;

    /**
     * Gson reads and writes these lists under the keys contactCollection, vehicles and
     * locationCollection; the vehicles annotation repeats the field name.
     */
    @SerializedName("contactCollection") private List<Contact> contacts;
    @SerializedName("vehicles") private List<Vehicle> vehicles;
    @SerializedName("locationCollection") private List<Location> locations;

    public Claim() {
    }

    /**
     * Builds the summary form of a claim with identity, policy, reporter, status and dates; every
     * other field, including all three lists, stays null.
     */
    public Claim(int id, String number, String policyNumber, String policyDateTime, String reportedBy, String status,
                 String incidentDateTime, String submissionDate, String statusDate) {
        this.id = id;
        this.number = number;
        this.policyNumber = policyNumber;
        this.policyDateTime = policyDateTime;
        this.reportedBy = reportedBy;
        this.status = status;
        this.incidentDateTime = incidentDateTime;
        this.submissionDate = submissionDate;
        this.statusDate = statusDate;
    }

    /**
     * Fills the general claim fields plus contacts and locations; vehicles and the incident,
     * damage, inspection and violation fields stay null.
     */
    public Claim(int id, String number, String policyNumber, String policyDateTime, String claimType, String description,
                 String lossType, String remarks, String reportedTo, String reportedBy, String authority,
                 String authorityReportNumber, String status, String createUserType, Integer createId, Double estimate,
                 String incidentDateTime, String submissionDate, String statusDate,
                 List<Contact> contacts, List<Location> locations) {
        this.id = id;
        this.number = number;
        this.policyNumber = policyNumber;
        this.policyDateTime = policyDateTime;
        this.claimType = claimType;
        this.description = description;
        this.lossType = lossType;
        this.remarks = remarks;
        this.reportedTo = reportedTo;
        this.reportedBy = reportedBy;
        this.authority = authority;
        this.authorityReportNumber = authorityReportNumber;
        this.status = status;
        this.createUserType = createUserType;
        this.createId = createId;
        this.estimate = estimate;
        this.incidentDateTime = incidentDateTime;
        this.submissionDate = submissionDate;
        this.statusDate = statusDate;
        this.contacts = contacts;
        this.locations = locations;
    }

    /**
     * Fills the general claim fields plus the incident location, damage, inspection and violation
     * details, contacts and vehicles. Locations stays null, and the injury fields keep their
     * defaults until setHasInjury is called.
     */
    public Claim(int id, String number, String policyNumber, String policyDateTime, String claimType, String description,
                 String lossType, String remarks, String reportedTo, String reportedBy, String authority,
                 String authorityReportNumber, String status, String createUserType, Integer createId, Double estimate,
                 String incidentDateTime, String submissionDate, String statusDate, String incidentLocation,
                 String damageDescription, String vehicleInspectionLocation, String vehicleInspectionTime,
                 String violations, List<Contact> contacts, List<Vehicle> vehicles) {
        this.id = id;
        this.number = number;
        this.policyNumber = policyNumber;
        this.policyDateTime = policyDateTime;
        this.claimType = claimType;
        this.description = description;
        this.lossType = lossType;
        this.remarks = remarks;
        this.reportedTo = reportedTo;
        this.reportedBy = reportedBy;
        this.authority = authority;
        this.authorityReportNumber = authorityReportNumber;
        this.status = status;
        this.createUserType = createUserType;
        this.createId = createId;
        this.estimate = estimate;
        this.incidentDateTime = incidentDateTime;
        this.submissionDate = submissionDate;
        this.statusDate = statusDate;
        this.incidentLocation = incidentLocation;
        this.damageDescription = damageDescription;
        this.vehicleInspectionLocation = vehicleInspectionLocation;
        this.vehicleInspectionTime = vehicleInspectionTime;
        this.violations = violations;
        this.contacts = contacts;
        this.vehicles = vehicles;
    }

    public int getId() {
        // Prefers id, then lossId, then -1. With id null and lossId 42 it returns 42; with both
        // null it returns -1. Every argument constructor and setId store a non-null id, so the
        // fallback applies only when the id field was left unset, as with the no-argument
        // constructor.
        return id != null ? id : lossId == null ? -1 : lossId;
    }

    public Integer getLossId() {
        return lossId;
    }

    /**
     * Once set, id outranks lossId in getId.
     */
    public void setId(int id) {
        this.id = id;
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public String getPolicyNumber() {
        return policyNumber;
    }

    public void setPolicyNumber(String policyNumber) {
        this.policyNumber = policyNumber;
    }

    public String getPolicyDateTime() {
        return policyDateTime;
    }

    public void setPolicyDateTime(String policyDateTime) {
        this.policyDateTime = policyDateTime;
    }

    public ClaimType getClaimType() {
        // An empty or null string gives Unknown, and both Work Comp and workcomp give WorkComp. A
        // string that matches no constant gives null, so callers must handle a null result.
        return ClaimType.of(claimType);
    }

    public void setClaimType(ClaimType type) {
        // Stores the lowercase constant name, which ClaimType.of maps back to the same constant;
        // type must not be null.
        claimType = type.name().toLowerCase();
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getLossType() {
        return lossType;
    }

    public void setLossType(String lossType) {
        this.lossType = lossType;
    }

    public String getRemarks() {
        return remarks;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public String getReportedTo() {
        return reportedTo;
    }

    public void setReportedTo(String reportedTo) {
        this.reportedTo = reportedTo;
    }

    public String getReportedBy() {
        return reportedBy;
    }

    public void setReportedBy(String reportedBy) {
        this.reportedBy = reportedBy;
    }

    public String getAuthority() {
        return authority;
    }

    public void setAuthority(String authority) {
        this.authority = authority;
    }

    public String getAuthorityReportNumber() {
        return authorityReportNumber;
    }

    public void setAuthorityReportNumber(String authorityReportNumber) {
        this.authorityReportNumber = authorityReportNumber;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getCreateUserType() {
        return createUserType;
    }

    public void setCreateUserType(String createUserType) {
        this.createUserType = createUserType;
    }

    public Integer getCreateId() {
        return createId;
    }

    public void setCreateId(Integer createId) {
        this.createId = createId;
    }

    public Double getEstimate() {
        return estimate;
    }

    public void setEstimate(Double estimate) {
        this.estimate = estimate;
    }

    public String getIncidentDateTime() {
        return incidentDateTime;
    }

    public void setIncidentDateTime(String incidentDateTime) {
        this.incidentDateTime = incidentDateTime;
    }

    public String getSubmissionDate() {
        return submissionDate;
    }

    public void setSubmissionDate(String submissionDate) {
        this.submissionDate = submissionDate;
    }

    public String getStatusDate() {
        return statusDate;
    }

    public void setStatusDate(String statusDate) {
        this.statusDate = statusDate;
    }

    public String getIncidentLocation() {
        return incidentLocation;
    }

    public void setIncidentLocation(String incidentLocation) {
        this.incidentLocation = incidentLocation;
    }

    public String getDamageDescription() {
        return damageDescription;
    }

    public void setDamageDescription(String damageDescription) {
        this.damageDescription = damageDescription;
    }

    public String getVehicleInspectionLocation() {
        return vehicleInspectionLocation;
    }

    public void setVehicleInspectionLocation(String vehicleInspectionLocation) {
        this.vehicleInspectionLocation = vehicleInspectionLocation;
    }

    public String getVehicleInspectionTime() {
        return vehicleInspectionTime;
    }

    public void setVehicleInspectionTime(String vehicleInspectionTime) {
        this.vehicleInspectionTime = vehicleInspectionTime;
    }

    public String getViolations() {
        return violations;
    }

    public void setViolations(String violations) {
        this.violations = violations;
    }

    /**
     * Reads only the boolean flag, not the injuries text.
     */
    public boolean hasInjury() {
        return isInjuryPresent;
    }

    public void setHasInjury(boolean hasInjury) {
        // Writes both fields together so the text form and the flag agree; changing either field
        // any other way would let them diverge.
        this.injuries = hasInjury ? INJURY_YES : INJURY_NO;
        isInjuryPresent = hasInjury;
    }

    /**
     * Returns the stored list itself, so changes made by the caller show up in this claim.
     */
    public List<Contact> getContacts() {
        return contacts;
    }

    public void setContacts(List<Contact> contacts) {
        this.contacts = contacts;
    }

    public List<Location> getLocations() {
        return locations;
    }

    public void setLocations(List<Location> locations) {
        this.locations = locations;
    }

    public List<Vehicle> getVehicles() {
        return vehicles;
    }

    public void setVehicles(List<Vehicle> vehicles) {
        this.vehicles = vehicles;
    }
}
