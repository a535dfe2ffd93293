/*
 * Connects the edit-policy list view to the policy service and the shared viewing-account store.
 * Removal takes two steps: a remove click asks the view for confirmation, and only the confirmed
 * removePolicy shows progress and calls the service. Results arrive later as EventBus events on
 * the main thread. Those events hide the progress and reload the list from ViewingAccountHolder
 * rather than from the event.
 */
package com.selvedex.pioneer_mutual.view.policy.editlist;

import com.selvedex.pioneer_mutual.R;
import com.selvedex.pioneer_mutual.data.model.event.GetViewingAccountEvent;
import com.selvedex.pioneer_mutual.data.model.event.PolicyRemoveEvent;
import com.selvedex.pioneer_mutual.data.model.event.StartFragmentEvent;
import com.selvedex.pioneer_mutual.data.service.auth.IAuthService;
import com.selvedex.pioneer_mutual.data.service.policy.IPolicyService;
import com.selvedex.pioneer_mutual.utils.ViewingAccountHolder;
import com.selvedex.pioneer_mutual.view.BasePresenter;
import com.selvedex.pioneer_mutual.view.policy.add.PolicyAddFragment;

import de.greenrobot.event.EventBus;

import timber.log.Timber;

public class EditPolicyListPresenter extends BasePresenter implements IEditPolicyListPresenter
{
	private final IEditPolicyListView editPolicyListView;
	private final IPolicyService policyService;
	private final IAuthService authService;

	public EditPolicyListPresenter(IEditPolicyListView editPolicyListView, IPolicyService policyService,
	                               IAuthService authService)
	{
		this.editPolicyListView = editPolicyListView;
		this.policyService = policyService;
		this.authService = authService;
	}

	@Override
	public final void onPolicyRemoveClick(int accountId)
	{
		editPolicyListView.showRemoveConfirmDialog(accountId);
	}

	@Override
	public final void removePolicy(int accountId)
	{
		// Progress is shown before the service call and is hidden only by one of the event
		// handlers below.
		editPolicyListView.showProgress(R.string.service_progress_removing_policy);
		policyService.removePolicy(accountId);
	}

	@Override
	public final void onAddPolicyClick()
	{
		EventBus.getDefault().post(new StartFragmentEvent(new PolicyAddFragment()));
	}

	@Override
	public final void getPolicies()
	{
		editPolicyListView.populateAccounts(ViewingAccountHolder.getAccounts());
	}

	// Called by EventBus
	@SuppressWarnings("unused")
	public final void onEventMainThread(PolicyRemoveEvent event)
	{
		editPolicyListView.hideProgress();
		// On failure the view keeps its old list and shows a fixed message, with no detail from
		// the event.
		if (event.isSuccess())
		{
			Timber.i("Remove Policy Success");
			editPolicyListView.populateAccounts(ViewingAccountHolder.getAccounts());
		}
		else
		{
			Timber.i("Error Removing Policy");
			editPolicyListView.showRemovePolicyError("Unable to remove policy.");
		}
	}

	// Called by EventBus
	@SuppressWarnings("unused")
	public final void onEventMainThread(GetViewingAccountEvent event)
	{
		Timber.i("Update Viewing Account Success");
		editPolicyListView.hideProgress();
		// Any viewing-account update refreshes the list, even when no removal was pending.
		editPolicyListView.populateAccounts(ViewingAccountHolder.getAccounts());
	}

}
