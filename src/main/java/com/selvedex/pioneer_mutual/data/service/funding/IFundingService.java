/*
 * Contract for funding-account work keyed by an integer account number: list accounts, validate a
 * payment and add an account.
 */
package com.selvedex.pioneer_mutual.data.service.funding;

import com.selvedex.pioneer_mutual.data.model.FundingAccount;
import com.selvedex.pioneer_mutual.data.model.Payment;

public interface IFundingService {

	public void validateFundingAccount(Payment fundingAccount, int accountNumber);

	public void addFundingAccount(FundingAccount fundingAccount, int accountNumber);

	public void getFundingAccounts(int accountNumber);
}
