/*
 * Per-fragment Dagger module that extends the application graph with the summary screen's view and
 * presenter. It is constructed around the fragment (see getModules), so IPolicySummaryView
 * resolves to that fragment. The presenter is built from it and an IPolicyService taken from the
 * parent graph.
 */
package com.selvedex.pioneer_mutual.view.policy.policysummary;

import com.selvedex.pioneer_mutual.data.service.policy.IPolicyService;
import com.selvedex.pioneer_mutual.modules.ApplicationModule;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

/**
 * addsTo lets IPolicyService resolve from the application graph, and injects limits injection to
 * PolicySummaryFragment.
 */
@Module (addsTo = ApplicationModule.class, injects = {PolicySummaryFragment.class})
public class PolicySummaryModule {

    private final IPolicySummaryView policySummaryView;

    public PolicySummaryModule(IPolicySummaryView policySummaryView) {
        this.policySummaryView = policySummaryView;
    }

    @Provides
    @Singleton
    public IPolicySummaryView providesPolicySummaryView() {
        // Returns the instance passed to the constructor; the module owns no other state.
        return policySummaryView;
    }

    @Provides
    @Singleton
    public IPolicySummaryPresenter providesPolicySummaryPresenter(IPolicySummaryView policySummaryView, IPolicyService policyService) {
        return new PolicySummaryPresenter(policySummaryView, policyService);
    }
}
