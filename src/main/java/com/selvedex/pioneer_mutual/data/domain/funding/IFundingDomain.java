/*
 * Contract for funding-account operations. Each takes a customer id and a listener, returns
 * nothing, and reports its result through that listener.
 */
package com.selvedex.pioneer_mutual.data.domain.funding;

import com.selvedex.pioneer_mutual.data.model.FundingAccount;
import com.selvedex.pioneer_mutual.data.model.Payment;

public interface IFundingDomain {
    void getFundingAccounts(int customerId, OnFundingListener listener);
    void validateFunding(Payment model, int customerId, OnFundingListener listener);
    void addFundingBank(FundingAccount model, int customerId, OnFundingListener listener);
    void addFundingCredit(FundingAccount model, int customerId, OnFundingListener listener);
}
