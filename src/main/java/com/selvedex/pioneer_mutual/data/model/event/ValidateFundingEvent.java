/*
 * Carries either a PaymentMethodValidation or an error message, chosen by which constructor built
 * it; the field that constructor does not set stays null.
 */
package com.selvedex.pioneer_mutual.data.model.event;

import com.selvedex.pioneer_mutual.data.model.PaymentMethodValidation;

public class ValidateFundingEvent {

    private PaymentMethodValidation paymentMethodValidation;

    private String errorMsg;

    public ValidateFundingEvent(PaymentMethodValidation paymentMethodValidation) {
        this.paymentMethodValidation = paymentMethodValidation;
    }

    /**
     * Leaves paymentMethodValidation null, so a null check on getPaymentMethodValidation() tells
     * this error case from a result.
     */
    public ValidateFundingEvent(String errorMsg) {
        this.errorMsg = errorMsg;
    }

    public PaymentMethodValidation getPaymentMethodValidation() {
        return paymentMethodValidation;
    }

    public String getErrorMsg() {
        return errorMsg;
    }
}
