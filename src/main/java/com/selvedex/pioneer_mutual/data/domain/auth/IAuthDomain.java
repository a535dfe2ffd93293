/*
 * Contract for the account operations that AuthDomain performs. Every method is asynchronous and
 * returns nothing. Each reports back through the OnAuthListener passed to it, so a caller must
 * handle both the success and failure methods of any operation it starts.
 */
package com.selvedex.pioneer_mutual.data.domain.auth;

import com.selvedex.pioneer_mutual.data.model.RegisterRequest;
import com.selvedex.pioneer_mutual.data.model.request.ChangePasswordRequest;

public interface IAuthDomain {

    public void changePassword(final ChangePasswordRequest changePasswordRequest, final OnAuthListener onAuthListener);

    public void getViewingAccount(final OnAuthListener onAuthListener);
    public void agreeToTerms(final OnAuthListener onAuthListener);
    public void getPrePolicies(final String username, final String password, final OnAuthListener onAuthListener);
    public void getSessionToken(final OnAuthListener onAuthListener);
    public void forgotPassword(final String username, final OnAuthListener onAuthListener);
    public void getSecurityQuestions(final OnAuthListener onAuthListener);
    public void register(final RegisterRequest registerRequest, final OnAuthListener onAuthListener);

}
