/*
 * Contract for the account and sign-in requests; every method returns void, and AuthService
 * delivers each outcome later as an EventBus event.
 */
package com.selvedex.pioneer_mutual.data.service.auth;

import com.selvedex.pioneer_mutual.data.model.RegisterRequest;
import com.selvedex.pioneer_mutual.data.model.request.ChangePasswordRequest;

public interface IAuthService {
    void changePassword(ChangePasswordRequest request);
    void register(RegisterRequest request);
    void getSessionToken();
    void forgotPassword(String username);
    void getViewingAccount();
    void agreeToTerms();
    void getPrePolicies(String username, String lastFourSSN);
    void getSecurityQuestions();
}
