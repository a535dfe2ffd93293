/*
 * Per-fragment Dagger module that adds onto the application graph. It holds the view passed in at
 * construction and provides it, and provides a presenter built on that view, both as singletons
 * within the graph.
 */
package com.selvedex.pioneer_mutual.view.policy.proof;

import com.selvedex.pioneer_mutual.modules.ApplicationModule;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

@Module(
    addsTo = ApplicationModule.class,
    injects = {  // the concrete classes that will be injected for this module
       PolicyProofFragment.class
    }
)
public class PolicyProofModule {

    private final IPolicyProofView policyProofView;

    public PolicyProofModule(IPolicyProofView policyProofView) {
        this.policyProofView = policyProofView;
    }

    @Provides
    @Singleton
    public IPolicyProofView providesPolicyProofView() {
        return policyProofView;
    }


    @Provides
    @Singleton
    public IPolicyProofPresenter providesPolicyProofPresenter(IPolicyProofView policyProofView) {
        // Each graph built from this module gets one presenter, wired to the view this module
        // holds.
        return new PolicyProofPresenter(policyProofView);
    }
}
