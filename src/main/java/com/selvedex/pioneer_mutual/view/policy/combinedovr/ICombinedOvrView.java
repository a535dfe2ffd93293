/*
 * Callback through which the presenter hands the screen the list of policies to show.
 */
package com.selvedex.pioneer_mutual.view.policy.combinedovr;

import com.selvedex.pioneer_mutual.data.model.Policy;
import com.selvedex.pioneer_mutual.view.IBaseView;

import java.util.List;

public interface ICombinedOvrView extends IBaseView {

    void populatePolicies(List<Policy> policies);
}
