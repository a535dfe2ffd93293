/*
 * Checked exception built only from a message string, so it carries no cause.
 */
package com.selvedex.pioneer_mutual.data.model.event.claim;

public class GetClaimsEventError extends Exception {
    public GetClaimsEventError(String message) {
        super(message);
    }
}
