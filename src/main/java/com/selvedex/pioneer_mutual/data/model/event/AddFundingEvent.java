/*
 * Carries one FundingAccount in a public, non-final field, so any holder can read or replace it.
 */
package com.selvedex.pioneer_mutual.data.model.event;

import com.selvedex.pioneer_mutual.data.model.FundingAccount;

public class AddFundingEvent {
    public FundingAccount fundingAccount;

    public AddFundingEvent(FundingAccount fundingAccount) {
        this.fundingAccount = fundingAccount;
    }
}
