/*
 * Callbacks the presenter uses to drive the edit-policy list screen: filling the list, confirming
 * removal and reporting removal failure.
 */
package com.selvedex.pioneer_mutual.view.policy.editlist;

import com.selvedex.pioneer_mutual.data.model.Account;
import com.selvedex.pioneer_mutual.view.IBaseView;

import java.util.List;

public interface IEditPolicyListView extends IBaseView
{
	void populateAccounts(List<Account> accounts);

	void showRemovePolicyError(String error);

	void showRemoveConfirmDialog(int policyName);

}
