/*
 * Checked exception that wraps an underlying Exception as its cause, keeping the original failure
 * reachable.
 */
package com.selvedex.pioneer_mutual.data.model.event.claim;

public class GetQueuedClaimsEventError extends Exception {
    public GetQueuedClaimsEventError(Exception e) {
        super(e);
    }
}
