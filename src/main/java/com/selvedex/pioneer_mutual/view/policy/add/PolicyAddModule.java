/*
 * Dagger module added onto the application graph that supplies the add-policy view and presenter.
 * The view passed to the constructor is handed back as IPolicyAddView. The presenter is built from
 * that same view plus the policy and auth services taken from the graph.
 */
package com.selvedex.pioneer_mutual.view.policy.add;

import com.selvedex.pioneer_mutual.data.service.auth.IAuthService;
import com.selvedex.pioneer_mutual.data.service.policy.IPolicyService;
import com.selvedex.pioneer_mutual.modules.ApplicationModule;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

@Module(
        addsTo = ApplicationModule.class,
        injects = {
                PolicyAddFragment.class
        }
)
public class PolicyAddModule {
    private final IPolicyAddView policyAddView;

    public PolicyAddModule(IPolicyAddView view) {
        policyAddView = view;
    }

    @Provides
    @Singleton
    public IPolicyAddView providesPolicyAddView() {
        return policyAddView;
    }

    // Marked singleton, so repeated injection within this graph reuses one presenter.
    @Provides
    @Singleton
    public IPolicyAddPresenter providesPolicyAddPresenter(IPolicyAddView policyAddView, IPolicyService policyService, IAuthService authService) {
        return new PolicyAddPresenter(policyAddView, policyService, authService);
    }
}
