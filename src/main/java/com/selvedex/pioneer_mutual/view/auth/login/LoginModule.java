/*
 * Dagger 1 module, added on top of ApplicationModule, that supplies the login screen's view and
 * presenter for LoginFragment. The view is passed in when the module is built and handed back as
 * is. The presenter is built from that view, the auth and policy services and five preferences,
 * which are told apart by qualifier annotations.
 */
package com.selvedex.pioneer_mutual.view.auth.login;

import com.selvedex.pioneer_mutual.data.domain.auth.login.AuthToken;
import com.selvedex.pioneer_mutual.data.domain.auth.login.AutoCert;
import com.selvedex.pioneer_mutual.data.domain.auth.login.RememberUsername;
import com.selvedex.pioneer_mutual.data.domain.auth.login.SessionToken;
import com.selvedex.pioneer_mutual.data.domain.auth.login.Username;
import com.selvedex.pioneer_mutual.data.service.auth.IAuthService;
import com.selvedex.pioneer_mutual.data.service.policy.IPolicyService;
import com.selvedex.pioneer_mutual.modules.ApplicationModule;
import com.selvedex.pioneer_mutual.utils.prefs.BooleanPreference;
import com.selvedex.pioneer_mutual.utils.prefs.StringPreference;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

/**
 * Because of addsTo, the services and qualified preferences this module needs come from
 * ApplicationModule's graph.
 */
@Module(
    addsTo = ApplicationModule.class,
    injects = {LoginFragment.class}
)
public class LoginModule {

    // Whoever builds the module supplies this view, and it is held for the module's lifetime.
    private ILoginView loginView;

    public LoginModule(ILoginView loginView) {
        this.loginView = loginView;
    }

    @Provides
    @Singleton
    public ILoginView providesLoginView() {
        // @Singleton has little effect on this method, since it always returns the same instance
        // given to the constructor.
        return this.loginView;
    }

    @Provides
    @Singleton
    public ILoginPresenter providesLoginPresenter(ILoginView loginView, IAuthService authService, IPolicyService policyService,
                                      @AuthToken StringPreference auth, @Username StringPreference username,
                                      @RememberUsername BooleanPreference remember, @AutoCert BooleanPreference autoCert,
                                      @SessionToken StringPreference sessionToken) {
        // The module passes the preference with the @AuthToken qualifier to the presenter as its
        // authInfo and the @AutoCert one as autoPref, so the qualifier decides which stored value
        // each field reads.
        return new LoginPresenter(loginView, authService, policyService, auth, username, remember, autoCert, sessionToken);
    }
}
