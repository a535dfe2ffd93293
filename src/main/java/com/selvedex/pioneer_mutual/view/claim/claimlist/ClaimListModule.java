/*
 * Dagger module that extends the application graph for one ClaimListFragment. It exposes that
 * fragment as the IClaimListView. It builds a ClaimListPresenter from the application's
 * IClaimService, that same view and the policy given at construction.
 */
package com.selvedex.pioneer_mutual.view.claim.claimlist;

import com.selvedex.pioneer_mutual.data.model.Policy;
import com.selvedex.pioneer_mutual.data.service.claim.IClaimService;
import com.selvedex.pioneer_mutual.modules.ApplicationModule;

import dagger.Provides;

import javax.inject.Singleton;

@dagger.Module(addsTo = ApplicationModule.class, injects = ClaimListFragment.class)
public class ClaimListModule {
    private final IClaimListView claimListView;
    private final Policy policy;


    public ClaimListModule(IClaimListView claimListView, Policy policy) {
        this.claimListView = claimListView;
        // May be null; it is passed unchanged to the presenter.
        this.policy = policy;
    }


    /***********************************************************************************************
    * Providers
    ***********************************************************************************************/

    @Provides @Singleton
    public IClaimListView providesClaimListView() {
        return claimListView;
    }

    /**
     * Singleton within this module's graph, so everything injected from the graph shares one
     * presenter bound to this fragment.
     */
    @Provides @Singleton
    public IClaimListPresenter providesClaimListPresenter(IClaimService claimService, IClaimListView claimListView) {
        return new ClaimListPresenter(claimService, claimListView, policy);
    }
}
