/*
 * Carries one session token string, set at construction and read through getSessionToken(), with
 * no setter.
 */
package com.selvedex.pioneer_mutual.data.model.event;

public class GetSessionTokenEvent {
    private String sessionToken;

    public GetSessionTokenEvent(String sessionToken) {
        this.sessionToken = sessionToken;
    }

    public String getSessionToken() {
        return sessionToken;
    }
}
