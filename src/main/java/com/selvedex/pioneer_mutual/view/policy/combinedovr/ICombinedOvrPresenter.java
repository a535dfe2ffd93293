/*
 * Calls the list screen makes: load an account's policies for an option, and handle a tapped
 * policy.
 */
package com.selvedex.pioneer_mutual.view.policy.combinedovr;

import com.selvedex.pioneer_mutual.data.model.Policy;
import com.selvedex.pioneer_mutual.view.IBasePresenter;

public interface ICombinedOvrPresenter extends IBasePresenter {

    void getPolicies(int accountNumber, int selectedOption);

    void onPolicyClick(Policy policy);
}
