/*
 * Exposes a list of Payment objects through a public, non-final field set by the constructor.
 */
package com.selvedex.pioneer_mutual.data.model.event;

import com.selvedex.pioneer_mutual.data.model.Payment;

import java.util.List;

public class GetPaymentsEvent {
    public List<Payment> payments;

    public GetPaymentsEvent(List<Payment> payments) {
        this.payments = payments;
    }
}
