/*
 * Actions the edit-policy list view forwards to its presenter; the int arguments are account
 * numbers.
 */
package com.selvedex.pioneer_mutual.view.policy.editlist;

import com.selvedex.pioneer_mutual.view.IBasePresenter;

public interface IEditPolicyListPresenter extends IBasePresenter
{
	void removePolicy(int policyName);

	void onAddPolicyClick();

	void getPolicies();

	void onPolicyRemoveClick(int policyName);
}
