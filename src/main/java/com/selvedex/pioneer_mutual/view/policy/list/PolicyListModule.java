/*
 * Dagger module, added on top of ApplicationModule, that supplies the policy list view and a
 * presenter built around it. The view is the instance passed to the constructor, so presenter and
 * view are paired one to one within a graph.
 */
package com.selvedex.pioneer_mutual.view.policy.list;

import com.selvedex.pioneer_mutual.modules.ApplicationModule;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

@Module(
        injects = PolicyListFragment.class,
        addsTo = ApplicationModule.class
)
public class PolicyListModule {

    private IPolicyListView policyListView;

    public PolicyListModule(IPolicyListView policyListView) {
        this.policyListView = policyListView;
    }

    @Provides
    @Singleton
    public IPolicyListView providesPolicyListView() {
        return policyListView;
    }

    @Provides
    @Singleton
    public IPolicyListPresenter providesPolicyListPresenter(IPolicyListView policyListView) {
        // Takes the view from the graph, which is the one held in policyListView above.
        return new PolicyListPresenter(policyListView);
    }
}
