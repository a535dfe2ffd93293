/*
 * Relays payment requests to the payment domain and republishes its callbacks as EventBus events.
 * Each request method forwards its arguments unchanged, with this object as the listener. The
 * callbacks log a line and post to the default bus. Bank validation, card validation, payment
 * lists and submitted payments each have their own event type, while both message-only failure
 * callbacks post a Payment.Error. Only a submitted payment is reported to the tracker.
 */
package com.selvedex.pioneer_mutual.data.service.payment;

import com.selvedex.pioneer_mutual.data.domain.payment.IPaymentDomain;
import com.selvedex.pioneer_mutual.data.domain.payment.OnPaymentListener;
import com.selvedex.pioneer_mutual.data.model.BankPaymentMethodValidation;
import com.selvedex.pioneer_mutual.data.model.Payment;
import com.selvedex.pioneer_mutual.data.model.PaymentMethodValidation;
import com.selvedex.pioneer_mutual.data.model.event.AdverseActionEvent;
import com.selvedex.pioneer_mutual.data.model.event.BankValidatePaymentMethodEvent;
import com.selvedex.pioneer_mutual.data.model.event.GetPaymentsEvent;
import com.selvedex.pioneer_mutual.data.model.event.SubmitPaymentEvent;
import com.selvedex.pioneer_mutual.data.model.event.ValidatePaymentMethodEvent;
import com.selvedex.pioneer_mutual.utils.TrackersUtil;

import de.greenrobot.event.EventBus;

import java.util.List;

import timber.log.Timber;

public class PaymentService implements IPaymentService, OnPaymentListener {

	private final IPaymentDomain paymentDomain;

	private final TrackersUtil tracker;

	public PaymentService(IPaymentDomain paymentDomain, TrackersUtil tracker) {
		this.paymentDomain = paymentDomain;

		this.tracker = tracker;
	}

	@Override
	public void validatePaymentBank(Payment payment, int accountNumber) {
		paymentDomain.validatePaymentBank(payment, accountNumber, this);
	}

	@Override
	public void sendEmailAdverseAction(int accountNumber, String email) {
		paymentDomain.sendEmailAdverseAction(accountNumber, email, this);
	}

	@Override
	public void validatePaymentCard(Payment payment, int accountNumber) {
		paymentDomain.validatePaymentCard(payment, accountNumber, this);
	}

	@Override
	public void getPayments(int accountNumber) {
		paymentDomain.getPayments(accountNumber, this);
	}

	/**
	 * The flag picks the route: true goes to addPaymentCredit and false to addPaymentBank. For
	 * example, postPayment(p, 42, true) reaches only the credit call.
	 */
	@Override
	public void postPayment(Payment payment, int accountNumber, boolean isCredit) {
		if (isCredit) {
			paymentDomain.addPaymentCredit(payment, accountNumber, this);
		} else {
			paymentDomain.addPaymentBank(payment, accountNumber, this);
		}
	}

	@Override
	public void getPaymentsSuccess(List<Payment> payments) {
		Timber.i("Get Payments Success");

		EventBus.getDefault().post(new GetPaymentsEvent(payments));
	}

	@Override
	public void onPaymentSuccess(Payment payment) {
		Timber.i("Save Payment Success");

		// Tracked only here, after the domain reports a saved payment.
		tracker.event("Payment", "Submit Payment");

		EventBus.getDefault().post(new SubmitPaymentEvent(payment));
	}

	@Override
	public void onBankPaymentValidationSuccess(BankPaymentMethodValidation validation) {
		Timber.i("Validate Bank Payment Success");

		EventBus.getDefault().post(new BankValidatePaymentMethodEvent(validation));
	}

	@Override
	public void onBankPaymentValidationFailure(BankPaymentMethodValidation validation) {
		Timber.i("Validate Bank Payment Failure");

		// Success and failure post the same BankValidatePaymentMethodEvent type. Subscribers must
		// inspect the carried validation object to tell them apart.
		EventBus.getDefault().post(new BankValidatePaymentMethodEvent(validation));
	}

	/**
	 * This overload handles failures that only have a message. It posts the same Payment.Error as
	 * onPaymentFailure, not a bank validation event.
	 */
	@Override
	public void onBankPaymentValidationFailure(String message) {
		Timber.i("Payment Failure");

		EventBus.getDefault().post(new Payment.Error(message));
	}

	@Override
	public void onPaymentValidationSuccess(PaymentMethodValidation validation) {
		Timber.i("Validate Payment Success");

		EventBus.getDefault().post(new ValidatePaymentMethodEvent(validation));
	}

	@Override
	public void onPaymentFailure(String message) {
		Timber.i("Payment Failure");

		EventBus.getDefault().post(new Payment.Error(message));
	}

	@Override
	public void onEmailAdverseActionSuccess() {
		Timber.i("Adverse Action Success");

		// The boolean in AdverseActionEvent is the outcome: true here and false in the failure
		// callback.
		EventBus.getDefault().post(new AdverseActionEvent(true));
	}

	@Override
	public void onEmailAdverseActionFailure() {
		Timber.i("Adverse Action Failure");

		EventBus.getDefault().post(new AdverseActionEvent(false));
	}
}
