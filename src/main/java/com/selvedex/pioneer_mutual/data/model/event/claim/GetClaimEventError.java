/*
 * Checked exception that wraps any Throwable as its cause, keeping the original failure reachable.
 */
package com.selvedex.pioneer_mutual.data.model.event.claim;

public class GetClaimEventError extends Exception {
    public GetClaimEventError(Throwable e) {
        super(e);
    }
}
