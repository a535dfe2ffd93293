/*
 * Callbacks a presenter uses to swap in a payment step, show an error or a confirmation, and hide
 * the keyboard.
 */
package com.selvedex.pioneer_mutual.view.payment.makepaymentprocess;

import com.selvedex.pioneer_mutual.view.IBaseView;

public interface IMakePaymentView extends IBaseView {
    void showView(IPaymentStep paymentView);
    void showError(String errMessage);
    void showMessage();
    void hideKeyboard();
}
