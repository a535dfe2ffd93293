/*
 * Agency model parsed from the API. It exposes read-only getters; besides the empty constructor,
 * one constructor sets only a name and phone.
 */
package com.selvedex.pioneer_mutual.data.model;

/**
 * The agency that services a policy.
 */
public class Agency extends BaseModel {

    private int id;
    private String name;
    private String phone;
    private String email;
    private String website;

    public Agency() {
    }

    /**
     * Sets only name and phone; id stays 0, and email and website stay null.
     */
    public Agency(String name, String phone) {
        this.name = name;
        this.phone = phone;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getPhone() {
        return phone;
    }

    public String getEmail() {
        return email;
    }

    public String getWebsite() {
        return website;
    }
}
