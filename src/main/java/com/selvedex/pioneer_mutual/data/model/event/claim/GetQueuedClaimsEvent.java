/*
 * Holds the list of queued claims in a final field that the constructor sets once; getQueuedClaims
 * returns that same reference without copying it.
 */
package com.selvedex.pioneer_mutual.data.model.event.claim;

import com.selvedex.pioneer_mutual.data.model.QueuedClaim;

import java.util.List;

public class GetQueuedClaimsEvent {
    private final List<QueuedClaim> queuedClaims;

    public GetQueuedClaimsEvent(List<QueuedClaim> queuedClaims) {
        this.queuedClaims = queuedClaims;
    }

    public List<QueuedClaim> getQueuedClaims() {
        return queuedClaims;
    }
}
