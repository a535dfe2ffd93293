/*
 * Body of a registration call. Gson writes the account details under accountModel and the policies
 * to attach under addPolicyList, each as a postal code and policy number pair.
 */
package com.selvedex.pioneer_mutual.data.model;

import com.google.gson.annotations.SerializedName;
import com.selvedex.pioneer_mutual.data.model.request.Register;

import java.util.List;

public class RegisterRequest {

    @SerializedName("addPolicyList")
    public List<PolicyShort> policies;
    @SerializedName("accountModel")
    public Register register;

    public RegisterRequest(List<PolicyShort> policies, Register register) {
        this.policies = policies;
        this.register = register;
    }

    public static class PolicyShort {
        public String postalCode;
        public String policyNumber;

        public PolicyShort(String postalCode, String policyNumber) {
            this.postalCode = postalCode;
            this.policyNumber = policyNumber;
        }

        /**
         * Copies only the postal code and policy number of a PrePolicy; the holder name, dates,
         * status and type are dropped.
         */
        public static PolicyShort newInstanceFromPrePolicy(PrePolicy prePolicy) {
            return new PolicyShort(prePolicy.getPostalCode(), prePolicy.getPolicyNumber());
        }
    }
}
