/*
 * Actions the policy list screen forwards to its presenter: loading the accounts, tapping a single
 * or combined row, and tapping the menu.
 */
package com.selvedex.pioneer_mutual.view.policy.list;

import com.selvedex.pioneer_mutual.data.model.Policy;
import com.selvedex.pioneer_mutual.view.IBasePresenter;

public interface IPolicyListPresenter extends IBasePresenter {

    void getPolicies();

    void onPolicyClick(Policy policy);

    void onCombinedPolicyClick(int accountNumber);

    void onMenuClick();
}
