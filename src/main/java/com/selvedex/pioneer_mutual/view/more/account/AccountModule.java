/*
 * Dagger 1 module that extends the application graph for AccountFragment. It supplies the fragment
 * as IAccountView and an AccountPresenter built from that view and the profile service.
 */
package com.selvedex.pioneer_mutual.view.more.account;

import com.selvedex.pioneer_mutual.data.service.profile.IProfileService;
import com.selvedex.pioneer_mutual.modules.ApplicationModule;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

@Module(injects = {AccountFragment.class}, addsTo = ApplicationModule.class)
public class AccountModule
{
	private final IAccountView accountView;

	public AccountModule(IAccountView view)
	{
		accountView = view;
	}

	@Provides
	@Singleton
	public IAccountView providesAccountView()
	{
		return accountView;
	}

	@Provides
	@Singleton
	public IAccountPresenter providesAccountPresenter(IAccountView view, IProfileService profile)
	{
		return new AccountPresenter(view, profile);
	}
}
