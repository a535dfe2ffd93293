/*
 * Carries either a bank payment-method validation result or an error message, chosen by which
 * constructor built it, with the other field left null.
 */
package com.selvedex.pioneer_mutual.data.model.event;

import com.selvedex.pioneer_mutual.data.model.BankPaymentMethodValidation;

public class BankValidatePaymentMethodEvent {

    private BankPaymentMethodValidation bankPaymentMethodValidation;

    /**
     * Stays null when the validation constructor is used, so no constructor sets both fields.
     */
    private String errorMsg;

    public BankValidatePaymentMethodEvent(BankPaymentMethodValidation bankPaymentMethodValidation) {
        this.bankPaymentMethodValidation = bankPaymentMethodValidation;
    }

    /**
     * Leaves the validation null; a receiver can test getBankPaymentMethodValidation() for null to
     * tell this failure case from a success.
     */
    public BankValidatePaymentMethodEvent(String errorMsg) {
        this.errorMsg = errorMsg;
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    public BankPaymentMethodValidation getBankPaymentMethodValidation() {
        return bankPaymentMethodValidation;
    }
}
