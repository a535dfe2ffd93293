/*
 * Wraps one Payment in a public, non-final field set by the constructor.
 */
package com.selvedex.pioneer_mutual.data.model.event;

import com.selvedex.pioneer_mutual.data.model.Payment;

public class SubmitPaymentEvent {
    public Payment payment;

    public SubmitPaymentEvent(Payment payment) {
        this.payment = payment;
    }
}
