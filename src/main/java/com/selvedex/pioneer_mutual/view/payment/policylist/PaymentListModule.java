/*
 * Dagger 1 module, added on top of the application graph, that exposes the given fragment as
 * IPaymentListView and builds a PaymentListPresenter around it. Both bindings are singletons
 * within the graph this module extends.
 */
package com.selvedex.pioneer_mutual.view.payment.policylist;

import com.selvedex.pioneer_mutual.modules.ApplicationModule;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

@Module(
            injects = PaymentListFragment.class,
            addsTo = ApplicationModule.class
    )
public class PaymentListModule
{
        private IPaymentListView paymentListView;

        public PaymentListModule(IPaymentListView paymentListView)
        {
            this.paymentListView = paymentListView;
        }

        @Provides
        @Singleton
        public IPaymentListView providesPaymentListView()
        {
            return paymentListView;
        }

        @Provides
        @Singleton
        public IPaymentListPresenter providesPaymentListPresenter(IPaymentListView paymentListView)
        {
            // The view argument is the fragment held by this module, provided by the method above.
            return new PaymentListPresenter(paymentListView);
        }

}
