/*
 * Lets a presenter switch the payment step's next button on or off.
 */
package com.selvedex.pioneer_mutual.view.payment.makepaymentprocess.addnewpaymentmethod;

public interface IPaymentAddView {
    void setNextButtonEnabled(boolean enabled);
}
