/*
 * Bridges the auth domain's callback API to the app-wide EventBus. Each request method logs and
 * then hands the call to IAuthDomain, with this object as its OnAuthListener, and the domain later
 * calls back one success or failure method. Those callbacks turn the results into event objects
 * posted on the default bus, so callers never get a return value and must subscribe to the
 * matching event or error type. A viewing-account success also stores the account in
 * ViewingAccountHolder and sets Rollbar person data. When the auto preference is on, it also
 * copies the auto policies into the local policy store before posting.
 */
package com.selvedex.pioneer_mutual.data.service.auth;

import com.selvedex.pioneer_mutual.data.domain.auth.IAuthDomain;
import com.selvedex.pioneer_mutual.data.domain.auth.OnAuthListener;
import com.selvedex.pioneer_mutual.data.domain.policy.IPolicyLocalDomain;
import com.selvedex.pioneer_mutual.data.model.Message;
import com.selvedex.pioneer_mutual.data.model.PrePolicy;
import com.selvedex.pioneer_mutual.data.model.PrePolicyContainer;
import com.selvedex.pioneer_mutual.data.model.RegisterRequest;
import com.selvedex.pioneer_mutual.data.model.SecurityQuestion;
import com.selvedex.pioneer_mutual.data.model.ViewingAccount;
import com.selvedex.pioneer_mutual.data.model.event.AgreeToTermsEvent;
import com.selvedex.pioneer_mutual.data.model.event.ForgotPasswordEvent;
import com.selvedex.pioneer_mutual.data.model.event.ForgotPasswordEventError;
import com.selvedex.pioneer_mutual.data.model.event.GetPrePoliciesEvent;
import com.selvedex.pioneer_mutual.data.model.event.GetSecurityQuestionsEvent;
import com.selvedex.pioneer_mutual.data.model.event.GetSessionTokenEvent;
import com.selvedex.pioneer_mutual.data.model.event.GetViewingAccountEvent;
import com.selvedex.pioneer_mutual.data.model.event.RegisterEvent;
import com.selvedex.pioneer_mutual.data.model.request.ChangePasswordRequest;
import com.selvedex.pioneer_mutual.data.model.request.Register;
import com.selvedex.pioneer_mutual.utils.ViewingAccountHolder;
import com.selvedex.pioneer_mutual.utils.prefs.BooleanPreference;
import com.rollbar.android.Rollbar;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

import retrofit.RetrofitError;
import retrofit.client.Response;

import timber.log.Timber;

public class AuthService implements IAuthService, OnAuthListener {

    private final IAuthDomain authDomain;

    private final IPolicyLocalDomain policyLocalDomain;

    /**
     * Read on every viewing-account success; only when it holds true are the freshly stored
     * account's "auto" policies written to policyLocalDomain.
     */
    private final BooleanPreference autoPref;

    public AuthService(IAuthDomain authDomain, IPolicyLocalDomain policyLocalDomain, BooleanPreference autoPref) {
        this.authDomain = authDomain;
        this.policyLocalDomain = policyLocalDomain;
        this.autoPref = autoPref;
    }

    @Override
    public void changePassword(ChangePasswordRequest request) {
        Timber.i("Change Password");
        // The outcome comes back only to changePasswordSuccess or changePasswordFailure below,
        // which log and post nothing to the bus.
        authDomain.changePassword(request, this);
    }

    @Override
    public void register(RegisterRequest request) {
        Timber.i("Register");
        authDomain.register(request, this);
    }

    @Override
    public void getSessionToken() {
        Timber.i("Get Session Token");
        // The token arrives in getSessionTokenSuccess wrapped in a GetSessionTokenEvent; a failure
        // posts the bare RetrofitError instead.
        authDomain.getSessionToken(this);
    }

    @Override
    public void forgotPassword(String username) {
        Timber.i("Forgot Password");
        authDomain.forgotPassword(username, this);
    }

    @Override
    public void getViewingAccount() {
        Timber.i("Get Viewing Accounts");
        authDomain.getViewingAccount(this);
    }

    @Override
    public void agreeToTerms() {
        authDomain.agreeToTerms(this);
    }

    @Override
    public void getPrePolicies(String username, String lastFourSSN) {
        Timber.i("Get PrePolicies");
        // lastFourSSN is passed through untouched; the containers the domain returns are flattened
        // in getPrePoliciesSuccess.
        authDomain.getPrePolicies(username, lastFourSSN, this);
    }

    @Override
    public void getSecurityQuestions() {
        Timber.i("Get Security Questions");
        authDomain.getSecurityQuestions(this);
    }

    @Override
    public void changePasswordSuccess(Response response) {
        Timber.i("Change Password Success");
    }

