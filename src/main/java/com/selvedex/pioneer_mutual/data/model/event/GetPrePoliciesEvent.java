/*
 * Wraps a list of PrePolicy objects; getPrePolicies() returns the same list passed to the
 * constructor, without copying it.
 */
package com.selvedex.pioneer_mutual.data.model.event;

import com.selvedex.pioneer_mutual.data.model.PrePolicy;

import java.util.List;

public class GetPrePoliciesEvent {

    private List<PrePolicy> prePolicies;

    public GetPrePoliciesEvent(List<PrePolicy> prePolicies) {
        this.prePolicies = prePolicies;
    }

    public List<PrePolicy> getPrePolicies() {
        return prePolicies;
    }
}
