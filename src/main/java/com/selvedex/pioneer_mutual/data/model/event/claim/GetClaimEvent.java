/*
 * Holds a single claim in a final field that the constructor fixes and getClaim returns.
 */
package com.selvedex.pioneer_mutual.data.model.event.claim;

import com.selvedex.pioneer_mutual.data.model.Claim;

public class GetClaimEvent {
    private final Claim claim;

    public GetClaimEvent(Claim claim) {
        this.claim = claim;
    }

    public Claim getClaim() {
        return claim;
    }
}
