/*
 * Presenter contract for the policy picker: loading the viewing account's policies and reacting
 * when one is tapped.
 */
package com.selvedex.pioneer_mutual.view.claim.selectpolicylist;

import com.selvedex.pioneer_mutual.data.model.Policy;
import com.selvedex.pioneer_mutual.view.IBasePresenter;

public interface ISelectPolicyListPresenter extends IBasePresenter {

    // get the viewing account policies
    void getPolicies();

    void onPolicyClick(Policy policy);
}
