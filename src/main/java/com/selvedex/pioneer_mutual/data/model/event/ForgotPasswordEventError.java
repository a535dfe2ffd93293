/*
 * Carries one error string, final once the constructor sets it, read back through getError().
 */
package com.selvedex.pioneer_mutual.data.model.event;

public class ForgotPasswordEventError {

    private final String error;

    public ForgotPasswordEventError(String error) {
        this.error = error;
    }

    public String getError() {
        return error;
    }
}
