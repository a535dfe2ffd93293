/*
 * Forwards funding-account requests to the funding domain and turns the domain's replies into
 * EventBus events. Each request method passes this object as the listener. The callback methods
 * below log a line and post a matching event on the default bus, and an error becomes a
 * FundingAccount.Error carrying the message. Adding an account picks the credit or bank route from
 * the account's payment method. Only a successful add is also sent to the tracker.
 */
package com.selvedex.pioneer_mutual.data.service.funding;

import com.selvedex.pioneer_mutual.data.domain.funding.IFundingDomain;
import com.selvedex.pioneer_mutual.data.domain.funding.OnFundingListener;
import com.selvedex.pioneer_mutual.data.model.FundingAccount;
import com.selvedex.pioneer_mutual.data.model.Payment;
import com.selvedex.pioneer_mutual.data.model.PaymentMethodValidation;
import com.selvedex.pioneer_mutual.data.model.event.AddFundingEvent;
import com.selvedex.pioneer_mutual.data.model.event.GetFundingAccountsEvent;
import com.selvedex.pioneer_mutual.data.model.event.ValidateFundingEvent;
import com.selvedex.pioneer_mutual.utils.TrackersUtil;

import de.greenrobot.event.EventBus;

import java.util.List;

import timber.log.Timber;

public class FundingService implements IFundingService, OnFundingListener {

	/**
	 * Receives every request together with this object as its listener.
	 */
	private final IFundingDomain fundingDomain;

	private final TrackersUtil tracker;

	public FundingService(IFundingDomain fundingDomain, TrackersUtil tracker) {
		this.fundingDomain = fundingDomain;

		this.tracker = tracker;
	}

	@Override
	public void getFundingAccounts(int accountNumber) {
		Timber.i("Get Funding Accounts");

		fundingDomain.getFundingAccounts(accountNumber, this);
	}

	@Override
	public void validateFundingAccount(Payment fundingAccount, int accountNumber) {
		Timber.i("Validate Funding Account");

		fundingDomain.validateFunding(fundingAccount, accountNumber, this);
	}

	@Override
	public void addFundingAccount(FundingAccount fundingAccount, int accountNumber) {
		Timber.i("Add Funding Account");

		// Credit payment methods take the credit route, and every other method goes to the bank
		// call. getPaymentMethod() must not return null, or this line throws before the domain is
		// reached.
		if (fundingAccount.getPaymentMethod().isCredit()) {
			fundingDomain.addFundingCredit(fundingAccount, accountNumber, this);
		} else {
			fundingDomain.addFundingBank(fundingAccount, accountNumber, this);
		}

	}

	@Override
	public void getFundingAccountsSuccess(List<FundingAccount> fundingAccounts) {
		Timber.i("Get Funding Accounts Success");

		EventBus.getDefault().post(new GetFundingAccountsEvent(fundingAccounts));
	}

	@Override
	public void onFundingSuccess(FundingAccount object) {
		Timber.i("Get Funding Accounts Success");

		// Listing and validation post their events without a tracker call, so only added accounts
		// show up in tracking.
		tracker.event("Funding Account", "Added Funding Account");

		EventBus.getDefault().post(new AddFundingEvent(object));
	}

	@Override
	public void onFundingValidationSuccess(PaymentMethodValidation validation) {
		Timber.i("Get Funding Accounts Success");

		EventBus.getDefault().post(new ValidateFundingEvent(validation));
	}

	@Override
	public void onFundingAccountError(String message) {
		Timber.i("Funding Account Error");

		EventBus.getDefault().post(new FundingAccount.Error(message));
	}

}
