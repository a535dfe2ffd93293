/*
 * Models a postal address and renders it either as one short line or as a multi-line block. The
 * street getters turn null into an empty string, while city, postal code and state are returned as
 * stored.
 */
package com.selvedex.pioneer_mutual.data.model;

import android.text.TextUtils;

public class Address extends BaseModel {

    private int id;
    private String postalCode;
    private String streetAddress1;
    private String streetAddress2;
    private String streetAddress3;
    private StateProvince stateProvince;
    private Country country;
    private String city;

    public Address() { }

    /**
     * Builds an address from plain strings. It wraps the state text in a StateProvince, passing
     * null as that object's first argument, and attaches a new default Country; id and
     * streetAddress3 stay unset.
     */
    public Address(String streetAddress1, String streetAddress2, String city, String state, String postalCode) {
        this.streetAddress1 = streetAddress1;
        this.streetAddress2 = streetAddress2;
        this.city = city;
        this.stateProvince = new StateProvince(null, state);
        this.postalCode = postalCode;
        this.country = new Country();
    }

    public Address(int id, String postalCode, String streetAddress1, String streetAddress2,
                   String streetAddress3, StateProvince stateProvince, Country country, String city) {

        this.id = id;
        this.postalCode = postalCode;
        this.streetAddress1 = streetAddress1;
        this.streetAddress2 = streetAddress2;
        this.streetAddress3 = streetAddress3;
        this.stateProvince = stateProvince;
        this.country = country;
        this.city = city;
    }

    /**
     * Produces "street city, abbreviation" with no postal code. A null street prints as empty
     * through its getter, but a null stateProvince makes the call throw NullPointerException.
     */
    public String getAddress() {
        return getStreetAddress1() + " " + getCity() + ", " + getStateProvince().getAbbreviation();
    }

    public int getId() {
        return id;
    }

    public String getPostalCode() {
        return postalCode;
    }

    public String getStreetAddress1() {
        return streetAddress1 == null ? "" : streetAddress1;
    }

    public String getStreetAddress2() {
        return streetAddress2 == null ? "": streetAddress2;
    }

    public String getStreetAddress3() {
        return streetAddress3 == null ? "": streetAddress3;
    }

    public StateProvince getStateProvince() {
        return stateProvince;
    }

    public Country getCountry() {
        return country;
    }

    public String getCity() {
        return city;
    }

    @Override
    public String toString() {
        // Reads the fields directly, so a null first street prints as "null". The second and third
        // lines are added only when non-empty. For example, street A, city B, state abbreviation C
        // and postal code D give two lines, "A" and "B, C D".
        StringBuilder addressBuilder = new StringBuilder();
        addressBuilder.append(streetAddress1)
                .append("\n");

        if (!TextUtils.isEmpty(streetAddress2)) {
            addressBuilder.append(streetAddress2)
                    .append("\n");
        }

        if (!TextUtils.isEmpty(streetAddress3)) {
            addressBuilder.append(streetAddress3)
                    .append("\n");
        }
        // Here a null stateProvince gives an empty abbreviation instead of an exception, unlike in
        // getAddress.
        String addressString = String.format("%s, %s %s", city,
                stateProvince != null ? stateProvince.getAbbreviation() : "",
                postalCode
        );

        addressBuilder.append(addressString);

        return addressBuilder.toString();
    }
}
