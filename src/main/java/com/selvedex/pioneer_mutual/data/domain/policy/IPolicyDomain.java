/*
 * Declares the remote policy operations: each call takes an OnPolicyListener and reports its
 * outcome later through that listener's callbacks instead of returning a value.
 */
package com.selvedex.pioneer_mutual.data.domain.policy;

import com.selvedex.pioneer_mutual.data.model.request.ChangePolicyRequest;

import org.joda.time.DateTime;

public interface IPolicyDomain {
    void getPolicy(String policyNumber, OnPolicyListener listener);
    /**
     * Each list getter delivers its result through the matching onGet...Success callback, and
     * shares onGetPolicyInfoFailure for errors.
     */
    void getLocations(String effectiveDate, DateTime expirationDate, OnPolicyListener listener);
    void getVehicles(String effectiveDate, DateTime expirationDate, OnPolicyListener listener);
    void getDrivers(String effectiveDate, DateTime expirationDate, OnPolicyListener listener);
    void getContacts(String effectiveDate, DateTime expirationDate, OnPolicyListener listener);
    /**
     * The isPending overloads add a flag to the same request; results arrive through the same
     * vehicle and driver callbacks as the plain overloads.
     */
    void getVehicles(String effectiveDate, DateTime expirationDate, boolean isPending, OnPolicyListener listener);
    void getDrivers(String effectiveDate, DateTime expirationDate, boolean isPending, OnPolicyListener listener);
    void getCoverages(String effectiveDate, DateTime expirationDate, OnPolicyListener listener);
    void addPolicy(ChangePolicyRequest request, OnPolicyListener listener);
    void removePolicies(int accountNumber, OnPolicyListener listener);
    void sendEmailPolicyDeclaration(String userName, String policyNumber, OnPolicyListener listener);
}
