/*
 * Receives completion of local policy reads, full clears and per-account removals from
 * IPolicyLocalDomain.
 */
package com.selvedex.pioneer_mutual.data.domain.policy;

import com.selvedex.pioneer_mutual.data.model.Policy;

import java.util.List;

public interface OnPolicyLocalListener {
    void onGetPolicyList(List<Policy> policies);
    void onClearPolicyList();
    void onRemovePoliciesByAccountNumber();
}
