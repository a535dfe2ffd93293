/*
 * Declares how each service interface is built from its domain-layer interfaces for a Dagger 1
 * graph. Each provider method wraps its parameters in one concrete service class. Each is scoped
 * @Singleton, so one graph creates at most one of each service. The module itself binds none of
 * the domain types, TrackersUtil or the @AutoCert preference. complete = false lets those come
 * from other modules in the same graph.
 */
package com.selvedex.pioneer_mutual.modules;

import com.selvedex.pioneer_mutual.data.domain.agency.IAgencyDomain;
import com.selvedex.pioneer_mutual.data.domain.auth.IAuthDomain;
import com.selvedex.pioneer_mutual.data.domain.auth.login.AutoCert;
import com.selvedex.pioneer_mutual.data.domain.claim.IClaimDomain;
import com.selvedex.pioneer_mutual.data.domain.claim.IClaimLocalDomain;
import com.selvedex.pioneer_mutual.data.domain.funding.IFundingDomain;
import com.selvedex.pioneer_mutual.data.domain.message.IMessageDomain;
import com.selvedex.pioneer_mutual.data.domain.payment.IPaymentDomain;
import com.selvedex.pioneer_mutual.data.domain.policy.IPolicyDomain;
import com.selvedex.pioneer_mutual.data.domain.policy.IPolicyLocalDomain;
import com.selvedex.pioneer_mutual.data.domain.profile.IProfileDomain;
import com.selvedex.pioneer_mutual.data.service.agency.AgencyService;
import com.selvedex.pioneer_mutual.data.service.agency.IAgencyService;
import com.selvedex.pioneer_mutual.data.service.auth.AuthService;
import com.selvedex.pioneer_mutual.data.service.auth.IAuthService;
import com.selvedex.pioneer_mutual.data.service.claim.ClaimService;
import com.selvedex.pioneer_mutual.data.service.claim.IClaimService;
import com.selvedex.pioneer_mutual.data.service.funding.FundingService;
import com.selvedex.pioneer_mutual.data.service.funding.IFundingService;
import com.selvedex.pioneer_mutual.data.service.message.IMessageService;
import com.selvedex.pioneer_mutual.data.service.message.MessageService;
import com.selvedex.pioneer_mutual.data.service.payment.IPaymentService;
import com.selvedex.pioneer_mutual.data.service.payment.PaymentService;
import com.selvedex.pioneer_mutual.data.service.policy.IPolicyService;
import com.selvedex.pioneer_mutual.data.service.policy.PolicyService;
import com.selvedex.pioneer_mutual.data.service.profile.IProfileService;
import com.selvedex.pioneer_mutual.data.service.profile.ProfileService;
import com.selvedex.pioneer_mutual.utils.TrackersUtil;
import com.selvedex.pioneer_mutual.utils.prefs.BooleanPreference;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

/**
 * With library = true, the graph does not report these services as errors when no injection point
 * uses them.
 */
@Module(
        complete = false,
        library = true
)
public class ServiceModule {

    /**
     * Both the policy service and the auth service take IPolicyLocalDomain.
     */
    @Provides @Singleton
    public IPolicyService providePolicyService(IPolicyDomain policyDomain,
                                              IPolicyLocalDomain policyLocalDomain) {
        return new PolicyService(policyDomain, policyLocalDomain);
    }

    @Provides @Singleton
    public IAuthService provideAuthService(IAuthDomain authDomain,
                                           IPolicyLocalDomain policyLocalDomain,
                                           @AutoCert BooleanPreference autoCertPreference) {
        return new AuthService(authDomain, policyLocalDomain, autoCertPreference);
    }

    /**
     * The agency, profile and message services each depend on a single domain interface.
     */
    @Provides @Singleton
    public IAgencyService provideAgencyService(IAgencyDomain agencyDomain) {
        return new AgencyService(agencyDomain);
    }

    @Provides @Singleton
    public IProfileService provideProfileService(IProfileDomain profileDomain) {
        return new ProfileService(profileDomain);
    }

    /**
     * The claim, funding and payment services each receive TrackersUtil as their last parameter.
     */
    @Provides @Singleton
    public IClaimService provideClaimService(IClaimDomain claimDomain, IClaimLocalDomain claimLocalDomain, TrackersUtil tracker) {
        return new ClaimService(claimDomain, claimLocalDomain, tracker);
    }

    @Provides @Singleton
    public IFundingService provideFundingService(IFundingDomain fundingDomain, TrackersUtil tracker) {
        return new FundingService(fundingDomain, tracker);
    }

    /**
     * Changing a parameter list here also requires matching changes to the corresponding adapter's
     * fields, attach, getDependencies and get.
     */
    @Provides @Singleton
    public IPaymentService providePaymentService(IPaymentDomain paymentDomain, TrackersUtil tracker) {
        return new PaymentService(paymentDomain, tracker);
    }

    /**
     * The returned MessageService is cached by the singleton scope, so later requests in the same
     * graph receive this same object.
     */
    @Provides @Singleton
    public IMessageService provideMessageService(IMessageDomain messageDomain) {
        return new MessageService(messageDomain);
    }
}
