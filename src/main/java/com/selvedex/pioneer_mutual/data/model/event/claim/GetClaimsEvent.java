/*
 * Holds a list of claims in a final field that the constructor sets once; getClaims returns that
 * same reference.
 */
package com.selvedex.pioneer_mutual.data.model.event.claim;

import com.selvedex.pioneer_mutual.data.model.Claim;

import java.util.List;

public class GetClaimsEvent {
    private final List<Claim> claims;

    public GetClaimsEvent(List<Claim> claims) {
        this.claims = claims;
    }

    public List<Claim> getClaims() {
        return claims;
    }
}
