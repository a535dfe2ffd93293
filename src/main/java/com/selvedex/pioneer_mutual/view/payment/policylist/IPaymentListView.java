/*
 * Contract through which the payment list presenter hands over the accounts to display.
 */
package com.selvedex.pioneer_mutual.view.payment.policylist;

import com.selvedex.pioneer_mutual.data.model.Account;
import com.selvedex.pioneer_mutual.view.IBaseView;

import java.util.List;

public interface IPaymentListView extends IBaseView {
    void populateAccounts(List<Account> accounts);
}
