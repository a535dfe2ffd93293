/*
 * Dagger module for the edit-policy list screen, added onto the application module's graph. It
 * holds the fragment as the view and builds the presenter from that view plus the policy and auth
 * services. Both providers are singletons within this graph, so each view is paired with one
 * presenter.
 */
package com.selvedex.pioneer_mutual.view.policy.editlist;

import com.selvedex.pioneer_mutual.data.service.auth.IAuthService;
import com.selvedex.pioneer_mutual.data.service.policy.IPolicyService;
import com.selvedex.pioneer_mutual.modules.ApplicationModule;

import dagger.Provides;

import javax.inject.Singleton;

@dagger.Module(addsTo = ApplicationModule.class, injects = {EditPolicyListFragment.class})
public class EditPolicyListModule
{
	private IEditPolicyListView editPolicyListView;

	public EditPolicyListModule(IEditPolicyListView editPolicyListView)
	{
		this.editPolicyListView = editPolicyListView;
	}

	@Provides @Singleton
	public IEditPolicyListView providesEditPolicyListView()
	{
		return editPolicyListView;
	}

	@Provides @Singleton
	public IEditPolicyListPresenter providesEditPolicyListPresenter(IEditPolicyListView editPolicyListView,
	                                                                IPolicyService policyService, IAuthService authService)
	{
		return new EditPolicyListPresenter(editPolicyListView, policyService, authService);
	}
}
