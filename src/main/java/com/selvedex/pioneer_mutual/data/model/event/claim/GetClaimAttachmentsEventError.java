/*
 * Checked exception that wraps an underlying Exception as its cause, so getCause still reaches the
 * original failure.
 */
package com.selvedex.pioneer_mutual.data.model.event.claim;

public class GetClaimAttachmentsEventError extends Exception {
    public GetClaimAttachmentsEventError(Exception e) {
        super(e);
    }
}
