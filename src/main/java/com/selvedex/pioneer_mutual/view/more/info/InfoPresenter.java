/*
 * Holds the info view and adds no behavior beyond BasePresenter.
 */
package com.selvedex.pioneer_mutual.view.more.info;

import com.selvedex.pioneer_mutual.view.BasePresenter;

public class InfoPresenter extends BasePresenter implements IInfoPresenter {

	private final IInfoView infoView;

	public InfoPresenter(IInfoView infoView) {
		this.infoView = infoView;
	}

}
