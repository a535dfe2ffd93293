/*
 * Dagger module for the policy overview screen, layered on ApplicationModule. It keeps the view it
 * is constructed with and provides it as IPolicyOvrView. It also builds the presenter from that
 * view, the AuthToken preference and the MakeChangesUrl string, with both bindings marked
 * singleton.
 */
package com.selvedex.pioneer_mutual.view.policy.overview;

import com.selvedex.pioneer_mutual.data.domain.auth.login.AuthToken;
import com.selvedex.pioneer_mutual.modules.ApplicationModule;
import com.selvedex.pioneer_mutual.utils.prefs.StringPreference;

import dagger.Module;
import dagger.Provides;

import javax.inject.Named;
import javax.inject.Singleton;

@Module(
    addsTo = ApplicationModule.class,
    injects = {
        PolicyOvrFragment.class
    }
)
public class PolicyOvrModule {
    private final IPolicyOvrView policyOvrView;

    public PolicyOvrModule(IPolicyOvrView policyOvrView) {
        this.policyOvrView = policyOvrView;
    }

    @Provides
    @Singleton
    public IPolicyOvrView providesPolicyOvrView() {
        return policyOvrView;
    }

    @Provides
    @Singleton
    public IPolicyOvrPresenter providesPolicyOvrPresenter(IPolicyOvrView view, @AuthToken StringPreference authInfo, @Named("MakeChangesUrl") String makeChangesUrl) {
        return new PolicyOvrPresenter(view, authInfo, makeChangesUrl);
    }
}
