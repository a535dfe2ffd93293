/*
 * Operations a policy overview screen calls on its presenter: loading one policy or a whole
 * account, and opening each follow-up screen from there.
 */
package com.selvedex.pioneer_mutual.view.policy.overview;

import com.selvedex.pioneer_mutual.view.IBasePresenter;

public interface IPolicyOvrPresenter extends IBasePresenter {
    void getPolicy(String policyNumber);

    void getAccount(int accountNumber);

    void makePayment();

    void reportAClaim();

    void viewClaims();

    void contactAgent();

    void viewProofOfInsurance();

    void viewPolicySummary();

    void viewMakeChanges();
}
