/*
 * Dagger module that adds the claim overview's view and presenter on top of the application graph,
 * which supplies the policy and claim services.
 */
package com.selvedex.pioneer_mutual.view.claim.claimovr;

import com.selvedex.pioneer_mutual.data.model.Claim;
import com.selvedex.pioneer_mutual.data.service.claim.IClaimService;
import com.selvedex.pioneer_mutual.data.service.policy.IPolicyService;
import com.selvedex.pioneer_mutual.modules.ApplicationModule;

import dagger.Provides;

import javax.inject.Singleton;

/**
 * Adds the claim overview's view and presenter to the application graph; the claim is the one the
 * fragment was built with.
 */
@dagger.Module(addsTo = ApplicationModule.class, injects = ClaimOvrFragment.class)
public class ClaimOvrModule {
    private final IClaimOvrView claimOvrView;
    private final Claim claim;

    public ClaimOvrModule(IClaimOvrView claimOvrView, Claim claim) {
        this.claimOvrView = claimOvrView;
        this.claim = claim;
    }

    /**
     * One shared instance per graph, so every request for the view returns the view given to the
     * constructor.
     */
    @Provides @Singleton
    public IClaimOvrView providesClaimOvrView() {
        return claimOvrView;
    }

    @Provides @Singleton
    public IClaimOvrPresenter providesClaimOvrPresenter(IClaimOvrView view, IPolicyService policyService, IClaimService claimService) {
        // The claim is passed from the module's own field rather than resolved from the graph.
        return new ClaimOvrPresenter(view, policyService, claimService, claim);
    }
}
