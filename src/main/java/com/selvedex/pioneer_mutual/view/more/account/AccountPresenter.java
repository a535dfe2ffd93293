/*
 * Presenter that fills the account view's login from the profile held in ViewingAccountHolder.
 */
package com.selvedex.pioneer_mutual.view.more.account;

import com.selvedex.pioneer_mutual.data.model.Profile;
import com.selvedex.pioneer_mutual.data.service.profile.IProfileService;
import com.selvedex.pioneer_mutual.utils.ViewingAccountHolder;
import com.selvedex.pioneer_mutual.view.BasePresenter;

public class AccountPresenter extends BasePresenter implements IAccountPresenter
{
	private final IAccountView accountView;
	private final IProfileService profileService;

	public AccountPresenter(IAccountView view, IProfileService profile)
	{
		accountView = view;
		profileService = profile;
	}

	@Override
	public final void getProfileData()
	{
		Profile profile = ViewingAccountHolder.getProfile();
		// With no stored profile the view is left alone, so its login field keeps whatever it
		// showed before.
		if(profile == null)
			return;
		accountView.setLogin(profile.getLogin());
	}
}
