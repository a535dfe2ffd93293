/*
 * Wraps a Gson-parsed list of PrePolicy entries read from the policies key, along with an int
 * number that stays 0 when the JSON lacks it.
 */
package com.selvedex.pioneer_mutual.data.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PrePolicyContainer extends BaseModel {

    private int number;

    @SerializedName("policies")
    private List<PrePolicy> prePolicyList;

    public PrePolicyContainer() {
    }

    public PrePolicyContainer(int number, List<PrePolicy> prePolicyList) {
        this.number = number;
        this.prePolicyList = prePolicyList;
    }

    public int getNumber() {
        return number;
    }

    public List<PrePolicy> getPrePolicyList() {
        return prePolicyList;
    }
}
