/*
 * Describes a policy found before an account exists, keeping dates, status and type as the raw
 * strings received. No field carries SerializedName, so Gson uses the field names as JSON keys.
 * RegisterRequest.PolicyShort copies just the postal code and policy number from it.
 */
package com.selvedex.pioneer_mutual.data.model;

public class PrePolicy {

    private String policyNumber;
    private String policyHolderName;
    private String postalCode;
    private String type;
    private String status;
    private String effectiveDate;
    private String expirationDate;

    /**
     * Gson calls a no-argument constructor when one exists, so keys absent from the JSON leave
     * their fields null.
     */
    public PrePolicy() {
    }

    public PrePolicy(String policyNumber, String policyHolderName, String postalCode, String type, String status, String effectiveDate, String expirationDate) {
        this.policyNumber = policyNumber;
        this.policyHolderName = policyHolderName;
        this.postalCode = postalCode;
        this.type = type;
        this.status = status;
        this.effectiveDate = effectiveDate;
        this.expirationDate = expirationDate;
    }

    public String getPolicyNumber() {
        return policyNumber;
    }

    public String getPolicyHolderName() {
        return policyHolderName;
    }

    public String getPostalCode() {
        return postalCode;
    }

    public String getType() {
        return type;
    }

    public String getStatus() {
        return status;
    }

    public String getEffectiveDate() {
        return effectiveDate;
    }

    public String getExpirationDate() {
        return expirationDate;
    }

    public static class Error {
        public String message;

        public Error(String message) {
            this.message = message;
        }
    }
}
