/*
 * View contract that the presenter pushes loaded policies into; each call adds to the rows already
 * shown.
 */
package com.selvedex.pioneer_mutual.view.claim.selectpolicylist;

import com.selvedex.pioneer_mutual.data.model.Policy;
import com.selvedex.pioneer_mutual.view.IBaseView;

import java.util.List;

public interface ISelectPolicyListView extends IBaseView {
    void appendPolicies(List<Policy> policies);
}
