/*
 * Narrow view onto the login form fields, implemented by the adapter's form row.
 */
package com.selvedex.pioneer_mutual.view.auth.login;

public interface ISimpleLoginView {
    void setRememberMe(boolean remember, String username);
    void setUsernameError(String errorMessage);
    void setPasswordError(String errorMessage);
}
