/*
 * Phone number with a raw type label, a number and a boxed primary flag; getPhoneType converts the
 * label to PhoneType on first use and caches the result.
 */
package com.selvedex.pioneer_mutual.data.model;

public class Phone extends BaseModel {

    public static final String PHONE_HOME = "Home Phone";
    public static final String PHONE_BUSINESS = "Business Phone";
    public static final String PHONE_MOBILE = "Mobile Phone";
    public static final String PHONE_OTHER = "Other Phone";

    private transient PhoneType typedPhoneType;
    private String phoneType;
    private String number;
    private Boolean isPrimary;

    public Phone() {
    }

    public Phone(String phoneType, String number, Boolean isPrimary) {
        this.phoneType = phoneType;
        this.number = number;
        this.isPrimary = isPrimary;
    }

    public PhoneType getPhoneType() {
        // The cache is transient, so it is rebuilt after deserialization; if the conversion yields
        // null, it is retried on every call.
        if (typedPhoneType == null) {
            typedPhoneType = PhoneType.from(phoneType);
        }
        return typedPhoneType;
    }

    public String getPhoneTypeAsString() {
        return phoneType;
    }

    public String getNumber() {
        return number;
    }

    public Boolean getIsPrimary() {
        return isPrimary;
    }

}
