package com.selvedex.pioneer_mutual.data.model;

import java.io.Serializable;

/**
 * The country of an address.
 */
public class Country implements Serializable {

    private String name;
    private String abbreviation;
}
