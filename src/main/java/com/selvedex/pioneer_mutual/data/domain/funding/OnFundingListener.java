/*
 * Receives funding results, with one success method per result type. FundingDomain reports every
 * failure, from any operation, as a single message string.
 */
package com.selvedex.pioneer_mutual.data.domain.funding;

import com.selvedex.pioneer_mutual.data.model.FundingAccount;
import com.selvedex.pioneer_mutual.data.model.PaymentMethodValidation;

import java.util.List;

public interface OnFundingListener {
    void getFundingAccountsSuccess(List<FundingAccount> accounts);
    void onFundingAccountError(String message);
    void onFundingSuccess(FundingAccount fundingAccount);
    void onFundingValidationSuccess(PaymentMethodValidation model);
}
