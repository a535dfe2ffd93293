/*
 * Receives payment results. Bank validation failure has two overloads: one takes a parsed server
 * validation object, the other a plain message for when no object could be read. PaymentDomain
 * sends card validation failures and save failures as onPaymentFailure text.
 */
package com.selvedex.pioneer_mutual.data.domain.payment;

import com.selvedex.pioneer_mutual.data.model.BankPaymentMethodValidation;
import com.selvedex.pioneer_mutual.data.model.Payment;
import com.selvedex.pioneer_mutual.data.model.PaymentMethodValidation;

import java.util.List;

public interface OnPaymentListener {
    void getPaymentsSuccess(List<Payment> payments);
    void onBankPaymentValidationFailure(BankPaymentMethodValidation paymentMethodValidation);
    void onBankPaymentValidationFailure(String message);
    void onBankPaymentValidationSuccess(BankPaymentMethodValidation paymentMethodValidation);
    void onEmailAdverseActionSuccess();
    void onEmailAdverseActionFailure();
    void onPaymentFailure(String message);
    void onPaymentSuccess(Payment payment);
    void onPaymentValidationSuccess(PaymentMethodValidation paymentMethodValidation);
}
