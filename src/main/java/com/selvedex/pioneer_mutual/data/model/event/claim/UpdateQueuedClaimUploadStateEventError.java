/*
 * Checked exception that wraps an underlying Exception as its cause, keeping the original failure
 * reachable.
 */
package com.selvedex.pioneer_mutual.data.model.event.claim;

public class UpdateQueuedClaimUploadStateEventError extends Exception {
    public UpdateQueuedClaimUploadStateEventError(Exception e) {
        super(e);
    }
}
