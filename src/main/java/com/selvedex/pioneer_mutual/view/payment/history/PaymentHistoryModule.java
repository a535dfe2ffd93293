package com.selvedex.pioneer_mutual.view.payment.history;

import com.selvedex.pioneer_mutual.data.service.payment.IPaymentService;
import com.selvedex.pioneer_mutual.modules.ApplicationModule;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

/**
 * <p>
 *
 * This Dagger module provides default implementations for the contracts and interactions
 * for the payment history view.
 *
 * </p>
 *
 * @see IPaymentHistoryView
 * @see IPaymentHistoryPresenter
 * @see PaymentHistoryPresenter
 *
 */

@Module(
        injects = {
                PaymentHistoryFragment.class
        },
        addsTo = ApplicationModule.class
)
public class PaymentHistoryModule {

    // The fragment itself, passed in by getModules.
    private IPaymentHistoryView paymentHistoryView;

    public PaymentHistoryModule(IPaymentHistoryView view) {
        paymentHistoryView = view;
    }

    @Provides
    @Singleton
    public IPaymentHistoryView providesPaymentHistoryView() {
        return paymentHistoryView;
    }

    // Singleton per graph built with this module. The presenter always receives the view this
    // module was created with.
    @Provides
    @Singleton
    public IPaymentHistoryPresenter providesPaymentHistoryPresenter(IPaymentHistoryView view,
                                                                    IPaymentService paymentService) {
        return new PaymentHistoryPresenter(view, paymentService);
    }
}
