package com.selvedex.pioneer_mutual.view.payment.history;

import com.selvedex.pioneer_mutual.data.model.Payment;
import com.selvedex.pioneer_mutual.view.IBaseView;

import java.util.List;

/**
 * <p>
 *
 * Defines the CONTRACT and the interactions with the Payment History screen MVP.
 *
 * </p>
 *
 * @see IPaymentHistoryPresenter
 *
 * @see PaymentHistoryFragment
 */

public interface IPaymentHistoryView extends IBaseView {

    void bindPayments(List<Payment> paymentList);

    /**
     * The status code picks the status colour; the display string is the text shown, and may be
     * empty.
     */
    void bindHeader(String policyName, String policyNumber, String policyStatusDisplay,
                    String policyStatusCode);

    void showMessage(String errorMessage);

}
