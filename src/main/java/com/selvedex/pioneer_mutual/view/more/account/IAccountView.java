/*
 * View contract for the account screen that receives the login to display.
 */
package com.selvedex.pioneer_mutual.view.more.account;

import com.selvedex.pioneer_mutual.view.IBaseView;

public interface IAccountView extends IBaseView
{
	void setLogin(String login);
}
