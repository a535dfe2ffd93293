/*
 * Checked exception that wraps any Throwable as its cause, Errors as well as Exceptions.
 */
package com.selvedex.pioneer_mutual.data.model.event.claim;

public class GetClaimChecksEventError extends Exception {
    public GetClaimChecksEventError(Throwable e) {
        super(e);
    }
}
