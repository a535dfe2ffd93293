/*
 * Reads accounts from the shared ViewingAccountHolder and hands them to the view, and talks to the
 * rest of the app through the default EventBus. A tapped account posts an event that opens the
 * make-payment flow for that account's number. Resuming posts an event that marks the payments
 * tab.
 */
package com.selvedex.pioneer_mutual.view.payment.policylist;

import com.selvedex.pioneer_mutual.data.model.Account;
import com.selvedex.pioneer_mutual.data.model.event.StartFragmentEvent;
import com.selvedex.pioneer_mutual.data.model.event.TabNavigationEvent;
import com.selvedex.pioneer_mutual.utils.ViewingAccountHolder;
import com.selvedex.pioneer_mutual.view.BasePresenter;
import com.selvedex.pioneer_mutual.view.custom.navtabs.NavTabsPresenter;
import com.selvedex.pioneer_mutual.view.payment.makepaymentprocess.MakePaymentFragmentBuilder;

import de.greenrobot.event.EventBus;

public class PaymentListPresenter extends BasePresenter implements IPaymentListPresenter {

    private final IPaymentListView paymentListView;

    public PaymentListPresenter(IPaymentListView paymentListView) {
        this.paymentListView = paymentListView;
    }

    @Override
    public final void onItemClick(Account policy) {
        // The parameter is an Account despite its name; only its number is passed to the
        // make-payment builder.
        EventBus.getDefault().post(new StartFragmentEvent(new MakePaymentFragmentBuilder(policy.getNumber()).build()));
    }

    @Override
    public final void getAccounts() {
        // Runs synchronously, so the view gets its accounts before this call returns.
        paymentListView.populateAccounts(ViewingAccountHolder.getAccounts());
    }

    @Override
    public void onResume() {
        super.onResume();
        // Posted after the base presenter's resume work so the tab bar shows payments whenever
        // this screen returns.
        EventBus.getDefault().post(new TabNavigationEvent(NavTabsPresenter.TabType.PAYMENTS));
    }
}
