/*
 * Declares the presenter call that receives a filled-in payment method and a save flag.
 */
package com.selvedex.pioneer_mutual.view.payment.makepaymentprocess.addnewpaymentmethod;

import com.selvedex.pioneer_mutual.data.model.PaymentMethod;

public interface IPaymentAddPresenter {
    void addOrValidatePaymentMethod(PaymentMethod paymentMethod, boolean save);
}
