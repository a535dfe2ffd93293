/*
 * Carries an error string together with an enabled flag, both read back through getters.
 */
package com.selvedex.pioneer_mutual.data.model.event;

public class GetLocationEventError {
    String error;
    boolean enabled;

    /**
     * The enabled flag comes before the error text, the reverse of the field order, so callers
     * must watch argument order.
     */
    public GetLocationEventError(boolean enabled, String error) {
        this.error = error;
        this.enabled = enabled;
    }

    public String getError() {
        return error;
    }

    public boolean isEnabled() {
        return enabled;
    }
}
