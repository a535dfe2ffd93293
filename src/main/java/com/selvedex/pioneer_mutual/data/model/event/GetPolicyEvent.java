/*
 * Wraps one Policy in a public, non-final field set by the constructor.
 */
package com.selvedex.pioneer_mutual.data.model.event;

import com.selvedex.pioneer_mutual.data.model.Policy;

public class GetPolicyEvent {
    public Policy policy;

    public GetPolicyEvent(Policy policy) {
        this.policy = policy;
    }
}
