/*
 * Contract for payment work on an integer account number: validate bank or card payments, post a
 * payment, list payments and email an adverse-action notice.
 */
package com.selvedex.pioneer_mutual.data.service.payment;

import com.selvedex.pioneer_mutual.data.model.Payment;

public interface IPaymentService {

	public void validatePaymentBank(Payment payment, int accountNumber);

	public void sendEmailAdverseAction(int accountNumber, String email);

	public void validatePaymentCard(Payment payment, int accountNumber);

	public void postPayment(Payment payment, int accountNumber, boolean submitPayment);

	public void getPayments(int accountNumber);
}
