/*
 * Mutable holder that pairs a policy number with a postal code. It is filled either by the
 * two-string constructor or by the setters after a bare construction, and each getter returns
 * whatever was set last. Neither field has a default value, so a field that was never set reads as
 * null.
 */
package com.selvedex.pioneer_mutual.data.model.request;

import com.selvedex.pioneer_mutual.data.model.Policy;

public class ChangePolicyRequest {
    private String policyNumber;
    private String postalCode;

    public ChangePolicyRequest(){
    }

    public ChangePolicyRequest(Policy policy) {

    }

    public ChangePolicyRequest(String policyNumber, String postalCode) {
        this.policyNumber = policyNumber;
        this.postalCode = postalCode;
    }

    public String getPolicyNumber() {
        return policyNumber;
    }

    public void setPolicyNumber(String policyNumber) {
        this.policyNumber = policyNumber;
    }

    public String getPostalCode() {
        return postalCode;
    }

    public void setPostalCode(String postalCode) {
        this.postalCode = postalCode;
    }
}
