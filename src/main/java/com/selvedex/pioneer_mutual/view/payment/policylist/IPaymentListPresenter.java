/*
 * Contract for the payment list presenter: load the accounts and react to a tapped account.
 */
package com.selvedex.pioneer_mutual.view.payment.policylist;

import com.selvedex.pioneer_mutual.data.model.Account;
import com.selvedex.pioneer_mutual.view.IBasePresenter;

public interface IPaymentListPresenter extends IBasePresenter {

    void onItemClick(Account account);
    void getAccounts();

}
