/*
 * Exposes a list of FundingAccount objects through a public, non-final field, so receivers read it
 * directly.
 */
package com.selvedex.pioneer_mutual.data.model.event;

import com.selvedex.pioneer_mutual.data.model.FundingAccount;

import java.util.List;

public class GetFundingAccountsEvent {
    public List<FundingAccount> fundingAccountList;
    public GetFundingAccountsEvent(List<FundingAccount> fundingAccountList) {
        this.fundingAccountList = fundingAccountList;
    }
}
