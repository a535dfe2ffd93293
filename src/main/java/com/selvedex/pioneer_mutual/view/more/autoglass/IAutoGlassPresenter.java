/*
 * Actions the auto-glass view forwards to its presenter: dial, locate and map.
 */
package com.selvedex.pioneer_mutual.view.more.autoglass;

import com.selvedex.pioneer_mutual.view.IBasePresenter;

public interface IAutoGlassPresenter extends IBasePresenter {
	void dialAssistanceNumber();
	void getLocation();
	void showMap();
}
