/*
 * Holds one validity flag for a payment method check; the no-argument constructor leaves it false.
 */
package com.selvedex.pioneer_mutual.data.model;

public class PaymentMethodValidation extends BaseModel {

    private boolean isValid;

    public PaymentMethodValidation() {
    }

    public PaymentMethodValidation(boolean isValid) {
        this.isValid = isValid;
    }

    public boolean isValid() {
        return isValid;
    }
}
