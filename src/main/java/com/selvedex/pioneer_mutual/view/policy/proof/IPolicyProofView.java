/*
 * View contract that the presenter calls back with the policy it has looked up, so the screen can
 * show it.
 */
package com.selvedex.pioneer_mutual.view.policy.proof;

import com.selvedex.pioneer_mutual.data.model.Policy;
import com.selvedex.pioneer_mutual.view.IBaseView;

public interface IPolicyProofView extends IBaseView {

     void bindPolicy(Policy policy);
}
