/*
 * Declares the two actions the payment verification screen forwards: submitting the payment or
 * cancelling.
 */
package com.selvedex.pioneer_mutual.view.payment.makepaymentprocess.verify;

public interface IVerifyPaymentPresenter {

    void submitPayment();
    void onCancel();

}
