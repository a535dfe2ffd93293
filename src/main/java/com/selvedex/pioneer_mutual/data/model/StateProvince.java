/*
 * Names a state or province; it is serializable for passing between screens.
 */
package com.selvedex.pioneer_mutual.data.model;

import java.io.Serializable;

/**
 * A state or province, e.g. name "Ohio", abbreviation "OH".
 */
public class StateProvince implements Serializable {

    private String name;
    private String abbreviation;

    public StateProvince() {
    }

    /**
     * Builds a fixed entry, for example ("Ohio", "OH").
     */
    public StateProvince(String name, String abbreviation) {
        this.name = name;
        this.abbreviation = abbreviation;
    }

    public String getName() {
        return name;
    }

    public String getAbbreviation() {
        return abbreviation;
    }
}
