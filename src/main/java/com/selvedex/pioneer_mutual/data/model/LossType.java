package com.selvedex.pioneer_mutual.data.model;

import java.io.Serializable;

/**
 * A kind of loss a claim can report; the list shows its name.
 */
public class LossType implements Serializable {

    private int id;
    private String name;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    @Override
    public String toString() {
        return name;
    }
}
