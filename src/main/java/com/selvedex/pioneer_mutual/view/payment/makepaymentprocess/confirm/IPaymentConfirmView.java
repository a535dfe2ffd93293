/*
 * Lets a presenter fill the confirm step with a payment's receipt details.
 */
package com.selvedex.pioneer_mutual.view.payment.makepaymentprocess.confirm;

public interface IPaymentConfirmView {
    void setInfo(String confNum, String paymentDate, String policyName, String policyNum, String paymentMethod);
}
