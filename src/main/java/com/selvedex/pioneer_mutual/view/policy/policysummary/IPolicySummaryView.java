/*
 * Callbacks the presenter uses to drive the summary screen: one add method per policy kind
 * installs that kind's layout, plus the email confirmation.
 */
package com.selvedex.pioneer_mutual.view.policy.policysummary;

import com.selvedex.pioneer_mutual.data.model.Policy;
import com.selvedex.pioneer_mutual.view.IBaseView;

public interface IPolicySummaryView extends IBaseView {

    void addAutoPolicy(Policy policy);

    void addPropertyPolicy(Policy policy);

    void addGenericPolicy(Policy policy);

    void showEmailSuccessMsg();

    void addUmbrellaPolicy(Policy policy);
}
