/*
 * Declares how each domain interface is built, one instance per graph. Eight implementations take
 * the AppService, the claim domain also takes the bus qualified with @Progress, and the two local
 * domains take nothing. The module provides neither dependency itself, which is why it is marked
 * complete = false. library = true keeps bindings that no injection point uses from being
 * reported.
 */
package com.selvedex.pioneer_mutual.modules;

import com.selvedex.pioneer_mutual.data.AppService;
import com.selvedex.pioneer_mutual.data.domain.agency.AgencyDomain;
import com.selvedex.pioneer_mutual.data.domain.agency.IAgencyDomain;
import com.selvedex.pioneer_mutual.data.domain.auth.AuthDomain;
import com.selvedex.pioneer_mutual.data.domain.auth.IAuthDomain;
import com.selvedex.pioneer_mutual.data.domain.claim.ClaimDomain;
import com.selvedex.pioneer_mutual.data.domain.claim.ClaimLocalDomain;
import com.selvedex.pioneer_mutual.data.domain.claim.IClaimDomain;
import com.selvedex.pioneer_mutual.data.domain.claim.IClaimLocalDomain;
import com.selvedex.pioneer_mutual.data.domain.funding.FundingDomain;
import com.selvedex.pioneer_mutual.data.domain.funding.IFundingDomain;
import com.selvedex.pioneer_mutual.data.domain.message.IMessageDomain;
import com.selvedex.pioneer_mutual.data.domain.message.MessageDomain;
import com.selvedex.pioneer_mutual.data.domain.payment.IPaymentDomain;
import com.selvedex.pioneer_mutual.data.domain.payment.PaymentDomain;
import com.selvedex.pioneer_mutual.data.domain.policy.IPolicyDomain;
import com.selvedex.pioneer_mutual.data.domain.policy.IPolicyLocalDomain;
import com.selvedex.pioneer_mutual.data.domain.policy.PolicyDomain;
import com.selvedex.pioneer_mutual.data.domain.policy.PolicyLocalDomain;
import com.selvedex.pioneer_mutual.data.domain.profile.IProfileDomain;
import com.selvedex.pioneer_mutual.data.domain.profile.ProfileDomain;
import com.selvedex.pioneer_mutual.utils.http.Progress;

import dagger.Module;
import dagger.Provides;

import de.greenrobot.event.EventBus;

import javax.inject.Singleton;

/**
 * Binds each domain interface to its implementation: the remote ones over AppService, the local
 * ones over Realm. AppService and the @Progress bus come from ApiModule and DataModule.
 */
@Module(
        complete = false,
        library = true
)
public class DomainModule {

    @Provides @Singleton
    public IAuthDomain provideAuthDomain(AppService appService) {
        return new AuthDomain(appService);
    }

    @Provides @Singleton
    public IPolicyDomain providePolicyDomain(AppService appService) {
        return new PolicyDomain(appService);
    }

    /**
     * No parameters: the local policy domain is built without any dependency from the graph.
     */
    @Provides @Singleton
    public IPolicyLocalDomain providePolicyLocalDomain() {
        return new PolicyLocalDomain();
    }

    @Provides @Singleton
    public IProfileDomain provideProfileDomain(AppService appService) {
        return new ProfileDomain(appService);
    }

    @Provides @Singleton
    public IAgencyDomain provideAgencyDomain(AppService appService) {
        return new AgencyDomain(appService);
    }

    @Provides @Singleton
    public IClaimDomain provideClaimDomain(AppService appService, @Progress EventBus progressEventBus) {
        return new ClaimDomain(appService, progressEventBus);
    }

    @Provides @Singleton
    public IClaimLocalDomain provideClaimLocalDomain() {
        // As with the local policy domain, nothing is injected, so this provider can run before
        // any AppService is available.
        return new ClaimLocalDomain();
    }

    @Provides @Singleton
    public IFundingDomain provideFundingDomain(AppService appService) {
        return new FundingDomain(appService);
    }

    @Provides @Singleton
    public IPaymentDomain providePaymentDomain(AppService appService) {
        return new PaymentDomain(appService);
    }

    /**
     * Like the other remote domains, this receives the graph's AppService; changing the
     * implementation here changes it for every IMessageDomain injection in that graph.
     */
    @Provides @Singleton
    public IMessageDomain provideMessageDomain(AppService appService) {
        return new MessageDomain(appService);
    }
}
