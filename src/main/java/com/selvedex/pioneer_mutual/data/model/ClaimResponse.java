/*
 * Wraps a claim with its policy number and policy date-time held as a separate pair. getClaim
 * copies those values into the claim wherever it has none before returning it.
 */
package com.selvedex.pioneer_mutual.data.model;

import android.text.TextUtils;

import java.io.Serializable;

public class ClaimResponse implements Serializable {

    private String policyNumber;
    private String policyDateTime;
    private Claim claim;

    public ClaimResponse() {
    }

    public ClaimResponse(Claim claim) {
        // Takes the policy fields from claim itself, so claim must not be null.
        this(claim.getPolicyNumber(), claim.getPolicyDateTime(), claim);
    }

    public ClaimResponse(String policyNumber, String policyDateTime, Claim claim) {
        this.policyNumber = policyNumber;
        this.policyDateTime = policyDateTime;
        this.claim = claim;
    }

    public String getPolicyNumber() {
        return policyNumber;
    }

    public void setPolicyNumber(String policyNumber) {
        this.policyNumber = policyNumber;
    }

    public String getPolicyDateTime() {
        return policyDateTime;
    }

    public void setPolicyDateTime(String policyDateTime) {
        this.policyDateTime = policyDateTime;
    }

    /**
     * Changes the held claim in place, so both the returned claim and any other holder of it see
     * the filled values; claim must not be null.
     */
    public Claim getClaim() {
        // fill in missing policy data on the claim from this response
        if (TextUtils.isEmpty(claim.getPolicyNumber())) {
            claim.setPolicyNumber(policyNumber);
        }
        if (TextUtils.isEmpty(claim.getPolicyDateTime())) {
            claim.setPolicyDateTime(policyDateTime);
        }
        return claim;
    }

    public void setClaim(Claim claim) {
        this.claim = claim;
    }
}
