/*
 * Calls the choose-payment view makes on its presenter to load data, choose an account or add a
 * method.
 */
package com.selvedex.pioneer_mutual.view.payment.makepaymentprocess.choosepayment;

public interface IChoosePaymentPresenter {
    void showChoosePaymentView();

    void setFundingAccount(String nickName, String date, boolean credit);

    void addPaymentMethod(String date);
}
