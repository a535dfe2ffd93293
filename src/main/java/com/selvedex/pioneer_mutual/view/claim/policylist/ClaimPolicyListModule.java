/*
 * Dagger 1 module that extends the application graph for ClaimPolicyListFragment: it hands out the
 * view given to its constructor, wraps that view in a ClaimPolicyListPresenter, and exposes the
 * presenter under the generic IPolicyListPresenter type as well, each as a singleton.
 */
package com.selvedex.pioneer_mutual.view.claim.policylist;

import com.selvedex.pioneer_mutual.modules.ApplicationModule;
import com.selvedex.pioneer_mutual.view.policy.list.IPolicyListPresenter;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

@Module(addsTo = ApplicationModule.class, injects = ClaimPolicyListFragment.class)
public class ClaimPolicyListModule
{
    private IClaimPolicyListView claimPolicyListView;

    public ClaimPolicyListModule(IClaimPolicyListView claimPolicyListView)
    {
        this.claimPolicyListView = claimPolicyListView;
    }

    @Provides @Singleton
    public IClaimPolicyListView providesClaimPolicyListView()
    {
        return claimPolicyListView;
    }

    @Provides @Singleton
    public IClaimPolicyListPresenter providesClaimPolicyListPresenter(IClaimPolicyListView view)
    {
        return new ClaimPolicyListPresenter(view);
    }

    @Provides @Singleton
    public IPolicyListPresenter providesPolicyListPresenter(IClaimPolicyListPresenter viewPresenter)
    {
        // Binds the generic key to the existing instance rather than building a new one.
        return viewPresenter;
    }
}
