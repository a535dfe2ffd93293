/*
 * Dagger module, added onto the application graph, that binds one fragment as the payment view and
 * builds the presenter from that view and four data services. The view is captured through the
 * constructor, so each module instance serves exactly the fragment it was created with. Both
 * provider methods are singletons, so the graph holds one view and one presenter.
 */
package com.selvedex.pioneer_mutual.view.payment.makepaymentprocess;

import com.selvedex.pioneer_mutual.data.service.auth.IAuthService;
import com.selvedex.pioneer_mutual.data.service.funding.IFundingService;
import com.selvedex.pioneer_mutual.data.service.message.IMessageService;
import com.selvedex.pioneer_mutual.data.service.payment.IPaymentService;
import com.selvedex.pioneer_mutual.modules.ApplicationModule;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

@Module(
        injects = MakePaymentFragment.class,
        addsTo = ApplicationModule.class
)
public class MakePaymentModule  {
    /**
     * The only state the module holds; it is set once by the constructor and returned unchanged by
     * providesMakePaymentView.
     */
    private IMakePaymentView makePaymentView;

    public MakePaymentModule(IMakePaymentView makePaymentView) {
        this.makePaymentView = makePaymentView;
    }

    /**
     * Returns the object passed to the constructor, which is the fragment when the module comes
     * from MakePaymentFragment.getModules.
     */
    @Provides @Singleton public IMakePaymentView providesMakePaymentView() {
        return makePaymentView;
    }

    /**
     * The makePaymentView parameter is resolved through providesMakePaymentView, so the presenter
     * gets the same fragment the module wraps; the four services come from the application graph.
     */
    @Provides @Singleton public IMakePaymentPresenter providesMakePaymentPresenter(IMakePaymentView makePaymentView,
                                                                                   IPaymentService paymentService,
                                                                                   IFundingService fundingService,
                                                                                   IAuthService authService,
                                                                                   IMessageService messageService) {
        // A new presenter is built only on the first request, because the singleton scope reuses
        // it after that.
        return new MakePaymentPresenter(makePaymentView, paymentService, fundingService, authService, messageService);
    }
}
