/*
 * Receives the results of AuthDomain operations, with one success and one failure method per
 * operation. Password change, viewing account, terms, session token and password reset failures
 * receive the RetrofitError. Pre-policies, security questions and registration failures receive
 * only a message string. Success methods carry a model object, a raw Response, or nothing at all.
 */
package com.selvedex.pioneer_mutual.data.domain.auth;

import com.selvedex.pioneer_mutual.data.model.PrePolicyContainer;
import com.selvedex.pioneer_mutual.data.model.SecurityQuestion;
import com.selvedex.pioneer_mutual.data.model.ViewingAccount;

import java.util.List;

import retrofit.RetrofitError;
import retrofit.client.Response;

public interface OnAuthListener {

    public void changePasswordSuccess(Response response);
    public void changePasswordFailure(RetrofitError error);

    public void getViewingAccountSuccess(ViewingAccount viewingAccount);
    public void getViewingAccountFailure(RetrofitError error);

    public void agreeToTermsSuccess();
    public void agreeToTermsFailure(RetrofitError error);

    public void getPrePoliciesSuccess(List<PrePolicyContainer> prePolicyResponses);
    public void getPrePoliciesFailure(String message);

    public void getSessionTokenSuccess(String token);
    public void getSessionTokenError(RetrofitError error);

    public void forgotPasswordSuccess();
    public void forgotPasswordError(RetrofitError error);

    public void getSecurityQuestionsSuccess(List<SecurityQuestion> securityQuestions);
    public void getSecurityQuestionsFailure(String message);

    public void registerSuccess(Response response);
    public void registerFailure(String message);

}
