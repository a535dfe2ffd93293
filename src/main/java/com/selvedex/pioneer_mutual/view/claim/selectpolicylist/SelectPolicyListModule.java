/*
 * Dagger module, layered on the application graph, that binds the view it is constructed with and
 * builds a singleton presenter around that view for SelectPolicyListFragment.
 */
package com.selvedex.pioneer_mutual.view.claim.selectpolicylist;

import com.selvedex.pioneer_mutual.modules.ApplicationModule;

import dagger.Provides;

import javax.inject.Singleton;

@dagger.Module(
        addsTo = ApplicationModule.class,
        injects = SelectPolicyListFragment.class
)
public class SelectPolicyListModule {

    private ISelectPolicyListView claimPolicyListView;

    public SelectPolicyListModule(ISelectPolicyListView claimPolicyListView) {
        this.claimPolicyListView = claimPolicyListView;
    }

    @Singleton
    @Provides
    public ISelectPolicyListView providesClaimPolicyListView() {
        return claimPolicyListView;
    }

    @Singleton
    @Provides
    public ISelectPolicyListPresenter providesClaimPolicyListPresenter(ISelectPolicyListView view) {
        return new SelectPolicyListPresenter(view);
    }
}
