/*
 * Checked exception that wraps any Throwable as its cause, keeping the original failure reachable.
 */
package com.selvedex.pioneer_mutual.data.model.event.claim;

public class PostClaimEventError extends Exception {
    public PostClaimEventError(Throwable e) {
        super(e);
    }
}
