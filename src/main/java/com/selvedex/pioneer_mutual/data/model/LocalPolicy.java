/*
 * Realm snapshot of a Policy, flattened for local storage: the insured contact's first and last
 * name and the agency's name and phone become plain fields, and each vehicle is copied into a
 * LocalVehicle in a new RealmList. The no-argument constructor leaves everything unset, and the
 * setters let stored rows be edited field by field.
 */
package com.selvedex.pioneer_mutual.data.model;

import io.realm.RealmList;
import io.realm.RealmObject;

public class LocalPolicy extends RealmObject {

    private String policyNumber;

    private String status;
    private String firstName;
    private String lastName;
    private String startDate;
    private String endDate;
    private String agencyName;
    private String agencyPhone;
    private String policyType;
    private RealmList<LocalVehicle> vehicles;
    private int accountNumber;

    public LocalPolicy() {
    }

    /**
     * Expects the policy to have an insured contact, an agency and a vehicle list, since each is
     * used directly without a check.
     */
    public LocalPolicy(Policy policy) {
        this.accountNumber = policy.getAccountNumber();
        this.policyNumber = policy.getNumber();
        this.policyType = policy.getPolicyType();
        this.status = policy.getStatus();
        // The insured contact is looked up once per name part, with the key insured both times.
        this.firstName = policy.getContact("insured").getFirstName();
        this.lastName = policy.getContact("insured").getLastName();
        // Effective and expiration dates land in startDate and endDate, kept as the same strings.
        this.startDate = policy.getEffectiveDate();
        this.endDate = policy.getExpirationDate();
        this.agencyName = policy.getAgency().getName();
        this.agencyPhone = policy.getAgency().getPhone();
        // A fresh list is built so the stored policy holds its own LocalVehicle copies in the
        // policy's vehicle order; an empty vehicle list gives an empty RealmList.
        this.vehicles = new RealmList<>();
        for (Vehicle vehicle : policy.getVehicles()) {
            this.vehicles.add(new LocalVehicle(vehicle));
        }
    }

    public String getPolicyNumber() {
        return policyNumber;
    }

    public void setPolicyNumber(String number) {
        this.policyNumber = number;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public String getStartDate() {
        return startDate;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public String getAgencyName() {
        return agencyName;
    }

    public void setAgencyName(String agencyName) {
        this.agencyName = agencyName;
    }

    public String getAgencyPhone() {
        return agencyPhone;
    }

    public void setAgencyPhone(String agencyPhone) {
        this.agencyPhone = agencyPhone;
    }

    public String getPolicyType() {
        return policyType;
    }

    public void setPolicyType(String policyType) {
        this.policyType = policyType;
    }

    public RealmList<LocalVehicle> getVehicles() {
        return vehicles;
    }

    public void setVehicles(RealmList<LocalVehicle> vehicles) {
        this.vehicles = vehicles;
    }

    public int getAccountNumber() {
        return accountNumber;
    }

    public void setAccountNumber(int accountNumber) {
        this.accountNumber = accountNumber;
    }
}