    @Override
    public void changePasswordFailure(RetrofitError retrofitError) {
        Timber.i("Change Password Failure");
    }

    @Override
    public void registerSuccess(Response response) {
        // Posts an empty RegisterEvent without the server Response, so subscribers learn only that
        // registration succeeded.
        EventBus.getDefault().post(new RegisterEvent());
        Timber.i("Register Success");
    }

    @Override
    public void registerFailure(String error) {
        Timber.i("Register Failure");
        // The error string is wrapped in Register.Error, so a subscriber must listen for that
        // nested type rather than a RetrofitError.
        EventBus.getDefault().post(new Register.Error(error));
    }

    @Override
    public void getViewingAccountSuccess(ViewingAccount viewingAccount) {
        Timber.i("Get Viewing Accounts Success");
        // Stored first so that getPolicies below, and any GetViewingAccountEvent subscriber, read
        // this account rather than an earlier one.
        ViewingAccountHolder.setViewingAccount(viewingAccount);
        // Passes null as the first argument and the profile login for both remaining fields, so
        // error reports are tagged with the signed-in login.
        Rollbar.setPersonData(null, viewingAccount.getProfile().getLogin(), viewingAccount.getProfile().getLogin());
        if(autoPref.get())
            policyLocalDomain.setPolicies(ViewingAccountHolder.getPolicies("auto"));
        // Posted last, after the holder and the local store are updated, so a subscriber reacting
        // to it sees both already in place.
        EventBus.getDefault().post(new GetViewingAccountEvent());
    }

    @Override
    public void getViewingAccountFailure(RetrofitError retrofitError) {
        // The RetrofitError itself is the event, and EventBus dispatches on the event's class. It
        // therefore reaches every RetrofitError subscriber, the same type agreeToTermsFailure and
        // getSessionTokenError post, and the type alone does not tell which request failed.
        EventBus.getDefault().post(retrofitError);
        Timber.i("Get Viewing Account Failure");
    }

    @Override
    public void agreeToTermsSuccess() {
        EventBus.getDefault().post(new AgreeToTermsEvent());
    }

    @Override
    public void agreeToTermsFailure(RetrofitError retrofitError) {
        EventBus.getDefault().post(retrofitError);
    }

    @Override
    public void getSecurityQuestionsSuccess(List<SecurityQuestion> securityQuestions) {
        EventBus.getDefault().post(new GetSecurityQuestionsEvent(securityQuestions));
        Timber.i("Get Security Questions Success");
    }

    @Override
    public void getSecurityQuestionsFailure(String error) {
        EventBus.getDefault().post(new SecurityQuestion.Error(error));
        Timber.i("Get Security Questions Failure");
    }


    @Override
    public void getPrePoliciesSuccess(List<PrePolicyContainer> prePolicyContainers) {
        Timber.i("Get PrePolicies Success");

        // Concatenates every container's list in iteration order; for containers holding 2 and 3
        // pre-policies the event carries 5, and an empty container list yields an empty event
        // list.
        List<PrePolicy> prePolicies = new ArrayList<>();
        for(PrePolicyContainer prePolicyContainer : prePolicyContainers)
            prePolicies.addAll(prePolicyContainer.getPrePolicyList());

        EventBus.getDefault().post(new GetPrePoliciesEvent(prePolicies));
    }

    @Override
    public void getPrePoliciesFailure(String error) {
        EventBus.getDefault().post(new PrePolicy.Error(error));
        Timber.i("Get PrePolicies Failure");
    }

    @Override
    public void getSessionTokenSuccess(final String sessionToken) {
        EventBus.getDefault().post(new GetSessionTokenEvent(sessionToken));
        Timber.i("Get Session Token Success");
    }

    @Override
    public void getSessionTokenError(final RetrofitError error) {
        EventBus.getDefault().post(error);
        Timber.i("Get Session Token Error");
    }

    @Override
    public void forgotPasswordSuccess() {
        EventBus.getDefault().post(new ForgotPasswordEvent());
        Timber.i("Forgot Password Success");
    }

    @Override
    public void forgotPasswordError(final RetrofitError error) {
        // The incoming error is not forwarded; subscribers always receive the same fixed message.
        EventBus.getDefault().post(new ForgotPasswordEventError("Error initiating forgot password flow."));
        Timber.i("Forgot Password Error");
    }

    private String checkForErrorMessage(List<Message> messages){
        if(messages != null && messages.size() != 0)
            for(Message message : messages)
                if("error".equals(message.getSeverity().toLowerCase()) || "fatal".equals(message.getSeverity().toLowerCase()))
                    return message.getDisplayMessage();
        return null;
    }

}
