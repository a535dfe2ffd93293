/*
 * Gson-mapped policy location holding its identifier, description, date strings, address, insured
 * units and location-level coverages. The JSON keys sequenceNumber and coverageCollection map onto
 * id and coverages; the id-only constructor yields a location whose other fields are null, so its
 * text form is empty.
 */
package com.selvedex.pioneer_mutual.data.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class Location extends BaseModel implements Serializable {

    /**
     * Taken from the JSON key sequenceNumber rather than a key named id.
     */
    @SerializedName("sequenceNumber")
    private int id;

    private String identifier;

    private String description;

    private String effectiveDate;

    private String terminationDate;

    private Address address;

    /**
     * Units insured at this location, each with its own coverages, separate from the location's
     * list below.
     */
    private List<InsuredUnit> insuredUnits;

    @SerializedName("coverageCollection")
    private List<Coverage> coverages;

    public Location() {
    }

    public Location(int id) {
        this.id = id;
    }

    public Location(int id, String identifier, String description, String effectiveDate, String terminationDate, Address address, List<InsuredUnit> insuredUnits, List<Coverage> coverages) {
        this.id = id;
        this.identifier = identifier;
        this.description = description;
        this.effectiveDate = effectiveDate;
        this.terminationDate = terminationDate;
        this.address = address;
        this.insuredUnits = insuredUnits;
        this.coverages = coverages;
    }

    public int getId() {
        return id;
    }

    public String getIdentifier() {
        return identifier;
    }

    public String getDescription() {
        return description;
    }

    public String getEffectiveDate() {
        return effectiveDate;
    }

    public String getTerminationDate() {
        return terminationDate;
    }

    public Address getAddress() {
        return address;
    }

    public List<InsuredUnit> getInsuredUnits() {
        return insuredUnits;
    }

    public List<Coverage> getCoverages() {
        return coverages;
    }

    /**
     * Display text is the street address and the postal code joined by a single space, or empty when there is no address.
     */
    @Override
    public String toString() {
        if (address == null) {
            return "";
        }
        // String concatenation turns a null part into the text null; for example, a null postal
        // code gives the street address followed by a space and null.
        return address.getAddress() + " " + address.getPostalCode();
    }
}
