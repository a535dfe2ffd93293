/*
 * Presenter that looks up a policy through ViewingAccountHolder and passes the result straight to
 * the view, synchronously on the calling thread.
 */
package com.selvedex.pioneer_mutual.view.policy.proof;

import com.selvedex.pioneer_mutual.utils.ViewingAccountHolder;
import com.selvedex.pioneer_mutual.view.BasePresenter;

public class PolicyProofPresenter extends BasePresenter implements IPolicyProofPresenter {

    private final IPolicyProofView policyProofView;

    public PolicyProofPresenter(IPolicyProofView policyProofView) {
        this.policyProofView = policyProofView;

    }

    @Override
    public final void getPolicy(String policyId) {
       // The id is looked up as a policy number, and the view's bindPolicy ignores a null result.
       policyProofView.bindPolicy(ViewingAccountHolder.getPolicyByNumber(policyId));
    }
}
