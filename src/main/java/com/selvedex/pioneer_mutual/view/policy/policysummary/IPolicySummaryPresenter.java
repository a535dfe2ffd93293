/*
 * Contract the policy summary fragment and its summary views call into: load a policy by number,
 * request the declaration email, and report vehicle, location or insured-unit choices by list
 * position.
 */
package com.selvedex.pioneer_mutual.view.policy.policysummary;

import com.selvedex.pioneer_mutual.view.IBasePresenter;
import com.selvedex.pioneer_mutual.view.policy.policysummary.type.ISummaryView;

public interface IPolicySummaryPresenter extends IBasePresenter {

    void setSummaryView(ISummaryView summaryView);

    void emailPolicyClick();

    void getPolicySummary(String policyNumber);

    void vehicleItemSelected(int position);

    void locationItemSelected(int position);

    void insuredUnitSelected(int position);
}
