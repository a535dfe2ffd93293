/*
 * Calls a presenter makes to fill the choose-payment view with its header, date limits and saved
 * accounts.
 */
package com.selvedex.pioneer_mutual.view.payment.makepaymentprocess.choosepayment;

import com.selvedex.pioneer_mutual.data.model.FundingAccount;

import java.util.List;

public interface IChoosePaymentView {
    void setHeader(String header, boolean isPastDue, int maxDays);
    void showFundingAccounts(List<FundingAccount> fundingAccounts);
}
