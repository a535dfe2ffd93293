/*
 * Runs the login flow as a chain of EventBus events rather than direct callbacks. login() checks
 * the input, stores a Basic auth header and asks for the viewing account. The
 * GetViewingAccountEvent handler saves the username if "remember me" is on and asks for a session
 * token. The GetSessionTokenEvent handler stores the token and switches to the main thread to
 * report success. Error and RetrofitError events end the flow with a message, or open the terms
 * screen on status 426. onResume must register the presenter before any events reach it, and
 * setupSimpleLoginView must run before login() because validation writes its errors to that view.
 */
package com.selvedex.pioneer_mutual.view.auth.login;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Base64;

import com.selvedex.pioneer_mutual.PioneerApplication;
import com.selvedex.pioneer_mutual.R;
import com.selvedex.pioneer_mutual.data.model.Policy;
import com.selvedex.pioneer_mutual.data.model.event.ForgotPasswordEvent;
import com.selvedex.pioneer_mutual.data.model.event.ForgotPasswordEventError;
import com.selvedex.pioneer_mutual.data.model.event.GetLocalPolicies;
import com.selvedex.pioneer_mutual.data.model.event.GetSessionTokenEvent;
import com.selvedex.pioneer_mutual.data.model.event.GetViewingAccountEvent;
import com.selvedex.pioneer_mutual.data.model.event.LoginEvent;
import com.selvedex.pioneer_mutual.data.model.event.StartFragmentEvent;
import com.selvedex.pioneer_mutual.data.service.auth.IAuthService;
import com.selvedex.pioneer_mutual.data.service.policy.IPolicyService;
import com.selvedex.pioneer_mutual.utils.prefs.BooleanPreference;
import com.selvedex.pioneer_mutual.utils.prefs.StringPreference;
import com.selvedex.pioneer_mutual.view.BasePresenter;
import com.selvedex.pioneer_mutual.view.auth.registerprocess.RegisterFragment;
import com.selvedex.pioneer_mutual.view.auth.terms.TermsFragment;
import com.selvedex.pioneer_mutual.view.more.roadside.RoadsideFragmentBuilder;
import com.selvedex.pioneer_mutual.view.policy.proof.PolicyProofFragmentBuilder;

import de.greenrobot.event.EventBus;

import retrofit.RetrofitError;

import timber.log.Timber;

/**
 * Presenter that interacts with the login view and API to allow
 * the user to login to the application.
 */
public class LoginPresenter extends BasePresenter implements ILoginPresenter {

    /**
     * An HTTP response with this status opens the terms screen instead of showing a login error.
     */
    private static final int VIEW_TERMS_ERROR = 426;

    /**
     * Bound to the main looper so that work started on a background event thread can reach the
     * view.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final ILoginView loginView;
    private final IAuthService authService;
    private final IPolicyService policyService;
    private final StringPreference sessionToken;
    private final StringPreference usernamePref;
    private final BooleanPreference rememberPref;
    private final BooleanPreference autoPref;
    private final StringPreference authInfo;
    /**
     * Set only by login(). It stays null when the flow is started by a sticky LoginEvent, and then
     * the username is not saved.
     */
    private String username;
    private ISimpleLoginView simpleLoginView;
    /**
     * Once a GetLocalPolicies event has been handled, later getPolicies calls skip the local
     * query.
     */
    private boolean hasRetrievedPolicies = false;

    public LoginPresenter(final ILoginView loginView, final IAuthService authService, final IPolicyService policyService,
                          final StringPreference auth, final StringPreference username, final BooleanPreference remember,
                          final BooleanPreference autoCert, final StringPreference sessionToken) {
        this.loginView = loginView;
        this.authService = authService;
        this.policyService = policyService;
        this.authInfo = auth;
        this.sessionToken = sessionToken;
        this.usernamePref = username;
        this.rememberPref = remember;
        this.autoPref = autoCert;
    }

    @Override
    public void onResume() {
        // compareAndSet ensures repeated onResume calls register only once. Sticky registration
        // also delivers the latest stored event of each handled type right away, such as a pending
        // LoginEvent.
        if (isRegistered.compareAndSet(false, true)) {
            EventBus.getDefault().registerSticky(this);
        }
    }

    @Override
    public void setupSimpleLoginView(final ISimpleLoginView loginView) {
        simpleLoginView = loginView;
        // Fills the form from the saved flag and the saved username.
        simpleLoginView.setRememberMe(rememberPref.get(), usernamePref.get());
    }

    @Override
    public void rememberMeChanged(boolean isChecked) {
        rememberPref.set(isChecked);
        // Turning "remember me" off also clears any saved username, so it is not filled in next
        // time.
        if (!isChecked)
            usernamePref.delete();
    }

    @Override
    public void hideKeyboard() {
        loginView.hideKeyboard();
    }

    @Override
    public final void login(final String username, final String password) {
        if (validateCredentials(username, password)) {
            loginView.showProgress();
            this.username = username;
            final String basicCredentials = username + ":" + password;
            // The header is "Basic " plus the NO_WRAP Base64 of "username:password", which avoids
            // a line break inside the header. For example, "a:b" becomes "Basic YTpi". It is
            // stored before the request is issued.
            authInfo.setNow("Basic " + Base64.encodeToString(basicCredentials.getBytes(), Base64.NO_WRAP));
            loginView.setProgressMessage("Logging In");
            // The result comes back as a GetViewingAccountEvent on success, or as an Error or
            // RetrofitError event.
            authService.getViewingAccount();
        }
    }

