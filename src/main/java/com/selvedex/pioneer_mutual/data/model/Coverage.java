/*
 * Pairs a coverage description with a value and shows -- in place of a missing value.
 */
package com.selvedex.pioneer_mutual.data.model;

import java.io.Serializable;

public class Coverage implements Serializable
{
    /**
     * Marked transient so Java serialization leaves it out; only description and value are
     * serialized.
     */
    private final transient String DEFAULT_VALUE = "--";

    private String description;
    private String value;

    public Coverage()
    {
    }

    public Coverage(String description, String value)
    {
        this.description = description;
        this.value = value;
    }

    public String getDescription()
    {
        return description;
    }

    public String getValue()
    {
        return (value == null || value.isEmpty()) ? DEFAULT_VALUE : value;
    }
}
