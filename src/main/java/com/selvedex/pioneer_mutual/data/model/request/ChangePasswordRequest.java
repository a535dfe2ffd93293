/*
 * The body of a password change. Its three values are only serialized; no getters read them.
 */
package com.selvedex.pioneer_mutual.data.model.request;

/**
 * Body of a password change for the signed-in user.
 */
public class ChangePasswordRequest {

    private final String oldPassword;
    private final String newPassword;
    private final String confirmPassword;

    /**
     * No check here that newPassword equals confirmPassword; all three are sent as given.
     */
    public ChangePasswordRequest(String oldPassword, String newPassword, String confirmPassword) {
        this.oldPassword = oldPassword;
        this.newPassword = newPassword;
        this.confirmPassword = confirmPassword;
    }
}
