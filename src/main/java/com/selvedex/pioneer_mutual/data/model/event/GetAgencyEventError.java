/*
 * Carries an error string in a package-private field exposed through getError().
 */
package com.selvedex.pioneer_mutual.data.model.event;

public class GetAgencyEventError {
    String error;

    public GetAgencyEventError(String error) {
        this.error = error;
    }

    public String getError() {
        return error;
    }
}
