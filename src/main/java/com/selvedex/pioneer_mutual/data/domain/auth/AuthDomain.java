/*
 * Wraps the account-related AppService calls in asynchronous Retrofit callbacks that forward to an
 * OnAuthListener. These cover password change and reset, viewing account, terms agreement,
 * pre-registration policy lookup, session token, security questions and registration. Each method
 * sends one request and returns at once, and the listener later hears through the matching success
 * or failure method. Password change, viewing account, terms, session token and password reset
 * pass the RetrofitError through. Pre-policies, security questions and registration reduce the
 * error to a fixed message. The class holds no state of its own beyond the injected AppService.
 */
package com.selvedex.pioneer_mutual.data.domain.auth;

import com.selvedex.pioneer_mutual.data.AppService;
import com.selvedex.pioneer_mutual.data.model.ForgotPasswordRequest;
import com.selvedex.pioneer_mutual.data.model.PrePolicyContainer;
import com.selvedex.pioneer_mutual.data.model.RegisterRequest;
import com.selvedex.pioneer_mutual.data.model.SecurityQuestion;
import com.selvedex.pioneer_mutual.data.model.ViewingAccount;
import com.selvedex.pioneer_mutual.data.model.request.ChangePasswordRequest;

import java.util.List;

import retrofit.Callback;
import retrofit.ResponseCallback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class AuthDomain
    implements IAuthDomain {

    /**
     * The injected API client that every method here goes through.
     */
    private final AppService appService;

    public AuthDomain(AppService appService) {
        this.appService = appService;
    }

    @Override
    public void changePassword(ChangePasswordRequest changePasswordRequest, final OnAuthListener onAuthListener) {
        // ResponseCallback yields only the raw Response, so the listener gets that unparsed rather
        // than a model object.
        this.appService.changePassword(changePasswordRequest, new ResponseCallback() {
            @Override
            public void success(retrofit.client.Response response) {
                onAuthListener.changePasswordSuccess(response);
            }

            @Override
            public void failure(RetrofitError error) {
                onAuthListener.changePasswordFailure(error);
            }
        });
    }

    @Override
    public void getViewingAccount(final OnAuthListener onAuthListener) {
        this.appService.getViewingAccount(new Callback<ViewingAccount>() {
            @Override
            public void success(ViewingAccount response, retrofit.client.Response response2) {
                onAuthListener.getViewingAccountSuccess(response);
            }

            @Override
            public void failure(RetrofitError error) {
                onAuthListener.getViewingAccountFailure(error);
            }
        });
    }

    @Override
    public void agreeToTerms(final OnAuthListener onAuthListener) {
        // The request carries the literal string "body" as its argument. The success payload is
        // ignored, and only completion is reported.
        this.appService.agreeToTerms("body", new Callback<Object>() {
            @Override
            public void success(Object o, retrofit.client.Response response) {
                onAuthListener.agreeToTermsSuccess();
            }

            @Override
            public void failure(RetrofitError error) {
                onAuthListener.agreeToTermsFailure(error);
            }
        });
    }

    @Override
    public void getPrePolicies(String username, String password, final OnAuthListener onAuthListener) {
        // The credentials go straight into the pre-registration policy query, and nothing here
        // checks them for null or empty before sending.
        this.appService.getPoliciesPreRegister(username, password, new Callback<List<PrePolicyContainer>>() {
            @Override
            public void success(List<PrePolicyContainer> response, retrofit.client.Response response2) {
                onAuthListener.getPrePoliciesSuccess(response);
            }

            @Override
            public void failure(RetrofitError error) {
                // Unlike changePassword or getViewingAccount, this path discards the
                // RetrofitError. Callers therefore cannot tell a network failure from an HTTP
                // error status.
                onAuthListener.getPrePoliciesFailure("Error retrieving policies");
            }
        });
    }

    @Override
    public void getSessionToken(final OnAuthListener onAuthListener) {
        // The token arrives already deserialized as a String and is handed on unchanged.
        this.appService.getSessionToken("", new Callback<String>() {
            @Override
            public void success(String token, retrofit.client.Response response) {
                onAuthListener.getSessionTokenSuccess(token);
            }

            @Override
            public void failure(RetrofitError error) {
                onAuthListener.getSessionTokenError(error);
            }
        });
    }

    @Override
    public void forgotPassword(String username, final OnAuthListener onAuthListener) {
        // The username is wrapped in a ForgotPasswordRequest body. Success carries no data, so the
        // listener gets a bare notification.
        this.appService.forgotPassword(new ForgotPasswordRequest(username), new ResponseCallback() {
            @Override
            public void success(retrofit.client.Response response) {
                onAuthListener.forgotPasswordSuccess();
            }

            @Override
            public void failure(RetrofitError error) {
                onAuthListener.forgotPasswordError(error);
            }
        });
    }

    @Override
    public void getSecurityQuestions(final OnAuthListener onAuthListener) {
        // The list of security questions is passed on exactly as the server returned it, and any
        // failure becomes a fixed message.
        this.appService.getAccountSecurityQuestions(new Callback<List<SecurityQuestion>>() {
            @Override
            public void success(List<SecurityQuestion> response, retrofit.client.Response response2) {
                onAuthListener.getSecurityQuestionsSuccess(response);
            }

            @Override
            public void failure(RetrofitError error) {
                onAuthListener.getSecurityQuestionsFailure("Error retrieving security questions");
            }
        });
    }

    @Override
    public void register(RegisterRequest registerRequest, final OnAuthListener onAuthListener) {
        // A successful registration hands back the raw Response. A failure collapses to the fixed
        // message below, losing the status and body of the error.
        this.appService.register(registerRequest, new ResponseCallback() {
            @Override
            public void success(retrofit.client.Response response) {
                onAuthListener.registerSuccess(response);
            }

            @Override
            public void failure(RetrofitError error) {
                onAuthListener.registerFailure("Error creating account");
            }
        });
    }
}
