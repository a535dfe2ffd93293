/*
 * A Dagger 1 module for the claim-report screen that extends the application graph and lists
 * ReportClaimFragment as its injection target. It stores the view and the Policy given to its
 * constructor. providesReportClaimView returns that view, and providesReportClaimPresenter builds
 * a ReportClaimPresenter from the view, three services taken from the parent graph, and the stored
 * policy.
 */
package com.selvedex.pioneer_mutual.view.claim.reportprocess;

import com.selvedex.pioneer_mutual.data.model.Policy;
import com.selvedex.pioneer_mutual.data.service.claim.IClaimService;
import com.selvedex.pioneer_mutual.data.service.message.IMessageService;
import com.selvedex.pioneer_mutual.data.service.policy.IPolicyService;
import com.selvedex.pioneer_mutual.modules.ApplicationModule;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

@Module(
    addsTo = ApplicationModule.class,

    injects = {
        ReportClaimFragment.class
    }
)
public class ReportClaimModule {

    private final IReportClaimView reportClaimView;
    private final Policy policy;

    public ReportClaimModule(IReportClaimView reportClaimView, Policy policy) {
        this.reportClaimView = reportClaimView;
        this.policy = policy;
    }

    @Provides
    @Singleton
    public IReportClaimView providesReportClaimView() {
        return reportClaimView;
    }

    @Provides
    @Singleton
    public IReportClaimPresenter providesReportClaimPresenter(IReportClaimView reportClaimView, IClaimService claimService, IPolicyService policyService, IMessageService messagingService) {
        // The policy has no binding of its own, so it comes from the module field rather than from
        // a method parameter.
        return new ReportClaimPresenter(reportClaimView, claimService, policyService, messagingService, policy);
    }
}
