/*
 * Presenter contract for the info screen, adding nothing to IBasePresenter.
 */
package com.selvedex.pioneer_mutual.view.more.info;

import com.selvedex.pioneer_mutual.view.IBasePresenter;

public interface IInfoPresenter extends IBasePresenter {}
