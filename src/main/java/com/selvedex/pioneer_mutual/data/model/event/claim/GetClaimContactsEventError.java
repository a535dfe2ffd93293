/*
 * Checked exception that wraps any Throwable as its cause, so getCause still reaches the original
 * failure.
 */
package com.selvedex.pioneer_mutual.data.model.event.claim;

public class GetClaimContactsEventError extends Exception {
    public GetClaimContactsEventError(Throwable e) {
        super(e);
    }
}
