package com.selvedex.pioneer_mutual.view.payment.history;

import com.selvedex.pioneer_mutual.view.IBasePresenter;

/**
 * <p>
 *
 * Defines the CONTRACT and the interactions with the Payment History screen MVP.
 *
 * </p>
 *
 * @see IPaymentHistoryView
 *
 * @see PaymentHistoryFragment
 */

public interface IPaymentHistoryPresenter extends IBasePresenter {

    /**
     * Only starts the load; results come back later through the view's bind and message callbacks.
     */
    void getPaymentHistory();

    void setAccount(int accountId);

}
