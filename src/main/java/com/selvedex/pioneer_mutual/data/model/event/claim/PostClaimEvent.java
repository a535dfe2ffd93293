package com.selvedex.pioneer_mutual.data.model.event.claim;

import com.selvedex.pioneer_mutual.data.model.ClaimResponse;

import java.util.List;

/**
 * Carries a list of claim responses in a field that is not final, so setClaimResponse can swap in
 * a new list after construction. Any getClaimResponses call made after that swap returns the new
 * list.
 */
public class PostClaimEvent {
    private List<ClaimResponse> claimResponse;

    public PostClaimEvent(List<ClaimResponse> claimResponse) {
        this.claimResponse = claimResponse;
    }

    public List<ClaimResponse> getClaimResponses() {
        return claimResponse;
    }

    public void setClaimResponse(List<ClaimResponse> claimResponse) {
        this.claimResponse = claimResponse;
    }
}
