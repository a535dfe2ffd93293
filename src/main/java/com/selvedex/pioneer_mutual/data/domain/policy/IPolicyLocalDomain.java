/*
 * Declares on-device storage of the policy list; reads and clears report back through
 * OnPolicyLocalListener, while setPolicies takes no listener.
 */
package com.selvedex.pioneer_mutual.data.domain.policy;

import com.selvedex.pioneer_mutual.data.model.Policy;

import java.util.List;

public interface IPolicyLocalDomain {
    void getPolicies(OnPolicyLocalListener listener);
    void setPolicies(List<Policy> policyList);
    void clearPolicies(OnPolicyLocalListener listener);
    void removePolicies(int accountNumber, OnPolicyLocalListener listener);
}
