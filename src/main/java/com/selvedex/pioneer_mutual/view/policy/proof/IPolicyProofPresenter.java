/*
 * Contract for loading one policy by its identifier so the screen can display it.
 */
package com.selvedex.pioneer_mutual.view.policy.proof;

import com.selvedex.pioneer_mutual.view.IBasePresenter;

public interface IPolicyProofPresenter extends IBasePresenter {

    void getPolicy(String policyId);
}
