/*
 * Wraps the single text a forgot-password request carries; the field is package-private, so
 * classes in this package can also reach it directly.
 */
package com.selvedex.pioneer_mutual.data.model;

public class ForgotPasswordRequest {
    String forgotPasswordText;

    public ForgotPasswordRequest(String forgotPasswordText) {
        this.forgotPasswordText = forgotPasswordText;
    }

    public String getForgotPasswordText() {
        return forgotPasswordText;
    }

    public void setForgotPasswordText(String forgotPasswordText) {
        this.forgotPasswordText = forgotPasswordText;
    }
}