    @Override
    public final void onItemClick(final Policy policy) {
        // Navigation goes through a StartFragmentEvent on the bus; the presenter does not switch
        // screens itself.
        EventBus.getDefault().post(new StartFragmentEvent(new PolicyProofFragmentBuilder().policy(policy).build()));
    }

    @Override
    public final void onInsuranceClick() {
        EventBus.getDefault().post(new StartFragmentEvent(new RoadsideFragmentBuilder().build()));
    }

    @Override
    public final void register() {
        EventBus.getDefault().post(new StartFragmentEvent(new RegisterFragment()));
    }

    @Override
    public final void getPolicies() {
        // Don't get policies if already retrieved policies, or auto cert is disabled.
        if (!hasRetrievedPolicies && autoPref.get()) {
                policyService.getLocalPolicies();
        }
    }

    @Override
    public void forgotPassword(final String username) {
        // Uses the simple progress indicator, which the forgot-password handlers hide, not the
        // login progress indicator.
        loginView.showSimpleProgress();
        authService.forgotPassword(username);
    }

    public final void onEventMainThread(final GetViewingAccountEvent event) {
        Timber.i("Login Success");
        // The username is saved only after the account call succeeds, so a failed login never
        // overwrites the stored name.
        if (rememberPref.get() && username != null) usernamePref.set(username);

        loginView.setProgressMessage(R.string.service_progress_get_session_token);
        authService.getSessionToken();
    }

    /**
     * This handler runs on a background thread, so it must not touch the view directly.
     */
    public final void onEventBackgroundThread(final GetSessionTokenEvent event) {
        Timber.i("Get Session Token Success");
        // The token is stored before success is posted, so anything that reacts to success finds
        // it already saved.
        sessionToken.setNow(event.getSessionToken());

        // Dismiss the progress dialog and inform the view of success.
        final Runnable runnable = new Runnable() {
            @Override
            public void run() {
                loginView.hideProgress();
                loginView.success();
            }
        };
        // Both view calls are posted together, so the progress indicator is hidden before success
        // runs on the main thread.
        mainHandler.post(runnable);
    }

    public final void onEventMainThread(final ForgotPasswordEvent event) {
        Timber.i("Forgot Password Success");
        loginView.hideSimpleProgress();
        loginView.showMessage(PioneerApplication.get().getString(R.string.login_forgot_password_success_message));
    }

    public final void onEventMainThread(final ForgotPasswordEventError e) {
        Timber.i("Forgot Password Failure");
        loginView.hideSimpleProgress();
        // Success and failure each hide the simple progress indicator before showing their
        // message.
        loginView.showMessage(PioneerApplication.get().getString(R.string.login_forgot_password_failrue_message));
    }

    /**
     * Handles java.lang.Error instances posted on the bus and shows their message as the network
     * error.
     */
    public final void onEventMainThread(final Error e) {
        Timber.i("Login Failure");
        loginView.hideProgress();
        loginView.setNetworkError(e.getMessage());
    }

    public final void onEventMainThread(final RetrofitError e) {
        // getResponse() can be null when the request got no response, for example when the network
        // fails, so it is checked before reading the status.
        if (e.getResponse() != null && e.getResponse().getStatus() == VIEW_TERMS_ERROR) {
            EventBus.getDefault().post(new StartFragmentEvent(new TermsFragment()));
            loginView.hideProgress();
        } else {
            Timber.i("Login Failure");
            loginView.hideProgress();
            // Only a message of exactly "401 ", with the trailing space, gets the unauthorized
            // text. Any other message, such as "timeout", becomes "Request failed: (timeout)".
            final String errorMessage = "401 ".equals(e.getMessage()) ? "Request failed: unauthorized (401)" : "Request failed: (" + e.getMessage() + ")";
            loginView.setNetworkError(errorMessage);
        }
    }

    public final void onEventMainThread(final GetLocalPolicies policies) {
        Timber.i("Got Local policies");
        hasRetrievedPolicies = true;
        // A null list leaves the view unchanged, but the policies still count as retrieved.
        if (policies.getPolicies() != null) {
            loginView.populatePolicyList(policies.getPolicies());
        }
    }

    public final void onEventMainThread(final LoginEvent event) {
        // Remove the sticky login event once it is handled. The event posted while the bus is still
        // delivering another one also reaches this presenter when it registers, and is handled once.
        if (!EventBus.getDefault().removeStickyEvent(event)) return;
        // Skips validation and goes straight to the account request, using whatever auth header is
        // already stored.
        loginView.showProgress();
        authService.getViewingAccount();
    }

    /**
     * Checks that the given credentials are valid.
     */
    private boolean validateCredentials(String username, String password) {
        // Both checks always run, so the password and username errors can show at the same time.
        boolean valid = true;
        if (TextUtils.isEmpty(password)) {
            simpleLoginView.setPasswordError(PioneerApplication.get().getString(R.string.login_password_required));
            valid = false;
        }

        if (TextUtils.isEmpty(username)) {
            simpleLoginView.setUsernameError(PioneerApplication.get().getString(R.string.login_username_required));
            valid = false;
        }

        return valid;
    }
}
