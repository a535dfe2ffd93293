/*
 * Actions the policy payment step sends back: history, full-term view and amount validation.
 */
package com.selvedex.pioneer_mutual.view.payment.makepaymentprocess.policy;

public interface IPaymentPolicyPresenter {
    void showHistory();

    void showFullTermPolicy();

    void validatePaymentAmount(String dues);
}
