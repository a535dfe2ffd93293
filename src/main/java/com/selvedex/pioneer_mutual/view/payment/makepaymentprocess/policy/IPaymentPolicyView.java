/*
 * Operations a presenter uses to fill and adjust the policy payment step: amounts, policy and
 * account details, section visibility, amount errors and payment-button states.
 */
package com.selvedex.pioneer_mutual.view.payment.makepaymentprocess.policy;

import com.selvedex.pioneer_mutual.data.model.Account;

public interface IPaymentPolicyView {
    void hideHistorySection();

    /**
     * minimum and maximum bound any custom amount the user types.
     */
    void setPaymentInfo(String lastDue, String netDue, String currentDueDate, String otherDuesDueDate, float minimum, float maximum);

    void showAmountError(String error);

    void setAccountMessages(String messages);

    void setSectionVisibility(Account account);

    void setLastPayment(String lastPaymentInfo);

    void disablePayments();

    void handlePendingPayment(float currentDues, float otherDues);

    void setPolicyInfo(String policyName, String policyNumber, String status);

    void showEftEnrollmentMessage();
}
