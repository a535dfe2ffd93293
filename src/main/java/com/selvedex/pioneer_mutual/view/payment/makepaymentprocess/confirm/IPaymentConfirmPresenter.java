/*
 * Callback the confirm step uses when done is tapped, carrying the notification choices.
 */
package com.selvedex.pioneer_mutual.view.payment.makepaymentprocess.confirm;

public interface IPaymentConfirmPresenter {
    void onConfirmationDoneClick(boolean email, boolean text, String phoneNum);
}
