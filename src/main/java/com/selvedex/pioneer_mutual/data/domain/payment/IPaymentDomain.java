/*
 * Contract for a customer's payment-method operations: listing, validating bank or card details,
 * saving them, and emailing an adverse action. Each returns nothing and reports through the given
 * OnPaymentListener.
 */
package com.selvedex.pioneer_mutual.data.domain.payment;

import com.selvedex.pioneer_mutual.data.model.Payment;

public interface IPaymentDomain {
    void getPayments(int customerId, OnPaymentListener paymentListener);
    void validatePaymentBank(Payment model, int customerId, OnPaymentListener paymentListener);
    void sendEmailAdverseAction(int customerId, String adverseActionId, OnPaymentListener paymentListener);
    void validatePaymentCard(Payment model, int customerId, OnPaymentListener paymentListener);
    void addPaymentBank(Payment model, int customerId, OnPaymentListener paymentListener);
    void addPaymentCredit(Payment model, int customerId, OnPaymentListener paymentListener);
}
