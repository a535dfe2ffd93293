/*
 * Display side of the policy list, which receives the accounts the presenter wants shown as rows.
 */
package com.selvedex.pioneer_mutual.view.policy.list;

import com.selvedex.pioneer_mutual.data.model.Account;
import com.selvedex.pioneer_mutual.view.IBaseView;

import java.util.List;

public interface IPolicyListView extends IBaseView {

    void populatePolicies(List<Account> accountList);
}
