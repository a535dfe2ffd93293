/*
 * Read-only record for one insured unit, filled from JSON by Gson or through the full constructor,
 * holding its dates as raw strings and its own coverage list; its text form is just the
 * description.
 */
package com.selvedex.pioneer_mutual.data.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class InsuredUnit implements Serializable {

    private String identifier;

    /**
     * Gson fills this from the JSON key sequenceNumber, so renaming the field does not change the
     * mapping.
     */
    @SerializedName("sequenceNumber")
    private int id;

    private String description;

    private String constructionType;

    private String effectiveDate;

    private String terminationDate;


    /**
     * Read from the JSON key coverageCollection; it stays null when the key is absent.
     */
    @SerializedName("coverageCollection")
    private List<Coverage> coverages;

    public InsuredUnit() {
    }

    public InsuredUnit(String identifier, int id, String description, String constructionType, String effectiveDate, String terminationDate, List<Coverage> coverages) {
        this.identifier = identifier;
        this.id = id;
        this.description = description;
        this.constructionType = constructionType;
        this.effectiveDate = effectiveDate;
        this.terminationDate = terminationDate;
        this.coverages = coverages;
    }

    public String getIdentifier() {
        return identifier;
    }

    public int getId() {
        return id;
    }

    public String getDescription() {
        return description;
    }

    public String getConstructionType() {
        return constructionType;
    }

    public String getEffectiveDate() {
        return effectiveDate;
    }

    public String getTerminationDate() {
        return terminationDate;
    }

    public List<Coverage> getCoverages() {
        return coverages;
    }

    @Override
    public String toString() {
        // Yields null when description is unset; it is not replaced with empty text.
        return description;
    }
}
