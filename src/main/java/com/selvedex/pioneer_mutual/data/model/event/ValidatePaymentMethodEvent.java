/*
 * Carries either a PaymentMethodValidation or an error message, decided by the constructor used;
 * the field it does not set stays null.
 */
package com.selvedex.pioneer_mutual.data.model.event;

import com.selvedex.pioneer_mutual.data.model.PaymentMethodValidation;

public class ValidatePaymentMethodEvent {

    private PaymentMethodValidation paymentMethodValidation;

    private String errorMsg;

    public ValidatePaymentMethodEvent(PaymentMethodValidation paymentMethodValidation) {
        this.paymentMethodValidation = paymentMethodValidation;
    }

    /**
     * Leaves paymentMethodValidation null, so receivers can tell an error from a result by testing
     * getPaymentMethodValidation() for null.
     */
    public ValidatePaymentMethodEvent(String errorMsg) {
        this.errorMsg = errorMsg;
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    public PaymentMethodValidation getPaymentMethodValidation() {
        return paymentMethodValidation;
    }
}
