/*
 * Wraps a list of Policy objects; getPolicies() returns the same reference the constructor stored,
 * with no copy made.
 */
package com.selvedex.pioneer_mutual.data.model.event;

import com.selvedex.pioneer_mutual.data.model.Policy;

import java.util.List;

public class GetLocalPolicies {

    private List<Policy> policies;

    public GetLocalPolicies(List<Policy> policies) {
        this.policies = policies;
    }

    public List<Policy> getPolicies() {
        return policies;
    }
}
