/*
 * Presenter contract for the account screen that adds a profile-data request.
 */
package com.selvedex.pioneer_mutual.view.more.account;

import com.selvedex.pioneer_mutual.view.IBasePresenter;

public interface IAccountPresenter extends IBasePresenter
{
	void getProfileData();
}
